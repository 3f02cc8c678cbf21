/*
 * Extends Response with the payment data for an order: an order-info string, the dr order id,
 * WeChat pay parameters (appId, partner id, prepay id, package, nonce, timestamp and sign), a
 * pre-entrust web id for signing, and a continuation type. Only orderInfo and drOrderId are marked
 * required in the field notes. The others are optional and stay null when absent.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

public class OrderResponse extends Response {

    /** 	orderInfo	String	Y	支付信息 */
    private String orderInfo;
    /** 	drOrderId	String	Y	调用支付接口的订单号(dr) */
    private String drOrderId;
    /** 	appId	String	N	微信appId */
    private String appId;
    /** 	partnerId	String	N	微信商户号 */
    private String partnerId;
    /** 	prepayId	String	N	微信返回的 prepay_id */
    private String prepayId;

    /**
     * Unlike the fields around it, this one has no note. Java reserves the word package, so the
     * field cannot take that plain name, and its accessors are getPackageStr and setPackageStr.
     */
    private String packageStr;
    /** 	nonceStr	String	N	随机字符串 */
    private String nonceStr;
    /** 	timeStamp	String	N	时间戳  */
    private String timeStamp;
    /** 	sign	string	N	sign */
    private String sign;
    /** 	preEntrustwebId	string	N	签约id  */
    private String preEntrustwebId;
    /** 	continueType	int	N	连续包月类型 */
    private Integer continueType;

    /**
     * Because this is a boxed Integer, it returns null when the value was never set rather than 0.
     */
    public Integer getContinueType() {
        return continueType;
    }

    public String getAppId() {
        return appId;
    }

    public String getDrOrderId() {
        return drOrderId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPreEntrustwebId() {
        return preEntrustwebId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    /**
     * Returns the sign string exactly as stored, since this class neither computes it nor checks
     * it against the other payment fields.
     */
    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDrOrderId(String drOrderId) {
        this.drOrderId = drOrderId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPreEntrustwebId(String preEntrustwebId) {
        this.preEntrustwebId = preEntrustwebId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
