/*
 * Plain mutable bean of nine fields, each with a getter and a setter; a getter returns what its
 * setter last stored, with no checks, so a field never set reads 0, 0.0f or null.
 */
package com.dr.iptv.msg.vo;

public class UserProductVo {

    /**
     * The times are kept as text; nothing here parses them or checks that startTime precedes
     * endTime.
     */
    private String endTime;
    /**
     * ordProCode, productCode and ttpProCode are three separate codes; setting one leaves the
     * others unchanged.
     */
    private String ordProCode;
    /**
     * A float, so a price such as 0.1 is not held exactly.
     */
    private float price;
    private String proName;
    private String productCode;
    /**
     * rightFlag and status are bare ints with no constants defined here, so any value is accepted.
     */
    private int rightFlag;
    private String startTime;
    private int status;
    private String ttpProCode;

    public String getEndTime() {
        return this.endTime;
    }

    public String getOrdProCode() {
        return this.ordProCode;
    }

    public float getPrice() {
        return this.price;
    }

    public String getProName() {
        return this.proName;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public int getRightFlag() {
        return this.rightFlag;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTtpProCode() {
        return this.ttpProCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrdProCode(String ordProCode) {
        this.ordProCode = ordProCode;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRightFlag(int rightFlag) {
        this.rightFlag = rightFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTtpProCode(String ttpProCode) {
        this.ttpProCode = ttpProCode;
    }
}
