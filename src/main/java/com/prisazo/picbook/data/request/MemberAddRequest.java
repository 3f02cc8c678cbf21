/*
 * Member-creation payload prefilled at construction from the user bean (member id, union id, user
 * name and QQ id) and from SaveDataUtil.getSexData(). birthday is the only field left null.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.manager.ConfigManager;

public class MemberAddRequest {
    private String birthday;
    private int gender;
    private String nickName;
    private String qq;
    private int sexData;
    private String unionId;
    private String userId;

    public MemberAddRequest() {
        super();
        // sexData comes from stored data, while gender is fixed at 1. Only sexData has accessors,
        // so gender stays 1 for every instance.
        this.sexData = SaveDataUtil.getSexData();
        this.gender = 1;
        // userId is set from the member id, not the current id that ListRequest and
        // MemberGetRequest use, and nickName is the user bean's user name.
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
