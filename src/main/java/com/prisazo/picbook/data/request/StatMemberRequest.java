/*
 * Carries the configured project code, read at construction, plus a member id that stays null
 * until setMemberId is called.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class StatMemberRequest {
    private String project = ConfigManager.getInstant().getProjectBean().getProject();
    //	memberId	设备ID或者用户ID
    private String memberId;


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

}
