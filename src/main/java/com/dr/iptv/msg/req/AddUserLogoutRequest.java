/*
 * Logout request body. Its userId is taken from ConfigManager's current user when the object is
 * built, and the log id is set afterwards.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class AddUserLogoutRequest {
    private String streamNo;
    private String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    private String userLogId;

    public String getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }

}
