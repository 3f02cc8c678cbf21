package com.dr.iptv.msg.req;

/**
 * Asks whether the user may enter the order page from the given entry.
 */
public class GetAccessOrderStatusRequest {

    public String project;
    public String userId;
    public int entryType;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }
}
