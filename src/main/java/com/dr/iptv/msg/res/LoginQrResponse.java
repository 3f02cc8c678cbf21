/*
 * Extends Response with two groups of values: user identity and profile strings first, then member
 * state. Each is a public field with a matching getter and setter that do nothing else.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class LoginQrResponse extends Response {

	/**
	 * The strings start null, and each setter stores whatever is passed, null included.
	 */
	public String unionId;
	public String phoneNumber;
	public String nickName;
	public String headImg;
	public String openId;
	public String appId;

	public String memberId;
	/**
	 * The member numbers are boxed Integer, so unlike an int they can be null when not set;
	 * unboxing a null one into an int throws NullPointerException.
	 */
	public Integer status;
	public Integer continueType;
	public Integer wxContractCount;
	public Integer dayLeft;
	/**
	 * endTime is held as a String; no parsing or format check happens here.
	 */
	public String endTime;

	public String getAppId() {
		return appId;
	}

	public Integer getContinueType() {
		return continueType;
	}

	public Integer getDayLeft() {
		return dayLeft;
	}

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
