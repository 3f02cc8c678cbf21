/*
 * Holds one list entry's fields, mostly plain values behind getters and setters. Two getters fill
 * values lazily. getImgJson parses the imgs JSON string into an ImgJson with Gson and keeps the
 * result in imgjs. getPlayCount fills a zero playCount through SaveDataUtil, keyed by code.
 * Because both values are kept, changing imgs after a successful parse has no effect on
 * getImgJson. A stored non-zero playCount likewise stops further lookups. flag also serves as the
 * collected marker that isCollect reads and setCollectFlag writes.
 */
package com.prisazo.picbook.vo;

import android.text.TextUtils;

import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.google.gson.Gson;

public class ListVo {

	private String code;
	private String name;
	private String des;
	private long clicks;
	private long totalNum;
	private String img;
	private int flag;
	/**
	 * Starts at 4 rather than the int default 0, so it reads 4 until something sets it.
	 */
	private int type = 4;// 默认4

	private int firstFlag;
	private String codes;

	private String playTime;
	private int resType;
	private String imgs;
	private String imgdes;

	private String secdes;
	private String imgsec;
	private String imgsecs;
	private String imgPaths;
	private long playCount;
	private int freeTime;
	private int freeFlag;

	/**
	 * Parsed form of imgs, set by the first successful getImgJson call or by setImgjs; once
	 * non-null it is returned without parsing again.
	 */
	private ImgJson imgjs;

	public long getClicks() {
		return clicks;
	}

	public String getCode() {
		return code;
	}

	public String getCodes() {
		return codes;
	}

	public String getDes() {
		return des;
	}

	public int getFirstFlag() {
		return firstFlag;
	}

	public int getFlag() {
		return flag;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public int getFreeTime() {
		return freeTime;
	}

	public String getImg() {
		return img;
	}

	/**
	 * Returns the kept imgjs if present; otherwise parses imgs when it is non-empty. A null or
	 * empty imgs, or a parse exception (printed and swallowed), leaves imgjs null, so the next
	 * call tries again.
	 */
	public ImgJson getImgJson() {
		if (imgjs != null) {
			return imgjs;
		}
		if (!TextUtils.isEmpty(imgs)) {
			try {
				imgjs = new Gson().fromJson(imgs, ImgJson.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return imgjs;
	}

	public String getImgdes() {
		return imgdes;
	}

	public String getImgPaths() {
		return imgPaths;
	}

	/**
	 * Unlike getImgJson, returns the field as is and never parses, so it stays null until
	 * getImgJson or setImgjs has run.
	 */
	public ImgJson getImgjs() {
		return imgjs;
	}

	public String getImgs() {
		return imgs;
	}

	public String getImgsec() {
		return imgsec;
	}

	public String getImgsecs() {
		return imgsecs;
	}

	public String getName() {
		return name;
	}

	public long getPlayCount() {
		// Zero is treated as not yet known. With a non-empty code the count is looked up and kept,
		// so a lookup that returns zero is repeated on every call.
		if (playCount == 0 && !TextUtils.isEmpty(code)) {
			playCount = SaveDataUtil.getMenuListPlayCount(code);
		}
		return playCount;
	}

	public String getPlayTime() {
		return playTime;
	}

	public int getResType() {
		return resType;
	}

	public String getSecdes() {
		return secdes;
	}

	public long getTotalNum() {
		return totalNum;
	}

	/**
	 * True only when flag is exactly 1; the default 0 and any other value read as not collected.
	 */
	public boolean isCollect() {
		return flag == 1;
	}

	/**
	 * Free only when freeFlag is exactly 1.
	 */
	public boolean isFree() {
		return getFreeFlag() == 1;
	}

	public void setClicks(long clicks) {
		this.clicks = clicks;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCodes(String codes) {
		this.codes = codes;
	}

	/**
	 * Writes 1 or 0 into the same flag field that getFlag and setFlag expose.
	 */
	public void setCollectFlag(boolean b) {
		flag = b ? 1 : 0;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFirstFlag(int firstFlag) {
		this.firstFlag = firstFlag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setFreeTime(int freeTime) {
		this.freeTime = freeTime;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setImgdes(String imgdes) {
		this.imgdes = imgdes;
	}

	public void setImgPaths(String imgPaths) {
		this.imgPaths = imgPaths;
	}

	public void setImgjs(ImgJson imgjs) {
		this.imgjs = imgjs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public void setImgsec(String imgsec) {
		this.imgsec = imgsec;
	}

	public void setImgsecs(String imgsecs) {
		this.imgsecs = imgsecs;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlayCount(long playCount) {
		this.playCount = playCount;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setSecdes(String secdes) {
		this.secdes = secdes;
	}

	public void setTotalNum(long totalNum) {
		this.totalNum = totalNum;
	}
}
