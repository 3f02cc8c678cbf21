/*
 * Holds the values for a user info login request. project and item come from ConfigManager,
 * needMemberId starts true, and code, source and actCode stay null until set.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class LoginWXUserInfoRequest {

    public String code;
    public String source;
    public String project;
    public String item;
    /**
     * This field has no accessors, so its default of true can only be changed through the public
     * field.
     */
    public boolean needMemberId;
    public String actCode;

    public LoginWXUserInfoRequest() {
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.needMemberId = true;
    }

    public String getActCode() {
        return actCode;
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
