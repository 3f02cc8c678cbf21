/*
 * Mutable bean with public fields and plain getters and setters. The strings start null, and
 * resType and size start at 0 when unset.
 */
package com.dr.iptv.msg.req;

/**
 * Ranked resources of a type.
 */
public class ResRankRequest {

    public String project;
    public String userId;
    public int resType;
    /**
     * Fields are public, so callers may also set them directly; either way the bean holds the same
     * value.
     */
    public int size;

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

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
