/*
 * Holds an album page, a tag and two ResVo pages named pb and listpb. The two ResVo getters fall
 * back on each other, so whichever of pb or listpb was filled is returned by both.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;

public class ResListResponse extends Response{

	public PageBean<AlbumVo> albpb ;
	
	public PageBean<ResVo> pb ;
	
	public PageBean<ResVo> listpb ;
	
	public TagVo tagVo;

	public PageBean<AlbumVo> getAlbpb() {
		return albpb;
	}

	public TagVo getTagVo() {
		return tagVo;
	}

	public void setAlbpb(PageBean<AlbumVo> albpb) {
		this.albpb = albpb;
	}

	public void setTagVo(TagVo tagVo) {
		this.tagVo = tagVo;
	}

	/**
	 * Returns pb when listpb is null; both null gives null. Reading the public field directly
	 * skips this fallback.
	 */
	public PageBean<ResVo> getListpb() {
		if (listpb == null) {
			return pb;
		}
		return listpb;
	}

	public void setListpb(PageBean<ResVo> listpb) {
		this.listpb = listpb;
	}

	/**
	 * Mirror of getListpb: returns listpb when pb is null, so setting only one of them makes both
	 * getters return it.
	 */
	public PageBean<ResVo> getPb() {
		if (pb == null) {
			return listpb;
		}
		return pb;
	}

	public void setPb(PageBean<ResVo> pb) {
		this.pb = pb;
	}
	
}
