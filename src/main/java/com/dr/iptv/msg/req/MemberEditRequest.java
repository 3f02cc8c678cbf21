/*
 * Builds a profile-edit payload with userId, unionId, nickName and qq read from the user bean at
 * construction. birthday stays null until set, and gender starts at 1.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class MemberEditRequest {

    public String userId;
    public String unionId;
    public String nickName;
    /**
     * gender has no getter or setter, so its initial value of 1 changes only through the public
     * field. Unlike MemberAddRequest, this class carries no sexData.
     */
    public int gender = 1;

    public String birthday;
    public String qq;

    public MemberEditRequest() {
        // userId is the user bean's member id, not its current id.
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


    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
