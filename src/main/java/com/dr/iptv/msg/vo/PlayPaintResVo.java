/*
 * Holds one resource entry with its code, artist code and name, title, free flag, image URL,
 * pfCode, time and a list of pages.
 */
package com.dr.iptv.msg.vo;

import com.dr.iptv.util.PageBean;

import java.util.List;

public class PlayPaintResVo {

	private String code;
	private String artistCode;
	private String name;
	private int freeFlag;
	/**
	 * Typed as Object, so it keeps whatever value is set, a string, a number or anything else;
	 * callers must check its runtime type before casting.
	 */
	private Object type;
	private String artistName;
	private String imgUrl;
	private String pfCode;
	private long time;
	/**
	 * A raw List of PageBean with no type argument, so what each PageBean wraps is not checked.
	 */
	private List<PageBean> pages;

	public String getArtistCode() {
		return artistCode;
	}

	public String getArtistName() {
		return artistName;
	}

	public String getCode() {
		return code;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getName() {
		return name;
	}

	public List<PageBean> getPages() {
		return pages;
	}

	public String getPfCode() {
		return pfCode;
	}

	public long getTime() {
		return time;
	}

	public Object getType() {
		return type;
	}

	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPages(List<PageBean> pages) {
		this.pages = pages;
	}

	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setType(Object type) {
		this.type = type;
	}
}
