/*
 * Describes one popup element: ids, name, type and value, images with companion JSON strings,
 * layer, message, resource and option types, a display rule and a URL. Most fields are plain data,
 * but isShowPopup decides visibility from rule. Rule 0 always shows the popup. Rule 1 shows it
 * unless a time stored in the default MMKV instance falls on today, per DateUtil. Any other rule
 * never shows it.
 */
package com.prisazo.picbook.vo;

import com.lib.base.util.DateUtil;
import com.tencent.mmkv.MMKV;

public class PopupVo {

	private String eleId;
	private String eleName;
	/**
	 * Several fields are public as well as having setters, so code can change them directly
	 * without the setters.
	 */
	public String eleType;
	public String eleValue;
	private int freeFlag;
	public String image;
	private String imageVA;
	private String imageVAjson;
	private String imageVB;
	private String imageVBjson;
	private String imageVC;
	private String imageVCjson;
	public String imgFocus;
	public int layer;
	public String msgText;
	public int msgType;
	private int optType;
	public int resType;
	public int rule;
	private String url;

	public String getEleId() {
		return eleId;
	}

	public String getEleName() {
		return eleName;
	}

	public String getEleType() {
		return eleType;
	}

	public String getEleValue() {
		return eleValue;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getImage() {
		return image;
	}

	public String getImageVA() {
		return imageVA;
	}

	public String getImageVAjson() {
		return imageVAjson;
	}

	public String getImageVB() {
		return imageVB;
	}

	public String getImageVBjson() {
		return imageVBjson;
	}

	public String getImageVC() {
		return imageVC;
	}

	public String getImageVCjson() {
		return imageVCjson;
	}

	public String getImgFocus() {
		return imgFocus;
	}

	public int getLayer() {
		return layer;
	}

	public int getOptType() {
		return optType;
	}

	public int getResType() {
		return resType;
	}

	public int getRule() {
		return rule;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Reads the stored time but never writes it. MMKV must be initialized before defaultMMKV is
	 * called.
	 */
	public boolean isShowPopup() {
		if (rule == 0) {
			return true;
		}
		if (rule == 1) {
			// Key is built per element. For example, eleId "e1" gives "isShowPopupe1", and a null
			// eleId gives "isShowPopupnull".
			String sKey = "isShowPopup" + getEleId();
			// A missing key yields 0, and that value is passed to DateUtil.isToday.
			long lastTime = MMKV.defaultMMKV().getLong(sKey, 0);
			return !DateUtil.isToday(lastTime);
		}
		// Any rule other than 0 or 1 suppresses the popup.
		return false;
	}

	public void setEleId(String eleId) {
		this.eleId = eleId;
	}

	public void setEleName(String eleName) {
		this.eleName = eleName;
	}

	public void setEleType(String eleType) {
		this.eleType = eleType;
	}

	public void setEleValue(String eleValue) {
		this.eleValue = eleValue;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImageVA(String imageVA) {
		this.imageVA = imageVA;
	}

	public void setImageVAjson(String imageVAjson) {
		this.imageVAjson = imageVAjson;
	}

	public void setImageVB(String imageVB) {
		this.imageVB = imageVB;
	}

	public void setImageVBjson(String imageVBjson) {
		this.imageVBjson = imageVBjson;
	}

	public void setImageVC(String imageVC) {
		this.imageVC = imageVC;
	}

	public void setImageVCjson(String imageVCjson) {
		this.imageVCjson = imageVCjson;
	}

	public void setImgFocus(String imgFocus) {
		this.imgFocus = imgFocus;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void setOptType(int optType) {
		this.optType = optType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setRule(int rule) {
		this.rule = rule;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
