/*
 * Response for a QR-code payment request that adds the order id and the code source to the base
 * Response fields. Each is a public field with plain accessors that store and return it as given.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.Response;

/**
 * 二维码支付response
 */
public class CodePayResponse extends Response{

    public String orderId;

    public String codeSrc;

    public String getCodeSrc() {
        return codeSrc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCodeSrc(String codeSrc) {
        this.codeSrc = codeSrc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
