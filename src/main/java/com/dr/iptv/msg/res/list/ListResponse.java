/*
 * Pairs a page of ResVo items with a ListVo and adds a check for whether further pages follow the
 * current one.
 */
package com.dr.iptv.msg.res.list;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

public class ListResponse extends Response{
	
	public PageBean<ResVo> pb ;
	
	public ListVo list ;

	public PageBean<ResVo> getPb() {
		return pb;
	}

	public ListVo getList() {
		return list;
	}

	public void setPb(PageBean<ResVo> pb) {
		this.pb = pb;
	}

	public void setList(ListVo list) {
		this.list = list;
	}

	/**
	 * True only when pb is set and its current page is below its total page count; cur 2 of
	 * totalPage 3 gives true, cur 3 of 3 gives false, and a null pb gives false.
	 */
	public boolean isHasMoreData() {
		if (pb != null) {
			int current = pb.getCur();
			int totalPage = pb.getTotalPage();
			if (current < totalPage) {

				return true;

			}
		}
		return false;
	}

	
}
