/*
 * Holds two public strings, device and loginTime; loginTime stays text and is never parsed, and
 * both are null until set.
 */
package com.dr.iptv.msg.vo;

/**
 * One login of a member.
 */
public class LoginInfoVo {

    public String device;
    public String loginTime;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
