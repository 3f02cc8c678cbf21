/*
 * Carries a phone login variant whose project, item, phone number, unionId and wxLoginMemberId are
 * read from ConfigManager at construction. memberId is the one field left null for the caller to
 * set.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class PhoneLoginRequest2 {

    public String memberId;
    public String project;
    public String phoneNumber;
    public String item;
    /**
     * unionId and wxLoginMemberId have no accessors, so only their public fields expose them.
     */
    public String unionId;
    public String wxLoginMemberId;

    public PhoneLoginRequest2() {
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        // The phone number is taken from the stored user data rather than supplied by a caller.
        // setPhoneNumber can override it.
        this.phoneNumber = ConfigManager.getInstant().getUserBean().getPhone();
        this.unionId = ConfigManager.getInstant().getUserBean().getUnionId();
        this.wxLoginMemberId = ConfigManager.getInstant().getUserBean().getWXMemberId();
    }

    public String getItem() {
        return item;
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

    public void setItem(String item) {
        this.item = item;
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
}
