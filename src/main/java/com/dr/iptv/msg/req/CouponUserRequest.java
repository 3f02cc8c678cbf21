/*
 * Builds a coupon-by-user query whose memberId and projectCode are read from ConfigManager at
 * construction. type starts null and is the only field with accessors.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class CouponUserRequest {

    public String memberId;
    public String projectCode;
    public String type;

    public CouponUserRequest() {
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.projectCode = ConfigManager.getInstant().getProjectBean().getProject();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
