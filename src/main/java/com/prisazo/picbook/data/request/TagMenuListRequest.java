/*
 * Describes one page of a tag menu list query. By default paging starts at page 1 with 100 entries
 * per page, platform 2 and resource type 3. Project, play platform, stream, tag and user are left
 * null for the caller to fill. Nothing is read from ConfigManager, so project stays null unless
 * setProject is called.
 */
package com.prisazo.picbook.data.request;

public class TagMenuListRequest {
    /**
     * Pages are counted from 1; a caller moving through the list raises this with setCur.
     */
    private int cur = 1;
    /**
     * Entries requested per page; setPageSize can change it for a single request object.
     */
    private int pageSize = 100;
    //	playPfCode	播放平台编码
    private String playPfCode;//a101 a102
    //	project	项目编码
    private String project;
    //	px	所属平台	否	安卓：2 IOS:3
    private int px = 2;
    //	resType	资源类型	否	单音频1,广播访谈9
    private int resType = 3;
    //	resultType	结果类型	否	资源1,专辑2
    private int resultType;
    //	streamNo	码流编号	否
    private String streamNo;
    //	tagId
    private String tagId;
    //	userId	用户ID	否
    private String userId;

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlayPfCode() {
        return playPfCode;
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

    public int getResultType() {
        return resultType;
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

    public void setPlayPfCode(String playPfCode) {
        this.playPfCode = playPfCode;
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

    /**
     * resultType has no initializer, so it is 0 until this is called.
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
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
