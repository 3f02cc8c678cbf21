/*
 * Gathers the identifiers for fetching a user's feedback list. Platform comes from a field
 * initializer, while item, node code, project and user id are filled by the constructor from
 * ConfigManager after all initializers have run. The user id is taken from the user bean's member
 * id, not a separate user id.
 */
package com.prisazo.picbook.data.request.user;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * type has no getter or setter, so every instance keeps type 1.
 */
public class FeedBackListGetRequest {
    /*
    item	子项目编码
    userId	用户标识
    platform	用户使用平台	3:IOS 1：android
    type	问题类型	所属具体项目有关，0表示其他
    */
    //item	子项目编码
    private String item;
    //nodeCode	广播接入编码
    private String nodeCode;
    //platform	用户使用平台	3:IOS 1：android
    private int platform = ConfigManager.getInstant().getProjectBean().getPlatform();
    //project	项目编号
    private String project;
    //type	问题类型	所属具体项目有关，0表示其他
    private int type = 1;
    //userId	用户标识
    private String userId;

    /**
     * Each setter is public, so a caller can still replace these values after construction.
     */
    public FeedBackListGetRequest() {
        setItem(ConfigManager.getInstant().getProjectBean().getProjectItem());
        setNodeCode(ConfigManager.getInstant().getProjectBean().getNodeCode());
        setProject(ConfigManager.getInstant().getProjectBean().getProject());
        setUserId(ConfigManager.getInstant().getUserBean().getMemberId());
    }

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
