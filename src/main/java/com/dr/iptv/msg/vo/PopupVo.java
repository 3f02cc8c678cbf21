/*
 * Holds one popup advert element: its id and name, display rule, position and layer, resource
 * kind, element type and value, and three image variants each paired with a JSON string. It also
 * holds a link URL, a free flag and a focus image. Most members are plain getters and setters.
 * isShowPopup is the only logic: it decides from rule and from a per-element timestamp in the
 * default MMKV store whether the popup may appear now.
 */
package com.dr.iptv.msg.vo;

import com.tencent.mmkv.MMKV;

import com.lib.base.util.DateUtil;

/**
 * 弹出广告
 */
public class PopupVo
{
    public String eleId;
    public String eleName;
    public int rule;//规则 0 每次提醒 1 一天一次
    public int optType;//位置
    public int layer;//层级
    //1 普通弹出 2 运营位弹出(取值运营位对应的资源信息)
    public int resType;

 /*   0:图片;
        2:视频;
        3:外链;
        视频与外链,通过页面跳播放器判断;
        资源ID:
        显示view 置空;*/
    public String eleType;//元素类型
    public String eleValue; //  元素值
    public String image; // 图片
    public String imageVA;// 图片
    public String imageVB;// 图片
    public String imageVC;// 图片
    public String imageVAjson;// 图片对应json
    public String imageVBjson;// 图片对应json
    public String imageVCjson;// 图片对应json
    public String url;// 地址
    /**
     * An int, so it reads 0 when never set.
     */
    public int freeFlag;//免费标识
    public String imgFocus;//焦点图片

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getEleType() {
        return eleType;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    public String getEleValue() {
        return eleValue;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageVA() {
        return imageVA;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public String getImageVB() {
        return imageVB;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public String getImageVC() {
        return imageVC;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    /**
     * rule 0 always shows. rule 1 shows only when the stored timestamp is not today according to
     * DateUtil.isToday, with 0 read when nothing is stored. Any other rule value never shows.
     */
    public boolean isShowPopup() {
        if (rule == 0) {
            return true;
        } else if (rule == 1) {
            // The key is per element, so each rule-1 popup is limited on its own; eleId "a1" uses
            // key "isShowPopupa1", and a null eleId gives "isShowPopupnull".
            long lastHomePopTime = MMKV.defaultMMKV().getLong("isShowPopup" + getEleId(), 0L);
            return !DateUtil.isToday(lastHomePopTime);
        }
        return false;
    }

    /**
     * imageVAjson, imageVBjson and imageVCjson are kept as raw strings; nothing in this class
     * parses them.
     */
    public String getImageVAjson() {
        return imageVAjson;
    }

    public void setImageVAjson(String imageVAjson) {
        this.imageVAjson = imageVAjson;
    }

    public String getImageVBjson() {
        return imageVBjson;
    }

    public void setImageVBjson(String imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public String getImageVCjson() {
        return imageVCjson;
    }

    public void setImageVCjson(String imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getImgFocus() {
        return imgFocus;
    }

    public void setImgFocus(String imgFocus) {
        this.imgFocus = imgFocus;
    }
}
