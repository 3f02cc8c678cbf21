package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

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
