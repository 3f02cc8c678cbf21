/*
 * A response body that adds one string, the coupon code, to the shared Response fields, with plain
 * accessors.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

/**
 * The coupon code a claim received.
 */
public class CouponReceiveResponse extends Response {

    public String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
