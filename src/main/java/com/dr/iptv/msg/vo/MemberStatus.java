/*
 * Status of one member in one project, with member id, order and valid date, as listed in
 * MemberInfoResponse.memberStatus.
 */
package com.dr.iptv.msg.vo;

public class MemberStatus {
    public String memberId;

    /**
     * A nullable Integer, so getOrder returns null when unset, and unboxing that null throws.
     */
    public Integer order;

    public String project;

    public String validDate;

    public String getMemberId() {
        return memberId;
    }

    public Integer getOrder() {
        return order;
    }

    public String getProject() {
        return project;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
