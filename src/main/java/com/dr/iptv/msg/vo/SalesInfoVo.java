/*
 * Plain mutable bean for one record of sales values: each getter returns the field as its setter
 * last stored it, with no checks, so a field never set reads 0, 0.0f or null.
 */
package com.dr.iptv.msg.vo;

public class SalesInfoVo {

    /**
     * No range is enforced, so zero or negative counts are stored as given.
     */
    private int allowTimes;
    /**
     * beginDate and endDate are plain strings; nothing here parses them or checks that the begin
     * comes before the end.
     */
    private String beginDate;
    private String des;
    private String endDate;
    private String optTime;
    private String productCode;
    /**
     * A float, so an amount such as 0.1 is held only approximately, and sums of many such values
     * can drift.
     */
    private float sales;
    private String salesCode;
    /**
     * A bare int with no unit or bounds checked here.
     */
    private int salesDay;
    private String salesId;

    public int getAllowTimes() {
        return allowTimes;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDes() {
        return des;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public float getSales() {
        return sales;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public int getSalesDay() {
        return salesDay;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setAllowTimes(int allowTimes) {
        this.allowTimes = allowTimes;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSales(float sales) {
        this.sales = sales;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setSalesDay(int salesDay) {
        this.salesDay = salesDay;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }
}
