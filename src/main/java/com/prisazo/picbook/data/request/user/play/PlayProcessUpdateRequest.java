/*
 * Reports playback progress: the action code (start, pause or in progress, end), total and current
 * position, total used time, and the ids of the history entry and play log being updated. The
 * member id and project name are read from ConfigManager when the object is built and have no
 * accessors. The user id and stream number, by contrast, must be set by the caller.
 */
package com.prisazo.picbook.data.request.user.play;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * Unlike the play log request, userId here does not default from the config. It stays null until
 * setUserId is called.
 */
public class PlayProcessUpdateRequest {
    /**
     * 0 开始播放请求  1-播放暂停（播放中） 2-播放结束/关闭
     */
    private int action;

    /**
     * 总时长
     */
    private int allTime;

    /**
     * 当前播放进度
     */
    private int playTime;

    /**
     * 播放历史id
     */
    private String playhisId;

    /**
     * 播放防单号 playlogid
     */
    private String playlogId;

    /**
     * 上报总的播放时长
     */
    private int useTime;

    /**
     * 编码，机顶盒的硬件唯一码,hifi:是mac地址,yd是中兴盒子的stbid  混传
     */
    private String streamNo;
    /**
     * 用户号码
     */
    private String userId;

    /**
     * 最近播放列表的删除 来源类型: 0-来自 多端同步 1-H5统计 2-统计 3-ios cast投屏
     */
    private String source;

    /**
     * Has no documented value table. It defaults to 0 when unset.
     */
    private int sourceType;

    /*使用会员卡登录，会员id需要上报 */
    private String memberId = ConfigManager.getInstant().getUserBean().getMemberId();

    /**
     * 防止上报的项目名称 ZHHX_JL
     */
    private String project = ConfigManager.getInstant().getProjectBean().getProject();


    public int getAction() {
        return action;
    }

    public int getAllTime() {
        return allTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public String getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * If this is never called, the action stays 0, which the table above maps to the
     * start-of-playback request.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    /**
     * Kept separate from playTime. playTime is the current position, while this field is the total
     * time reported as used.
     */
    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    /**
     * Must be set explicitly, because this field takes no config default.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
