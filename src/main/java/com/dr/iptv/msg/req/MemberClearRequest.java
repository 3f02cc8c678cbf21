/*
 * Holds member, project, phone and item identifiers read from ConfigManager at construction. It
 * also holds a sign value that stays null until setSign is called.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class MemberClearRequest {

    public String memberId;
    public String project;
    public String phoneNumber;
    public String sign;
    /**
     * item is filled by the constructor but has no accessors, so only the public field exposes it.
     */
    public String item;

    public MemberClearRequest() {
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // phoneNumber is a snapshot of the user bean's phone at construction. setPhoneNumber
        // replaces it.
        this.phoneNumber = ConfigManager.getInstant().getUserBean().getPhone();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProject() {
        return project;
    }

    public String getSign() {
        return sign;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
