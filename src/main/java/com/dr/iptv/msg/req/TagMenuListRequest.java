/*
 * Holds a paged tag menu list query. Unlike most requests here, it reads nothing from
 * ConfigManager, so project, userId, streamNo and tagId stay null until the caller sets them.
 */
package com.dr.iptv.msg.req;

public class TagMenuListRequest {

    public String streamNo;
    public String project;
    public String userId;
    public String tagId;
    public int resType;
    public int cur;
    public int px;
    public int pageSize;

    /**
     * Fills only the four int fields. Without this, they would start at 0, since Java
     * zero-initializes int fields.
     */
    public TagMenuListRequest() {
        resType = 3;
        px = 2;
        cur = 1;
        pageSize = 30;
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

    public int getPx() {
        return px;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getTagId() {
        return tagId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * project must be set here or through the public field, because this class does not consult
     * ConfigManager as most of the other requests do.
     */
    public void setProject(String project) {
        this.project = project;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
