/*
 * Records play details in public fields. userId, memberId, project and province are read from
 * ConfigManager's user and project beans when the object is built, and everything else is left to
 * the caller through setters or direct writes. Values captured at construction do not follow later
 * changes in ConfigManager. A request built before a user switch therefore still carries the old
 * ids unless its setters are called.
 */
package com.dr.iptv.msg.req.user.play;

import com.brivetor.prisazo.manager.ConfigManager;

public class PlayLogAddRequest {

    /**
     * Not taken from ConfigManager here, although several other requests fill item from
     * getProjectItem. It stays null unless setItem is called.
     */
    public String item;
    public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    /**
     * Has setMemberId but no getter, so reading it requires the public field.
     */
    public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    public String nodeCode;
    public String proVersion;
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public String province = ConfigManager.getInstant().getProjectBean().getProvince();
    public String resCode;
    public String area;
    /**
     * Like sourceType and allTime, this int defaults to 0 when its setter is never called.
     */
    public int resType;
    public String entryId;
    public String streamNo;
    public String sourceValue;
    public String eleId;
    public String source;
    public String sourcePage;
    public int sourceType;

    public int allTime;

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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    /**
     * Overwrites the value read from ConfigManager at construction. setUserId, setMemberId and
     * setProvince do the same for their fields.
     */
    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
