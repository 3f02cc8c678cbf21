/*
 * Pairs an int status with a validDate string; status reads 0 when never set, and validDate is
 * kept as text and never parsed.
 */
package com.dr.iptv.msg.vo;

/**
 * The authorisation state of an order.
 */
public class OrderAuthVo {

    public int status;
    public String validDate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
