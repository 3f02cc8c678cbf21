/*
 * Extends Response with the user and membership fields returned with a login: openId, unionId,
 * phone number, nickname, avatar, monthly contract count, days left, a signing status, a renewal
 * type and an end time, plus memberId and appId. Each setter stores its value as given, and each
 * getter hands it back unchanged.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

/**
 * The numeric fields are boxed Integer, so wxContractCount, dayLeft, status and continueType read
 * null when absent rather than 0, and callers that unbox them must check for null first.
 */
public class LoginQrResponse extends Response {

    /** openId */
    private String openId;
    /** unionId */
    private String unionId;
    /** 手机号 */
    private String phoneNumber;
    /** 会员昵称 */
    private String nickName;
    /** 会员头像 */
    private String headImg;
    /** 连续包月  */
    private Integer wxContractCount;
    /** 剩余天数 */
    private Integer dayLeft;
    /** 0：表示不需要签约，1：表示需要签约 */
    private Integer status;
    /** 连续包月类型 */
    private Integer continueType;
    /** 到期时间 */
    private String endTime;

    private String memberId;

    private String appId;


    public String getAppId() {
        return appId;
    }

    public Integer getContinueType() {
        return continueType;
    }

    public Integer getDayLeft() {
        return dayLeft;
    }

    /**
     * The end time is kept as a String rather than a date type, so any parsing or comparison is
     * left to the caller.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns null when the status was never set. Only 0 and 1 carry the meanings given on the
     * field, and nothing here rejects other values.
     */
    public Integer getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public Integer getWxContractCount() {
        return wxContractCount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setDayLeft(Integer dayLeft) {
        this.dayLeft = dayLeft;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWxContractCount(Integer wxContractCount) {
        this.wxContractCount = wxContractCount;
    }
}
