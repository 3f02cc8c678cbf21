/*
 * Describes a play-history deletion: the codes to remove, the range and resource type they fall
 * in, and the user, device, node and project they belong to. Values are stored as given.
 */
package com.dr.iptv.msg.req.user.play;

public class PlayHisDelRequest {
    /**
     * setCodes keeps the array reference as is and getCodes hands the same one back, so the caller
     * and the request share one array.
     */
    private String[] codes;
    private String nodeCode;

    private String project;

    /**
     * 1视频，2音频，3app，4绘本，5直播
     */
    private int range ;
    /**
     * An int with no initializer, so it is 0 until set.
     */
    private int resType;
    private String streamNo;
    private String userId;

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
