package com.dr.iptv.msg.req.page;

/**
 * A page by its code.
 */
public class PageRequest {

    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
