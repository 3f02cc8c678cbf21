/*
 * Collects the device, user and location details of a login init call. Most fields start null and
 * are filled through setters, but five are pre-filled when the object is built. Two of those
 * defaults read live state: the Android model name and the configured project. The other three are
 * fixed values: platform 2, resolution 2 and stbType "hbsdk".
 */
package com.dr.iptv.msg.req.user.init;

import android.os.Build;

import com.brivetor.prisazo.manager.ConfigManager;

/**
 * Declares no constructor, so the implicit one runs the field initializers in declaration order:
 * Build.MODEL is read first, and the ConfigManager project lookup runs last.
 */
public class LoginInitRequest {

    private String account;
    private String chanel;

    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 终端设备信息
     */
    private String device;
    /**
     * 位置id
     */
    private String entryId;
    /**
     * 终端设备ip
     */
    private String ip;
    private String item;
    private String macAddr;
    private String memberId;

    /**
     * Taken from Build.MODEL at construction, so every request carries the device's model string
     * even if setMidwareVersion is never called; a later setter call replaces it.
     */
    private String midwareVersion = Build.MODEL;
    private String nodeCode;
    /**
     * 手机客户端版本号
     */
    private String proVersion;
    /**
     * 省
     */
    private String province;
    /**
     * 硬解序列号
     */
    private String pserialNumber;
    /**
     * 区域
     */
    private String region;
    private String stbNo;
    /**
     * 编码，机顶盒的硬件唯一码,hifi:是mac地址,yd是中兴盒子的stbid
     */
    private String streamNo;
    /**
     * 用户号码
     */
    private String userId;
    /**
     * token
     */
    private String userToken;

    /**
     * 终端类型：	0：hifi 1：ydpro 2：ydlite 3：ydkids
     */
    private int platform = 2;
    /**
     * 业务最低码流 0：低 1：中 2：中 3：高
     */
    private int resolution = 2;
    /**
     * 机顶盒类型
     */
    private String stbType = "hbsdk";
    /**
     * 项目名称
     */
    private String[] project = {ConfigManager.getInstant().getProjectBean().getProject()};

    public String getAccount() {
        return account;
    }

    public String getChanel() {
        return chanel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevice() {
        return device;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getIp() {
        return ip;
    }

    public String getItem() {
        return item;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * Returns 2 until setPlatform runs, because the field initializer gives that value to every
     * new instance.
     */
    public int getPlatform() {
        return platform;
    }

    public String getProVersion() {
        return proVersion;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes what this request
     * sends. The default is a one-element array filled at construction from
     * ConfigManager.getInstant().getProjectBean().getProject(). The config manager must therefore
     * already hold a project bean whenever a LoginInitRequest is created.
     */
    public String[] getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getPserialNumber() {
        return pserialNumber;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Also starts at 2 through its initializer; setResolution overrides it for a single request.
     */
    public int getResolution() {
        return resolution;
    }

    public String getStbNo() {
        return stbNo;
    }

    /**
     * Returns "hbsdk" until setStbType is called, since the field is initialized with that
     * literal.
     */
    public String getStbType() {
        return stbType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through here. Passing
     * null replaces the one-element default entirely.
     */
    public void setProject(String[] project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPserialNumber(String pserialNumber) {
        this.pserialNumber = pserialNumber;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbNo(String stbNo) {
        this.stbNo = stbNo;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
