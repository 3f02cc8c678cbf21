/*
 * Plain holder of a user's nickname, head image and city code. The public fields have matching
 * accessors that neither check nor convert values, so any of them may be null.
 */
package com.prisazo.picbook.vo;

/**
 * A user's extra info.
 */
public class UserVo {

    public String nickName;
    public String headImg;
    public String cityCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
