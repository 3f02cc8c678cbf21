/*
 * Holds the parameters for a paged list query in public fields. userId and project are read from
 * the ConfigManager singleton each time an instance is built. The caller supplies streamNo and
 * code, and cur and pageSize start at 1 and 30.
 */
package com.dr.iptv.msg.req.list;

import com.brivetor.prisazo.manager.ConfigManager;

public class ListRequest {

    /**
     * Initializers run once per construction, so a later user change in ConfigManager is not seen
     * by an existing instance unless setUserId is called.
     */
    public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public String streamNo;
    public String code;
    public int cur = 1;

    /**
     * Has no getter or setter, so only direct field access changes it from 2.
     */
    public int px = 2;
    public int pageSize = 30;

    public String getCode() {
        return code;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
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
