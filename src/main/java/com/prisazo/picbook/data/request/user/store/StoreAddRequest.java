/*
 * Mutable holder for the inputs of a store-add call: user and stream identifiers, project and node
 * codes, a resource type and code, a source type and value, an item string and a limit. Each
 * private field is reached through its paired getter and setter, with no validation, so any value,
 * including null or a negative number, passes through unchanged.
 */
package com.prisazo.picbook.data.request.user.store;

public class StoreAddRequest {

    private String userId;
    private String streamNo;
    private String project;
    private String nodeCode;
    private int resType;
    private String resCode;
    private int sourceType;
    private String sourceValue;
    /**
     * Starts at 100 when the object is built, and setLimitNum can replace it with any int,
     * including zero or a negative, since nothing here checks the range.
     */
    private int limitNum = 100;
    private String item;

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
