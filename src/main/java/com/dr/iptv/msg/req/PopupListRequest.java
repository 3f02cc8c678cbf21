/*
 * Describes a popup list query built entirely at construction. node, item and project come from
 * the project bean, and userId and userType come from the user bean. position is fixed at 2 until
 * setPosition changes it.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class PopupListRequest {

    public String nodeCode;
    public String item;
    public String project;
    public int position;
    public String userId;
    public int userType;

    public PopupListRequest() {
        this.nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // position starts at 2. Every field has a setter, so any default here can be replaced
        // before the request is used.
        this.position = 2;
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        // userType is an int read from the user bean, so it reflects the user's type only as of
        // construction.
        this.userType = ConfigManager.getInstant().getUserBean().getUserType();
    }

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPosition() {
        return position;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
