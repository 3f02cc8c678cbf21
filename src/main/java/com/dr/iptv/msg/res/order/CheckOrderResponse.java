/*
 * Reports an order check as three strings: order number, result and result description. The
 * orderResult string is separate from the inherited int code used by the Response checks.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

public class CheckOrderResponse extends Response {

	public String orderNum;
	
	public String orderResult;
	
	public String orderResultDesc;

	public String getOrderNum() {
		return orderNum;
	}

	public String getOrderResult() {
		return orderResult;
	}

	public String getOrderResultDesc() {
		return orderResultDesc;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setOrderResult(String orderResult) {
		this.orderResult = orderResult;
	}

	public void setOrderResultDesc(String orderResultDesc) {
		this.orderResultDesc = orderResultDesc;
	}
	
}
