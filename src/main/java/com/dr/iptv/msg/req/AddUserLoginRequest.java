/*
 * Collects device, stream, location and version details for a user login record, with user and
 * project identifiers prefilled from ConfigManager at construction. The constructor fills only
 * userId, item, nodeCode, projectCode and accessId. The other String fields stay null, and source
 * stays 0, until the caller sets them. Every field is public and also has a getter and setter, and
 * both routes reach the same value.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class AddUserLoginRequest {

    public String userId;
    public String stbType;
    public String streamNo;
    public String macAddress;
    public String device;
    public String item;
    public String resolution;
    public String platform;
    /**
     * source is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int source;
    public String accessId;
    public String nodeCode;
    public String projectCode;
    public String cityCode;
    public String provinceCode;
    /**
     * The field is named Ip with a capital I, while its accessors are getIp and setIp. setIp can
     * assign it without this. because its parameter is the lower-case ip.
     */
    public String Ip;
    public String region;
    public String midwareVersion;

    /**
     * Reads the configuration once, at construction. userId comes from the user bean's current id,
     * and item, nodeCode, projectCode and accessId come from the project bean. A request built
     * before the configuration changes keeps the old values.
     */
    public AddUserLoginRequest() {
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
        this.projectCode = ConfigManager.getInstant().getProjectBean().getProject();
        this.accessId = ConfigManager.getInstant().getProjectBean().getAccessId();

    }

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
