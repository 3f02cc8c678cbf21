/*
 * Extends Response with one string, userLogId, which stays null until setUserLogId is called.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class AddUserLoginResponse extends Response{

    private String userLogId;

    public String getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }
}
