/*
 * Carries the parameters of a popup list query. Node, item, project, user id and user type are
 * filled from the ConfigManager project and user beans when each instance is built, and position
 * is left at 2. These values are read once at construction, so later config changes are not seen
 * by an existing instance. The setters let a caller overwrite any of them before the request is
 * sent.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * Construction dereferences getProjectBean() and getUserBean() directly, so both must already
 * return non-null objects.
 */
public class PopupListRequest {
    //nodeCode	节点编码	否
    public String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
    //item	子项目编码	是
    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    //project	项目标识	是
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    //position	弹出弹窗的位置	否	0-播放页   2-首页
    public int position = 2;
    //userId	用户id，可为空
    public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    //userType	用户类型userType	是	游客 0、会员 1、智能硬件 2
    public int userType = ConfigManager.getInstant().getUserBean().getUserType();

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
