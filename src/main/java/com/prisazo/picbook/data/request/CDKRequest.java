/*
 * Plain holder for a coupon code, member id and project. Nothing is prefilled, so all three fields
 * stay null until their setters are called.
 */
package com.prisazo.picbook.data.request;

public class CDKRequest {
    private String couponCode;
    private String memberId;
    private String project;

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProject() {
        return project;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

}
