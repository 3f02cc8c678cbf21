/*
 * Carries one ResVo for a resource lookup beside the shared status fields.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;

public class ResInfoResponse extends Response{

	public ResVo res ;

	public ResVo getRes() {
		return res;
	}

	public void setRes(ResVo res) {
		this.res = res;
	}
	
}
