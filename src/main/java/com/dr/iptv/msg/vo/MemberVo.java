/*
 * Holds a member's id and mobile number as public strings; the accessors pass values through
 * unchanged, so either can be null.
 */
package com.dr.iptv.msg.vo;

/**
 * A member as the login calls return it.
 */
public class MemberVo {

    public String memberId;
    public String mobile;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
