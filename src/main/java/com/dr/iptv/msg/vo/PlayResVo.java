/*
 * Holds playback data for one resource: the play URL, lyrics text, media type and timing values,
 * each with a getter and setter that copy the field unchanged.
 */
package com.dr.iptv.msg.vo;

/**
 * Numeric fields default to 0 and strings to null when unset, so a 0 for headTime, tailTime or
 * allTime cannot be told apart from a missing value.
 */
public class PlayResVo {

	private int allTime;
	private String code;
	/**
	 * headTime and tailTime are independent of allTime; no setter checks that they fit inside it
	 * or that they do not overlap.
	 */
	private int headTime;
	/**
	 * lrc is kept as one string and is never parsed or split by this class.
	 */
	private String lrc;
	private int mediaType;
	private String pfCode;
	private String playurl;
	private int tailTime;
	/**
	 * time is a long, unlike the int timing fields, so it can hold values beyond the int range.
	 */
	private long time;

	public int getAllTime() {
		return allTime;
	}

	public String getCode() {
		return code;
	}

	public int getHeadTime() {
		return headTime;
	}

	public String getLrc() {
		return lrc;
	}

	public int getMediaType() {
		return mediaType;
	}

	public String getPfCode() {
		return pfCode;
	}

	public String getPlayurl() {
		return playurl;
	}

	public int getTailTime() {
		return tailTime;
	}

	public long getTime() {
		return time;
	}

	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setHeadTime(int headTime) {
		this.headTime = headTime;
	}

	public void setLrc(String lrc) {
		this.lrc = lrc;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}

	public void setPlayurl(String playurl) {
		this.playurl = playurl;
	}

	public void setTailTime(int tailTime) {
		this.tailTime = tailTime;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
