/*
 * Phone login request. The member id, item, project, stbType and device id are taken from
 * ConfigManager at construction, and the caller adds the phone and code. The fields are public and
 * also have getters and setters. Both routes read and write the same field, so either one can
 * override the prefilled values.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class PhoneLoginRequest {
    public String code;
    public String device;
    public String item;
    public String memberId;
    public String phone;
    public String project;
    public String stbType;

    public PhoneLoginRequest() {
        super();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // stbType and device come from the project bean, not from the user bean like memberId.
        this.stbType = ConfigManager.getInstant().getProjectBean().getStbType();
        this.device = ConfigManager.getInstant().getProjectBean().getDeviceId();
    }

    public String getCode() {
        return code;
    }

    public String getDevice() {
        return device;
    }

    public String getItem() {
        return item;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProject() {
        return project;
    }

    public String getStbType() {
        return stbType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }
}
