/*
 * Gathers node, project, user, platform and item values for a feedback list query, all read from
 * ConfigManager at construction.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class FeedBackListGetRequest {

    /**
     * The field declarations appear below this constructor, but they carry no initializers.
     * Instance initializers would run before the constructor body anyway, so the values assigned
     * here are the ones the object holds.
     */
    public FeedBackListGetRequest() {
        this.nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // userId takes the user bean's member id, not its current id as AddUserLoginRequest and
        // others here do.
        this.userId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.platform = ConfigManager.getInstant().getProjectBean().getPlatform();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    }

    public String nodeCode;
    public String project;
    public String userId;
    public int platform;
    public String item;

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPlatform() {
        return platform;
    }

    public String getProject() {
        return project;
    }

    public String getUserId() {
        return userId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
