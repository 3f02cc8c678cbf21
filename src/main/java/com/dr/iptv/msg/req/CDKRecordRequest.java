/*
 * Describes a coupon record query, prefilled with the member and project from ConfigManager, order
 * 0 and types {2}. couponCode, couponId and actiId stay null until set.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class CDKRecordRequest {

    public String memberId;
    public String project;
    public String projectCode;
    public String couponCode;
    public String couponId;
    public int order;
    public int[] types;
    public String actiId;

    public CDKRecordRequest() {
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // projectCode is read from the same getProject() call as project, so both fields start
        // equal.
        this.projectCode = ConfigManager.getInstant().getProjectBean().getProject();
        this.order = 0;
        this.types = new int[]{2};
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the array itself, not a copy, so changing its elements changes this request's types.
     */
    public int[] getTypes() {
        return types;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTypes(int[] types) {
        this.types = types;
    }
}
