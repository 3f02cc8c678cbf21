/*
 * Holds three public strings, code, name and img, each also reachable through a getter and setter
 * that read or write the field unchanged.
 */
package com.dr.iptv.msg.vo;

/**
 * An artist.
 */
public class ArtistVo {

    public String code;
    public String name;
    public String img;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
