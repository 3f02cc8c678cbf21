/*
 * Member-edit payload with the same prefill as MemberAddRequest but without sexData. gender is
 * fixed at 1, userId comes from the member id, and the union id, nickname and QQ id come from the
 * user bean.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class MemberEditRequest {
    private String birthday;
    private int gender;
    private String nickName;
    private String qq;
    private String unionId;
    private String userId;

    public MemberEditRequest() {
        super();
        // gender has no accessor, so every instance keeps 1.
        this.gender = 1;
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

    /**
     * birthday is the only field the constructor leaves null.
     */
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
