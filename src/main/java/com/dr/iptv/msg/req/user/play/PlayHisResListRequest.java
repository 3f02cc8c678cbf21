/*
 * Only item comes from ConfigManager at construction. userId, project, streamNo and nodeCode stay
 * null, and resType, klokFlag and mediaType stay 0, until their setters run. pageSize defaults to
 * 100, and px and paintType default to 2.
 */
package com.dr.iptv.msg.req.user.play;

import com.brivetor.prisazo.manager.ConfigManager;

public class PlayHisResListRequest {

    /**
     * Has no accessors, so only direct field access replaces the configured value.
     */
    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    public int px = 2;
    /**
     * Not prefilled, unlike the userId fields of ListRequest and GetPlayUrlRequest, so setUserId
     * must supply it.
     */
    public String userId;
    public int cur = 1;
    public int resType;
    public String streamNo;
    public int pageSize = 100;

    public int klokFlag;
    public String nodeCode;
    public int mediaType;
    public String project;
    /**
     * No getter or setter exists for this field.
     */
    public int paintType = 2;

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
