/*
 * Holds project, memberId and couponCode for a request. Nothing is filled in by default, so every
 * field is null until its setter or the public field assigns it.
 */
package com.dr.iptv.msg.req;

public class ALiPlayAuthRequest {

    public String project;
    public String memberId;
    public String couponCode;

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
