/*
 * Holds a paged album recommendation query. userId and project come from ConfigManager and cur
 * starts at 1. pageSize stays 0 until setPageSize is called, and streamNo stays null.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class RecommendAlbumRequest {

    public String userId;
    public String project;
    /**
     * pageSize gets no default, so a request that is never given one carries 0.
     */
    public int pageSize;
    public int cur;
    public String streamNo;

    public RecommendAlbumRequest() {
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.cur = 1;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
