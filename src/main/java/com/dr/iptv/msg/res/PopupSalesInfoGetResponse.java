/*
 * Extends Response with a single SalesInfoVo, null until setSalesInfo is called; the getter hands
 * back that reference.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SalesInfoVo;

public class PopupSalesInfoGetResponse extends Response {

	public SalesInfoVo salesInfo;

	public SalesInfoVo getSalesInfo() {
		return salesInfo;
	}

	public void setSalesInfo(SalesInfoVo salesInfo) {
		this.salesInfo = salesInfo;
	}

}
