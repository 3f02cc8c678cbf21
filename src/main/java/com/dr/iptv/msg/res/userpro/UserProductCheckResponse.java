/*
 * Result of checking one product for a user, holding the product code and three status ints as
 * public fields with plain accessors.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;

/**
 * 用户产品校验结果
 */
public class UserProductCheckResponse extends Response{
    public String productCode;

    /**
     * ownStatus, synStatus and realStatus default to 0 when not set, and this class does not
     * interpret their codes.
     */
    public int ownStatus;

    public int synStatus;

    public int realStatus;

    public int getOwnStatus() {
        return ownStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public int getSynStatus() {
        return synStatus;
    }

    public void setOwnStatus(int ownStatus) {
        this.ownStatus = ownStatus;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setSynStatus(int synStatus) {
        this.synStatus = synStatus;
    }
}
