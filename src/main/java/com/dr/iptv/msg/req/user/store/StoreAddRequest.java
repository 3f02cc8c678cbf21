/*
 * Holds the fields of a request to add a resource for a user as a mutable bean. Each field is
 * public and also has a plain getter and setter, so callers may fill it either way and both routes
 * see the same value. No method checks or converts input, so any validation falls to whoever reads
 * the request.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 用户资源添加请求数据
 *
 */
public class StoreAddRequest {

    public String userId;

    /**
     * Unset int fields such as resType and sourceType read as 0, so a value of 0 cannot be told
     * apart from one never set.
     */
    public int resType;
    public String resCode;
    public String item;
    public String project;
    public String streamNo;
    public String nodeCode;
    public int sourceType;
    public String sourceValue;
    /**
     * Starts at 100 rather than 0; setLimitNum stores any int unchanged, including zero or a
     * negative number.
     */
    public int limitNum = 100;

    public String getItem() {
        return item;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public int getResType() {
        return resType;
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

    public void setItem(String item) {
        this.item = item;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(int resType) {
        this.resType = resType;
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
