/*
 * Pairs a memberId, which is null until setMemberId is called, with the project read from
 * ConfigManager when the request is built.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class StatMemberRequest {

    public String memberId;
    public String project;

    public StatMemberRequest() {
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
