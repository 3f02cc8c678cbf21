/*
 * Describes one page of a play history resource list query. Paging starts at page 1 with 100 items
 * per page. The item value is copied from the shared ConfigManager project settings when the
 * object is constructed, and px defaults to 2. Other filters such as media type, resource type,
 * node code, project and ids are supplied through setters. item and paintType have no accessors,
 * so they keep their initial values for the life of the object.
 */
package com.prisazo.picbook.data.request.user.play;

import com.prisazo.picbook.manager.ConfigManager;

public class PlayHisResListRequest {

    /**
     * Page numbering starts at 1, so the first page is cur = 1, not 0.
     */
    private int cur = 1;
    private int klokFlag;
    private int mediaType;
    private String nodeCode;

    /**
     * 项目版本  ZHHX_BJ
     */
    private String project;
    private int resType;
    private String streamNo;
    private String userId;

    /**
     * Defaults to 100 entries per page. setPageSize can change it, and no bound is checked.
     */
    private int pageSize = 100;
    /**
     * Read from the project config once, at construction. It has no getter or setter here, so it
     * cannot be changed afterward.
     */
    private String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    /**
     * Fixed at 2. No accessor exists to change it.
     */
    private int paintType = 2;
    /**
     * 业务最低码流 2中/3高
     */
    private int px = 2;


    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNodeCode() {
        return nodeCode;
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

    public String getUserId() {
        return userId;
    }

    /**
     * Used to step through pages. For example, with pageSize 100, page 3 would be cur = 3. No
     * lower bound is checked.
     */
    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
