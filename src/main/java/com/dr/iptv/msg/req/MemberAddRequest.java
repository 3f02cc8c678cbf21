/*
 * Builds a member profile payload from the current user's stored data. The ids, nickname and qq
 * come from the user bean, and sexData comes from SaveDataUtil.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

import com.brivetor.prisazo.util.SaveDataUtil;

public class MemberAddRequest {

    public String userId;
    public String unionId;
    public String nickName;
    public int sexData;
    /**
     * gender defaults to 1 through its initializer and has no getter or setter, so callers can
     * only change it through the public field. It is kept apart from sexData.
     */
    public int gender = 1;

    public String birthday;
    public String qq;

    public MemberAddRequest() {
        // sexData comes from SaveDataUtil and the rest from the user bean, all read once at
        // construction. birthday stays null until set.
        this.sexData = SaveDataUtil.getSexData();
        // userId takes the user bean's member id rather than its current id.
        this.userId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.unionId = ConfigManager.getInstant().getUserBean().getUnionId();
        this.nickName = ConfigManager.getInstant().getUserBean().getUserName();
        this.qq = ConfigManager.getInstant().getUserBean().getQqID();

    }

    public String getBirthday() {
        return birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQq() {
        return qq;
    }

    public int getSexData() {
        return sexData;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSexData(int sexData) {
        this.sexData = sexData;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
