/*
 * Query for coupon-code records of the current member, prefilled at construction from
 * ConfigManager with order 0 and types {2}.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class CDKRecordRequest {
    private String actiId;
    private String couponCode;
    private String couponId;
    private String memberId;
    private int order;
    private String project;
    private String projectCode;
    private int[] types;

    public CDKRecordRequest() {
        super();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // projectCode is filled from getProject(), the same call as project, so both fields start
        // equal.
        this.projectCode = ConfigManager.getInstant().getProjectBean().getProject();
        this.order = 0;
        // The default type list holds the single value 2. getTypes returns this array itself, so a
        // caller changing its elements changes the request, and setTypes replaces the reference.
        this.types = new int[]{2};

    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getMemberId() {
        return memberId;
    }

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
