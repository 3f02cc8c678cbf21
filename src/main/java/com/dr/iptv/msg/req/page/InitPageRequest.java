/*
 * Bean of six public String fields and one int, each with a getter and setter that store and
 * return the value unchanged. The strings stay null until set, and nothing is filled in at
 * construction.
 */
package com.dr.iptv.msg.req.page;

/**
 * The start page for a user, area and order state.
 */
public class InitPageRequest {

    public String project;
    public String userId;
    public String accessId;
    public String area;
    public String province;
    public String nodeCode;
    /**
     * A primitive int, so an unset orderStatus reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int orderStatus;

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

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
