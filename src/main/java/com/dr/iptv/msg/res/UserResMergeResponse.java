/*
 * Extends Response with two ints, storeNum and logoutFlag, each 0 until set; getLogoutFlag comes
 * before its field, which Java allows.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class UserResMergeResponse extends Response {

	public int storeNum;

	public int getLogoutFlag() {
		return logoutFlag;
	}

	public int logoutFlag;

	public int getStoreNum() {
		return storeNum;
	}

	public void setLogoutFlag(int logoutFlag) {
		this.logoutFlag = logoutFlag;
	}

	public void setStoreNum(int storeNum) {
		this.storeNum = storeNum;
	}
}
