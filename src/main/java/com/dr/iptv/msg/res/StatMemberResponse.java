/*
 * Extends Response with a memberId and three counters, each with a plain getter and setter.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

public class StatMemberResponse extends Response {

	public String memberId;
	/**
	 * The counters are Integer, so any of them may be null when not filled; unboxing a null one to
	 * int throws NullPointerException.
	 */
	public Integer loginCount;
	public Integer useCount;
	public Integer useTime;

	public Integer getLoginCount() {
		return loginCount;
	}

	public String getMemberId() {
		return memberId;
	}

	public Integer getUseCount() {
		return useCount;
	}

	public Integer getUseTime() {
		return useTime;
	}

	public void setLoginCount(Integer loginCount) {
		this.loginCount = loginCount;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	public void setUseTime(Integer useTime) {
		this.useTime = useTime;
	}
}
