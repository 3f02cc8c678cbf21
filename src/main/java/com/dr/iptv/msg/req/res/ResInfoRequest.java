/*
 * Bundles the inputs of a resource detail query: resource and album codes, the resource and code
 * types, and the user, device and project asking. It is a plain bean with getters and setters and
 * no checks.
 */
package com.dr.iptv.msg.req.res;

public class ResInfoRequest {
    /**
     * Has no initializer, so a request whose resType is never set carries 0 here.
     */
    private int resType;

    /**
     * Starts at 0 explicitly, the same value an unset int would hold, so callers that skip
     * setCodeType send 0.
     */
    private int codeType = 0;

    private String resCode;
    private String nodeCode;


    private String albumCode;

    private String userId;
    private String streamNo;
    private String project;

    public String getAlbumCode() {
        return albumCode;
    }

    public int getCodeType() {
        return codeType;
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

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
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

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
