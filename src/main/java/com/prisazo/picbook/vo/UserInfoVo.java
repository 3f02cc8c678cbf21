/*
 * Stores a user's profile as received: the ids userId and unionId, nickName, birthday, gender,
 * three ext slots and a qq field. Each accessor reads or writes one field with no checks or
 * conversion.
 */
package com.prisazo.picbook.vo;

public class UserInfoVo {

    /**
     * Text as received; nothing here parses or validates the date.
     */
    private String birthday;
    private String ext;
    private String ext2;
    private String ext3;
    /**
     * An Integer, so null marks an unknown gender; unboxing it into an int without a null check
     * throws a NullPointerException.
     */
    private Integer gender;
    private String nickName;
    private String qq;
    private String unionId;
    private String userId;

    public String getBirthday() {
        return this.birthday;
    }

    public String getExt() {
        return this.ext;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public Integer getGender() {
        return this.gender;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getQq() {
        return this.qq;
    }

    public String getUnionId() {
        return this.unionId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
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
