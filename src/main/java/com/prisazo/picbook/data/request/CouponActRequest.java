/*
 * Request pairing an activity id with the current member id, which the constructor reads from
 * ConfigManager; the member id has no accessor.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class CouponActRequest {
    private String actiId;
    private String memberId;

    public CouponActRequest() {
        super();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    }

    public String getActiId() {
        return actiId;
    }

    public void setActiId(String actiId) {
        this.actiId = actiId;
    }
}
