/*
 * Holds paging parameters for a recommended-album request, with the user id and project read from
 * ConfigManager when it is constructed.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class RecommandAlbumRequest {

    public String streamNo;
    public String userId;
    public int cur;//页码
    public int pageSize;//pageSize
    public String project;

    public RecommandAlbumRequest() {
        userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        project = ConfigManager.getInstant().getProjectBean().getProject();
        // Paging starts at page 1; pageSize stays 0 until setPageSize is called.
        cur=1;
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
