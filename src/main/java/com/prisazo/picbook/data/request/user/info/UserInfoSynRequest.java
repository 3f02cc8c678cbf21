/*
 * Carries the terminal details for a user info sync: MAC address, middleware version, platform
 * code, region, lowest resolution, box type and user number. Every field starts empty or zero and
 * is filled only through its setter. No setter checks its input, so a caller can store any code,
 * including one outside the tables below.
 */
package com.prisazo.picbook.data.request.user.info;

/**
 * Has no constructor logic and no defaults, unlike the login request types, so a sync built
 * without setters sends nulls and zeros.
 */
public class UserInfoSynRequest {

    /**
     * Has no format rule here, so any string or null is stored as given.
     */
    private String macAddr;

    /**
     * 中间件版本：配置信息 android 使用 System.getProperty("ro.build.id")  android.os.Build 类里面获取
     */
    private String midwareVersion;

    /**
     * 终端类型：	0：hifi 1：ydpro 2：ydlite 3：ydkids
     */
    private int platform;

    /**
     * region:ue:代表酷管家
     */
    private String region;

    /**
     * 点播支持的最低码流 0：低 1：中 2：中 3：高
     * 在我们产品中均代表最低
     */
    private int resolution;

    /**
     * 直接取配置信息 hifi ->tv      后面ACDK yd
     */
    private String stbType;

    /**
     * 用户号码
     */
    private String userId;

    public String getMacAddr() {
        return macAddr;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRegion() {
        return region;
    }

    public int getResolution() {
        return resolution;
    }

    public String getStbType() {
        return stbType;
    }

    public String getUserId() {
        return userId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    /**
     * The value is stored unchecked. If this is never called, the int stays 0, which the table
     * above maps to hifi.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * If this is never called, the int stays 0, which the table above lists as the low setting.
     */
    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setStbType(String stbType) {
        this.stbType = stbType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
