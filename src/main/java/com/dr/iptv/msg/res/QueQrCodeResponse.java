/*
 * Extends Response with an int status and a memberId string; status reads 0 until set, so 0 cannot
 * be told apart from unset.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class QueQrCodeResponse extends Response {

	public int status; //扫描状态
	public String memberId; //会员ID

	public String getMemberId() {
		return memberId;
	}

	public int getStatus() {
		return status;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
