/*
 * Member lookup for the current user id from ConfigManager, with mask defaulting to 1; both fields
 * can be overwritten through their setters.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class MemberGetRequest {
    private int mask;
    private String userId;

    public MemberGetRequest() {
        super();
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.mask = 1;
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
