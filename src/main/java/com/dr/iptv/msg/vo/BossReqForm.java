package com.dr.iptv.msg.vo;

/**
 * The billing request form of a product order.
 */
public class BossReqForm {

    public String url;
    public String params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
