package com.prisazo.picbook.data.request;

/**
 * Asks for the state of an order paid by QR code.
 */
public class PayResultReq {

    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
