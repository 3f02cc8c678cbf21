/*
 * Holds a product's code, name and int price as public fields; price reads 0 until set, and no
 * setter validates its value.
 */
package com.dr.iptv.msg.vo;

/**
 * A product.
 */
public class ProductVo {

    public String code;
    public String name;
    public int price;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
