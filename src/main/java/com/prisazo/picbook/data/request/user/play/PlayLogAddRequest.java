/*
 * Builds a play log entry for a started playback. At construction it reads the member id and user
 * id from ConfigManager's user settings, and the project and province from its project settings.
 * Everything else describes where the play came from and what was played: area, element and entry
 * ids, resource code and type, source fields, stream number and total time. Those fields start
 * null or 0 until set. The config reads happen in field initializers, so the user and project data
 * must be loaded before an instance is created.
 */
package com.prisazo.picbook.data.request.user.play;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * Each field with a config-derived default can still be overridden by its setter after
 * construction.
 */
public class PlayLogAddRequest {
    /**
     * 总共播放时间
     */
    private int allTime;

    /**
     * 区域
     */
    private String area;

    /**
     * 元素位置id
     */
    private String eleId;

    /**
     * 位置id
     */
    private String entryId;

    /**
     * Unlike the play URL and history list requests, this does not default to the project item. It
     * stays null until setItem is called.
     */
    private String item;

    /**
     * Captured from the current user at construction. It has a setter but no getter in this type.
     */
    private String memberId = ConfigManager.getInstant().getUserBean().getMemberId();

    private String nodeCode;

    /**
     * 版本
     */
    private String proVersion;
    /**
     * 项目名称
     */
    private String project = ConfigManager.getInstant().getProjectBean().getProject();

    /**
     * 省
     */
    private String province = ConfigManager.getInstant().getProjectBean().getProvince();

    private String resCode;

    /**
     * 次级类型tag: 点播的资源大类型VOD 0视频 1音频 2绘本 3视频馆，直播 LIVE  4音频 5音频馆
     * ZHHX_BJ 视频1 APP4 ZHHX_JJWL 视频1 绘本：2 APP：4
     * ID_4GCARD_APP_WHOLE  1视频  直播2  2绘本  3App
     */
    private int resType;


    /**
     * 本地片源，网络片源
     */
    private String source;

    /**
     * Takes a free-form string. It is independent of sourceType and sourceValue.
     */
    private String sourcePage;

    /**
     * 请求来源 1-哪个位置点的详情   2-那个导航点的专区
     */
    private int sourceType;

    /**
     * 位置id的唯一标识
     */
    private String sourceValue;


    /**
     * 编码，机顶盒的硬件唯一码,hifi:是mac地址,yd是中兴盒子的stbid  混传
     */
    private String streamNo;

    /**
     * 用户号码
     */
    private String userId = ConfigManager.getInstant().getUserBean().getCurrentId();

    public int getAllTime() {
        return allTime;
    }

    public String getArea() {
        return area;
    }

    public String getEleId() {
        return eleId;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
    }

    public String getSource() {
        return source;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the total play time as given. No unit or range is checked here.
     */
    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Replaces the member id captured from ConfigManager when the object was created.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    /**
     * The meaning of a given number depends on the project, per the table above. For example, 2 is
     * 绘本 under ZHHX_JJWL but 直播 under ID_4GCARD_APP_WHOLE.
     */
    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * If this is never called, it stays 0, which is not among the documented values 1 and 2.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    /**
     * Replaces the current user id that was read from ConfigManager at construction.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
