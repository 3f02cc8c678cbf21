/*
 * Carries a phone login attempt. The member, project, item, stbType and device id are read from
 * ConfigManager when the object is built. phone and code stay null until the caller fills them.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class PhoneLoginRequest {

    public String stbType;
    public String device;
    public String memberId;
    public String phone;
    public String project;
    public String item;
    public String code;

    public PhoneLoginRequest() {
        // memberId comes from the user bean. Everything else in this constructor comes from the
        // project bean, with stbType and device coming from getStbType() and getDeviceId().
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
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

    /**
     * The constructor leaves code and phone null. Apart from the public fields, this setter and
     * setPhone are the only ways to fill them.
     */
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
