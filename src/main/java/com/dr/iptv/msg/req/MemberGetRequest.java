/*
 * Asks for a member's details. userId is the current id from ConfigManager and mask defaults to 1,
 * and setters can replace both.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class MemberGetRequest {

    public int mask;
    public String userId;

    public MemberGetRequest() {
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        mask = 1;
    }

    public int getMask() {
        return mask;
    }

    public String getUserId() {
        return userId;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
