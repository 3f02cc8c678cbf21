/*
 * Carries the fields of an app version check as a plain bean: six private fields, each reached
 * only through its own getter and setter, with no logic or checks between them.
 */
package com.dr.iptv.msg.req.apk;

public class ApkVersionRequest {

    private String item;
    private String nodeCode;
    private String projectName;
    private String store;
    private String streamNo;
    /**
     * An int, so it reads 0 until set, while the string fields stay null when a caller leaves them
     * out.
     */
    private int versionCode;

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStore() {
        return store;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
