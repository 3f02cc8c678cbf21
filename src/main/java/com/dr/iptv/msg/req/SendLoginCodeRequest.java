/*
 * Pairs a caller-supplied phoneNumber, set through its only setter, with the project read from
 * ConfigManager at construction.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class SendLoginCodeRequest {

    public String phoneNumber;
    public String project;

    public SendLoginCodeRequest() {
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
