/*
 * Collects one user feedback submission. Identity, node, item, project and app version are read
 * from ConfigManager at construction. The caller supplies the attached file, the message and
 * problemId. Until they are set, file and msg are null and problemId is 0.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

import java.io.File;

public class UserFeedBackAddRequest {

    /**
     * Holds a java.io.File reference rather than the file's contents. setFile stores it without
     * checking that the file exists.
     */
    public File file;
    public int userType;
    /**
     * problemId is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int problemId;
    public String nodeCode;
    public String projectVersion;
    public String project;
    public String msg;
    public String userId;
    public String item;

    public UserFeedBackAddRequest() {
        // userId takes the user bean's member id, and userType takes its user type, both as of
        // construction.
        this.userId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.userType = ConfigManager.getInstant().getUserBean().getUserType();
        this.nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // projectVersion is the app version name, read through the same getter that OrderRequest
        // uses for proVersion.
        this.projectVersion = ConfigManager.getInstant().getProjectBean().getAppVersionName();
    }

    public File getFile() {
        return file;
    }

    public String getItem() {
        return item;
    }

    public String getMsg() {
        return msg;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getProblemId() {
        return problemId;
    }

    public String getProject() {
        return project;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProjectVersion(String projectVersion) {
        this.projectVersion = projectVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
