/*
 * Login request that takes a code, an activity code and a source from the caller. project and item
 * come from ConfigManager's project bean at construction.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class LoginWXUserInfoRequest {

    private String actCode;
    private String code;
    private String item;
    private boolean needMemberId;
    private String project;
    private String source;

    public LoginWXUserInfoRequest() {
        super();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        // needMemberId is set to true here. It has no accessor, and neither do project and item,
        // so these three fields keep their constructor values.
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
