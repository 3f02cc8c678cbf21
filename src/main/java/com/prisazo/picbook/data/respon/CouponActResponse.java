/*
 * Extends Response with a nullable Boolean success flag, a data string, a coupon code and a list
 * of CouponData entries, each behind a getter and setter.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.CouponData;

import java.util.List;

public class CouponActResponse extends Response {

    /**
     * This is a boxed Boolean, so it reads null when never set, and unboxing getSuccess() into a
     * boolean would then throw NullPointerException.
     */
    private Boolean success;
    private String data;
    private String couponCode;
    private List<CouponData> jsonData;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<CouponData> getJsonData() {
        return jsonData;
    }

    public void setJsonData(List<CouponData> jsonData) {
        this.jsonData = jsonData;
    }
}
