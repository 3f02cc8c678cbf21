/*
 * Builds a feedback submission. The constructor fills user id, node code, item, project, app
 * version and user type from ConfigManager. The caller then supplies the message, contact phone,
 * problem id and an optional file. type starts at 1 and has no accessor, so it stays 1 for every
 * instance.
 */
package com.prisazo.picbook.data.request.user;

import com.prisazo.picbook.manager.ConfigManager;

import java.io.File;

public class UserFeedBackAddRequest {
    //    /请求参数：userId,phone,item,project,type,msg,problemId,file(非必填)
    private File file;
    //	item	子项目编码
    private String item;
    //	msg	反馈内容
    private String msg;
    //	nodeCode	广播接入编码
    private String nodeCode;
    //	phone	手机（必填）
    private String contact;
    //	problemId	问题-枚举
    private int problemId;
    //	project	项目编号
    private String project;
    //	projectVersion	项目版本号
    private String projectVersion;
    //	type	类型枚举（0-建议；1-问题；2-投诉）
    private int type = 1;
    //	userId	用户ID
    private String userId;
    //	userType	用户类型
    private int userType;

    /**
     * userId is taken from the member id, and userType is derived from login state: 1 when
     * isLogin() is true, otherwise 0.
     */
    public UserFeedBackAddRequest() {
        setUserId(ConfigManager.getInstant().getUserBean().getMemberId());
        setNodeCode(ConfigManager.getInstant().getProjectBean().getNodeCode());
        setItem(ConfigManager.getInstant().getProjectBean().getProjectItem());
        setProject(ConfigManager.getInstant().getProjectBean().getProject());
        setProjectVersion(ConfigManager.getInstant().getProjectBean().getAppVersionName());
        setUserType(ConfigManager.getInstant().getUserBean().isLogin() ? 1 : 0);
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

    /**
     * The phone accessors read and write the contact field; no accessor is named after contact
     * itself.
     */
    public String getPhone() {
        return contact;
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

    /**
     * file has no default, so it stays null unless set here.
     */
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

    public void setPhone(String contact) {
        this.contact = contact;
    }

    /**
     * problemId has no initializer, so it is 0 until set.
     */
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
