/*
 * Phone login payload. project, item, phone number and union id are read from ConfigManager at
 * construction, and memberId and wxLoginMemberId stay null until they are set.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class PhoneLoginRequest2 {
    public String item;
    public String memberId;
    public String phoneNumber;
    public String project;
    /**
     * unionId has no accessor, so only direct writes to the public field can change it after
     * construction.
     */
    public String unionId;
    public String wxLoginMemberId;

    public PhoneLoginRequest2() {
        super();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        // phoneNumber is the phone already held in the user bean, whereas PhoneLoginRequest leaves
        // its phone null for the caller.
        this.phoneNumber = ConfigManager.getInstant().getUserBean().getPhone();
        this.unionId = ConfigManager.getInstant().getUserBean().getUnionId();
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

    public String getWxLoginMemberId() {
        return wxLoginMemberId;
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

    public void setWxLoginMemberId(String wxLoginMemberId) {
        this.wxLoginMemberId = wxLoginMemberId;
    }

}
