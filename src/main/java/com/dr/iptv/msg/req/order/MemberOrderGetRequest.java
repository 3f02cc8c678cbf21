/*
 * Holds memberId and project, copied from ConfigManager's user and project beans at construction,
 * plus paging values cur and pageSize that default to 1 and 30.
 */
package com.dr.iptv.msg.req.order;

import com.brivetor.prisazo.manager.ConfigManager;

public class MemberOrderGetRequest {

    /**
     * Read only when the object is built, so a member change afterwards needs setMemberId or a new
     * instance.
     */
    public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public int cur = 1;
    public int pageSize = 30;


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
