/*
 * Data holder for a user-login record. Five fields (item, nodeCode, projectCode, userId and
 * accessId) are filled from ConfigManager's project and user beans when the object is created; the
 * rest start null or zero until set. Because the initializers run on each construction,
 * ConfigManager must already hold its project and user beans before an instance is made. Later
 * changes in ConfigManager do not reach an existing instance. The getters and setters only read
 * and overwrite the fields, with no checks.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class AddUserLoginRequest {
    /**
     * The field name has a capital I. setIp assigns it without this. because the parameter name
     * differs only in case.
     */
    private String Ip;
    private String cityCode;
    private String device;
    /**
     * Field initializers run in declaration order during construction, and each one calls
     * ConfigManager.getInstant() again.
     */
    private String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    private String macAddress;
    private String midwareVersion;
    private String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
    private String platform;
    private String projectCode = ConfigManager.getInstant().getProjectBean().getProject();
    private String provinceCode;
    private String region;
    private String resolution;
    /**
     * source is a primitive int, so it reads 0 until setSource is called, while the String fields
     * start null.
     */
    private int source;
    private String stbType;
    private String streamNo;
    /**
     * userId takes the user bean's current id, not its member id.
     */
    private String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    private String accessId = ConfigManager.getInstant().getProjectBean().getAccessId();

    public String getAccessId() {
        return accessId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDevice() {
        return device;
    }

    public String getIp() {
        return Ip;
    }

    public String getItem() {
        return item;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMidwareVersion() {
        return midwareVersion;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRegion() {
        return region;
    }

    public String getResolution() {
        return resolution;
    }

    public int getSource() {
        return source;
    }

    public String getStbType() {
        return stbType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMidwareVersion(String midwareVersion) {
        this.midwareVersion = midwareVersion;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSource(int source) {
        this.source = source;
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
}
