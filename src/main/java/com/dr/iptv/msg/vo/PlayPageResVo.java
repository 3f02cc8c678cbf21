/*
 * Pairs a code with its playurl as public strings; the accessors pass values through unchanged,
 * and no URL check is made.
 */
package com.dr.iptv.msg.vo;

/**
 * A page of a picture-book resource.
 */
public class PlayPageResVo {

    public String code;
    public String playurl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }
}
