/*
 * Carries the query for a store resource listing: the shared user, stream, project, node and
 * resource-type fields, plus paintType, klokFlag, mediaType, cur, pageSize and px. Several fields
 * have non-zero initializers, so a fresh instance already has cur 1, pageSize 100, and paintType
 * and px at 2. klokFlag, mediaType and resType stay 0 until set.
 */
package com.prisazo.picbook.data.request.user.store;

public class StoreResListRequest {

    private String userId;
    private String streamNo;
    private String project;
    private String nodeCode;
    private int resType;
    private int paintType = 2;
    private int klokFlag;
    /**
     * Defaults to 1 rather than 0, in line with the cur == 1 test that MenuListResponse.isFirstCur
     * uses for the first position. setCur accepts any int without clamping.
     */
    private int cur = 1;
    private int pageSize = 100;
    private int mediaType;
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

    public int getPaintType() {
        return paintType;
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

    public void setPaintType(int paintType) {
        this.paintType = paintType;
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
