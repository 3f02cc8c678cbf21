/*
 * Holds an order id string and an int price; price reads 0 until set, and no setter checks its
 * sign or range.
 */
package com.dr.iptv.msg.vo;

/**
 * An order's id and price.
 */
public class OrderInfo {

    public String orderId;
    public int price;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
