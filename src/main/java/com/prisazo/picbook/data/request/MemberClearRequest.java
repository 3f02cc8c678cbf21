/*
 * Request to clear a member's data, prefilled with the member id, project, phone number and item
 * from ConfigManager. sign starts null and is filled only through setSign.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class MemberClearRequest {
    private String item;
    private String memberId;
    private String phoneNumber;
    private String project;
    private String sign;

    public MemberClearRequest() {
        super();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.phoneNumber = ConfigManager.getInstant().getUserBean().getPhone();
        // item has no getter or setter, so it keeps the value read from the project bean.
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
