/*
 * Collects search parameters in public fields, with a getter and setter for every field except
 * songType. Only musicType is filled from ConfigManager at construction, so userId, project,
 * streamNo, nodeCode, orderby and letter stay null until they are set.
 */
package com.dr.iptv.msg.req.search;

import com.brivetor.prisazo.manager.ConfigManager;

public class ResListRequest {

    /**
     * Unlike ListRequest, this field is not prefilled from ConfigManager, so the caller must call
     * setUserId.
     */
    public String userId;
    public String[] musicType = ConfigManager.getInstant().getProjectBean().getMusicType();
    public int songType = 1;
    public String project;
    /**
     * Has no initializer, so it is 0 unless setResType is called. MenuListRequest defaults its
     * field of the same name to 2.
     */
    public int resType;
    public int cur = 1;
    public String streamNo;
    public int pageSize = 10;

    public String orderby;
    public String letter;
    public String nodeCode;

    /**
     * Stays 0 when setKlokFlag is never called.
     */
    public int klokFlag;


    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * Returns the field's own array, so element changes made through the returned reference also
     * show in this request.
     */
    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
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

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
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
