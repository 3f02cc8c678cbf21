/*
 * Extends Response with one list of FeedBackVo items; the list stays null until set, and the
 * getter returns that same reference.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.FeedBackVo;

import java.util.List;

public class FeedBackListGetResponse extends Response {

	public List<FeedBackVo> fblist;

	public List<FeedBackVo> getFblist() {
		return fblist;
	}
	public void setFblist(List<FeedBackVo> fblist) {
		this.fblist = fblist;
	}
}
