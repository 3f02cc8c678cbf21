/*
 * Parameters of a login: the login type, whether it is tied to a payment, and a source code,
 * passed between components as a Parcelable.
 */
package com.brivetor.prisazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginParamsBean implements Parcelable {

	/**
	 * loginType holds one of these five values; four of them have an is* test, and
	 * LOGIN_TYPE_UPDATE has none.
	 */
	public static final int LOGIN_TYPE_WX = 0x0;
	public static final int LOGIN_TYPE_MSG = 0x1;
	public static final int LOGIN_TYPE_ONE_KEY_LOGIN = 0x2;
	public static final int LOGIN_TYPE_BIND = 0x3;
	public static final int LOGIN_TYPE_UPDATE = 0x4;

	@Retention(RetentionPolicy.SOURCE)
	public @interface LoginType {
	}

	/**
	 * Defaults to 0, which equals LOGIN_TYPE_WX, so a bean from the no-arg constructor reads as a
	 * WeChat login until setLoginType is called.
	 */
	public int loginType;

	public boolean isPay;

	public int source;

	public LoginParamsBean() {
	}

	public int getLoginType() {
		return loginType;
	}

	public int getSource() {
		return source;
	}

	public boolean isMsgLogin() {
		return loginType == LOGIN_TYPE_MSG;
	}

	/**
	 * The bind type is what counts as a new phone.
	 */
	public boolean isNewPhone() {
		return loginType == LOGIN_TYPE_BIND;
	}

	public boolean isOneKeyLogin() {
		return loginType == LOGIN_TYPE_ONE_KEY_LOGIN;
	}

	public boolean isPay() {
		return isPay;
	}

	public boolean isWXLogin() {
		return loginType == LOGIN_TYPE_WX;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public void setPay(boolean pay) {
		isPay = pay;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public static final Creator<LoginParamsBean> CREATOR = new Creator<LoginParamsBean>() {
		@Override
		public LoginParamsBean createFromParcel(Parcel in) {
			return new LoginParamsBean(in);
		}

		@Override
		public LoginParamsBean[] newArray(int size) {
			return new LoginParamsBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.loginType);
		// The boolean is written as one byte, 1 or 0, and reading treats any nonzero byte as true;
		// the order loginType, isPay, source must match the Parcel constructor.
		dest.writeByte(this.isPay ? (byte)1 : (byte)0);
		dest.writeInt(this.source);
	}

	public LoginParamsBean(Parcel in) {
		this.loginType = in.readInt();
		this.isPay = in.readByte() != 0;
		this.source = in.readInt();
	}
}
