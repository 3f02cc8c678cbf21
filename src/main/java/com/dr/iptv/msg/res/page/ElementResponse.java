/*
 * Wraps a page of ElementVo items in a PageBean on top of the shared status fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

public class ElementResponse extends Response{

	public PageBean<ElementVo> pb ;

	public PageBean<ElementVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ElementVo> pb) {
		this.pb = pb;
	}
	
}
