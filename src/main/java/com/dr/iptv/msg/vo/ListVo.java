/*
 * List item for menu content, holding display text, image sources, flags and counters. Two getters
 * compute on read. getImgJson parses the imgs JSON string into an ImgJson with Gson and caches it
 * in imgjs. getPlayCount fills a zero playCount from SaveDataUtil using code. Both write back to
 * their fields, so the first call changes state that later calls and the plain getters see.
 */
package com.dr.iptv.msg.vo;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.brivetor.prisazo.util.SaveDataUtil;

public class ListVo {
    public String code;
    public String name;
    public String img;
    public String imgdes;

    public String imgsec;
    public String imgPaths;

    public String des;
    public String secdes;

    public String playTime;

    public String imgs;
    public String imgsecs;
    public String codes;

    /**
     * Defaults to 4 unless overwritten; no method in this class reads it.
     */
    public int type = 4;

    public int resType;//1 列表 2单条 3剧集


    /**
     * Cache for the parsed imgs string. Once set, by setImgjs or by getImgJson, later changes to
     * imgs are not parsed again.
     */
    public ImgJson imgjs;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgsecs() {
        return imgsecs;
    }

    public void setImgsecs(String imgsecs) {
        this.imgsecs = imgsecs;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public int firstFlag;

    public int freeFlag;//0：非免费，1：免费

    /**
     * Collect state kept as an int. isCollect treats only 1 as collected and setCollectFlag writes
     * 1 or 0, so any other value set through setFlag reads as not collected.
     */
    public int flag;

    public long clicks;

    public long playCount;

    public long totalNum;

    public boolean isCollect() {
        return flag == 1;
    }

    /**
     * True only when freeFlag is exactly 1; any other value counts as not free.
     */
    public boolean isFree() {
        return (getFreeFlag() == 1);
    }

    public int freeTime;

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setCollectFlag(boolean isCollect) {
        flag = isCollect ? 1 : 0;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgsec() {
        return imgsec;
    }

    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    /**
     * Returns the field as is, without the parse that getImgJson performs.
     */
    public ImgJson getImgjs() {
        return imgjs;
    }

    public void setImgjs(ImgJson imgjs) {
        this.imgjs = imgjs;
    }

    public String getSecdes() {
        return secdes;
    }

    public void setSecdes(String secdes) {
        this.secdes = secdes;
    }
    /**
     * Returns the cached ImgJson if there is one, else parses imgs. Example: with imgjs null and
     * imgs a valid ImgJson JSON object, a new ImgJson is stored in imgjs and returned. With imgs
     * null or empty, imgjs stays null and null is returned.
     */
    public ImgJson getImgJson(){

        if(null != imgjs){

            return imgjs;

        }else if(!TextUtils.isEmpty(imgs)){
            try {

                Gson gson = new Gson();
                imgjs = gson.fromJson(imgs, ImgJson.class);
            }catch (Exception e){
                // A malformed imgs string only prints the stack trace; imgjs stays null, so the
                // next call tries to parse again.
                e.printStackTrace();
            }

        }
        return imgjs;

    }

    public String getImgdes() {
        return imgdes;
    }

    public void setImgdes(String imgdes) {
        this.imgdes = imgdes;
    }

    public long getClicks() {
        return clicks;
    }

    public void setClicks(long clicks) {
        this.clicks = clicks;
    }

    /**
     * Only a nonzero result stays cached, so while the stored count is 0 each call queries
     * SaveDataUtil again. An empty or null code skips the lookup and returns 0.
     */
    public long getPlayCount() {
        // fall back to the locally stored count when none was delivered
        if(playCount == 0 && !TextUtils.isEmpty(code)){
            playCount = SaveDataUtil.getMenuListPlayCount(code);
        }
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
