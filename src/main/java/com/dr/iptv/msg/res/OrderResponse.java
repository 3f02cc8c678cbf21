/*
 * Extends Response with the string values returned for an order, plus the boxed Integer
 * continueType. Each is a public field with a getter and setter that only read or assign it.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class OrderResponse extends Response {

	public String drOrderId;
	public String appId;
	/**
	 * continueType is an Integer, so it may be null when not set; unboxing it to int in that state
	 * throws NullPointerException.
	 */
	public Integer continueType;
	public String partnerId;
	public String nonceStr;
	/**
	 * timeStamp is a String rather than a number, so it is passed on as text exactly as set.
	 */
	public String timeStamp;
	public String preEntrustwebId;
	/**
	 * packageStr and sign are opaque here: nothing in the class builds, encodes or checks them.
	 */
	public String packageStr;
	public String sign;
	public String orderInfo;
	public String prepayId;

	public String getAppId() {
		return this.appId;
	}

	public Integer getContinueType() {
		return this.continueType;
	}

	public String getDrOrderId() {
		return this.drOrderId;
	}

	public String getNonceStr() {
		return this.nonceStr;
	}

	public String getOrderInfo() {
		return this.orderInfo;
	}

	public String getPackageStr() {
		return this.packageStr;
	}

	public String getPartnerId() {
		return this.partnerId;
	}

	public String getPreEntrustwebId() {
		return this.preEntrustwebId;
	}

	public String getPrepayId() {
		return this.prepayId;
	}

	public String getSign() {
		return this.sign;
	}

	public String getTimeStamp() {
		return this.timeStamp;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setContinueType(Integer continueType) {
		this.continueType = continueType;
	}

	public void setDrOrderId(String drOrderId) {
		this.drOrderId = drOrderId;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setPackageStr(String packageStr) {
		this.packageStr = packageStr;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPreEntrustwebId(String preEntrustwebId) {
		this.preEntrustwebId = preEntrustwebId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
