/*
 * Plain holder for the five inputs of a store-codes call: user, stream, project and node strings
 * plus an int resource type, each reached through its getter and setter.
 */
package com.prisazo.picbook.data.request.user.store;

public class StoreCodesRequest {

    private String userId;
    private String streamNo;
    private String project;
    private String nodeCode;
    /**
     * This is a primitive int, so it reads 0 until setResType is called and cannot carry null the
     * way the String fields can.
     */
    private int resType;

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
