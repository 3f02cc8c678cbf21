package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * The phone number behind a one-click login token.
 */
public class AliTokenResponse extends Response {

    public String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
