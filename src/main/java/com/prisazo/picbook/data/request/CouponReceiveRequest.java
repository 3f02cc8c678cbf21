/*
 * The constructor captures the current member id from ConfigManager, and the caller supplies
 * couponId through its setter; the member id has no accessor.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class CouponReceiveRequest {
    private String couponId;
    private String memberId;

    public CouponReceiveRequest() {
        memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

}
