/*
 * Carries one PageVo alongside the shared Response status fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PageVo;

public class PageResponse extends Response{

	public PageVo page ;

	public PageVo getPage() {
		return page;
	}

	public void setPage(PageVo page) {
		this.page = page;
	}
	
}
