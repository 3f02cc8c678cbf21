/*
 * Paged order query for the current member within the configured project. It starts at cur 1 with
 * 30 entries per page, the same defaults as ListRequest. Callers change pages with setCur and the
 * page size with setPageSize.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class MemberOrderGetRequest {
    private int cur;
    private String memberId;
    private int pageSize;
    private String project;

    public MemberOrderGetRequest() {
        super();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();

        this.cur = 1;
        this.pageSize = 30;
    }

    public int getCur() {
        return cur;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

}
