/*
 * Holds four public String fields, each null until it is set directly or through its setter. The
 * setters do no checking, so null or empty ids are stored as given.
 */
package com.dr.iptv.msg.req;

/**
 * Moves a device user's favourites and history to a member.
 */
public class UserResMergeRequest {

    public String project;
    public String userId;
    public String memberId;
    public String nodeCode;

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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }
}
