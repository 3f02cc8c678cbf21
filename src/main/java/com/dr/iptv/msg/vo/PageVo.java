/*
 * Models one page: its id, type and order flag, four element lists, a list of floors where each
 * floor is itself an element list, plus a notice, a video, a video list and a background image.
 * getDynrecs and getLayrecs create an empty list on first read, while every other getter returns
 * null for an unset field.
 */
package com.dr.iptv.msg.vo;

import java.util.ArrayList;
import java.util.List;

public class PageVo {

	private String pageId;
	private int orderFlag;

	private int type;
	private List<ElementVo> pagerecs;
	private List<ElementVo> dynrecs;
	private List<ElementVo> extrecs;
	private List<ElementVo> layrecs;

	private List<List<ElementVo>> floors;

	private String notice;
	private String video;
	private List<ResVo> videolist;
	private String bgImage;

	public String getBgImage() {
		return bgImage;
	}

	/**
	 * Replaces null with a new ArrayList and stores it, so items a caller adds to the returned
	 * list stay on this page. A later setDynrecs(null) resets the field, and the next read makes a
	 * fresh empty list.
	 */
	public List<ElementVo> getDynrecs() {
		if (dynrecs == null) {
			dynrecs = new ArrayList<>();
		}
		return dynrecs;
	}

	public List<ElementVo> getExtrecs() {
		return extrecs;
	}

	public List<List<ElementVo>> getFloors() {
		return floors;
	}

	/**
	 * Follows the same lazy rule as getDynrecs, applied to layrecs.
	 */
	public List<ElementVo> getLayrecs() {
		if (layrecs == null) {
			layrecs = new ArrayList<>();
		}
		return layrecs;
	}

	public String getNotice() {
		return notice;
	}

	public int getOrderFlag() {
		return orderFlag;
	}

	public String getPageId() {
		return pageId;
	}

	public List<ElementVo> getPagerecs() {
		return pagerecs;
	}

	public int getType() {
		return type;
	}

	public String getVideo() {
		return video;
	}

	public List<ResVo> getVideolist() {
		return videolist;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	public void setDynrecs(List<ElementVo> dynrecs) {
		this.dynrecs = dynrecs;
	}

	public void setExtrecs(List<ElementVo> extrecs) {
		this.extrecs = extrecs;
	}

	public void setFloors(List<List<ElementVo>> floors) {
		this.floors = floors;
	}

	public void setLayrecs(List<ElementVo> layrecs) {
		this.layrecs = layrecs;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setOrderFlag(int orderFlag) {
		this.orderFlag = orderFlag;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setPagerecs(List<ElementVo> pagerecs) {
		this.pagerecs = pagerecs;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public void setVideolist(List<ResVo> videolist) {
		this.videolist = videolist;
	}
}
