/*
 * Carries the parameters of a store deletion: the codes to remove, their range and resource type,
 * and the user, device, node and project they belong to.
 */
package com.dr.iptv.msg.req.user.store;

public class StoreDelRequest {

    private String userId;
    private String streamNo;
    private String project;
    private String nodeCode;
    /**
     * resType and range are ints without initializers, so both read 0 when unset.
     */
    private int resType;
    private int range;
    /**
     * Stored and returned by reference, so a caller that edits its array after setCodes changes
     * this request too.
     */
    private String[] codes;

    public String[] getCodes() {
        return codes;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public int getRange() {
        return range;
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

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRange(int range) {
        this.range = range;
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
