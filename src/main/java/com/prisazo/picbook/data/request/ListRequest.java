/*
 * Paged list query. The constructor fills the current user id and the project from ConfigManager
 * and starts at cur 1 with pageSize 30 and px 2. code, platForm and streamNo start null until set.
 * Callers move through pages by changing cur through setCur, and can change the page size through
 * setPageSize.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class ListRequest {

    private String code;
    private int cur;
    private int pageSize;
    private String platForm;
    private String project;
    private int px;
    private String streamNo;
    private String userId;

    public ListRequest() {
        super();
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.cur = 1;
        // px has no getter or setter, so it stays 2 for every instance.
        this.px = 2;
        this.pageSize = 30;
    }

    public String getCode() {
        return code;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlatForm() {
        return platForm;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
