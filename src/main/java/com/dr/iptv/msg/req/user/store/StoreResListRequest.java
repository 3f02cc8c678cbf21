/*
 * Carries the parameters of a request for the list of resources a user has added, as public fields
 * mirrored by getters and setters with no checks.
 */
package com.dr.iptv.msg.req.user.store;

/**
 * 用户添加的资源列表请求数据
 *
 */
public class StoreResListRequest {

	public String userId;

	public int resType;

	public int mediaType;

	/**
	 * paintType, cur and px start at 2, 1 and 2, so a caller that sets only userId and resType
	 * still sends these values rather than 0.
	 */
	public int paintType = 2;

	public String project;

	public String nodeCode;

	public String streamNo;

	/**
	 * klokFlag and mediaType have no initializer and read as 0 until set.
	 */
	public int klokFlag;

	public int cur = 1;

	public int px = 2;

	/**
	 * Starts at 100; setPageSize stores any int as given, so a zero or negative size reaches the
	 * reader unchanged.
	 */
	public int pageSize = 100;

	public int getCur() {
		return cur;
	}

	public int getKlokFlag() {
		return klokFlag;
	}

	public int getMediaType() {
		return mediaType;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPaintType() {
		return paintType;
	}

	public String getProject() {
		return project;
	}

	public int getPx() {
		return px;
	}

	public int getResType() {
		return resType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setKlokFlag(int klokFlag) {
		this.klokFlag = klokFlag;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPaintType(int paintType) {
		this.paintType = paintType;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setPx(int px) {
		this.px = px;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
