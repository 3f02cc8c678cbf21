/*
 * Carries a user's profile fields: user id, union id, QQ id, nickname, birthday, three extension
 * strings and gender, each with a plain getter and setter and no checks.
 */
package com.dr.iptv.msg.vo;

public class UserInfoVo
{
	public String userId;
	public String unionId;
	public String qq;
	public String nickName;
	/**
	 * Stored as a String; no format is enforced here.
	 */
	public String birthday;
	public String ext;
	public String ext2;
	public String ext3;
	/**
	 * A boxed Integer, so it is null when never set, and callers that unbox it must check for null
	 * first.
	 */
	public Integer gender;//性别男 1女 2

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}


	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}
}
