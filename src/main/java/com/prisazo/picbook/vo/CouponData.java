/*
 * Mutable holder for one coupon activity: its id, name and active marker, image and link strings,
 * a send mode and user conditions, start, end and send times as Long, and the list of CouponActVo
 * entries it offers. Accessors pass values straight through, so the coupons list that is returned
 * is the same instance that was set, and it may be null.
 */
package com.prisazo.picbook.vo;

import java.util.List;

public class CouponData {
	private String actiId;
	private String actiName;
	private String active;
	/**
	 * Holds the CouponActVo items of this activity; it stays null until setCoupons is called,
	 * since no constructor fills it.
	 */
	private List<CouponActVo> coupons;
	/**
	 * The three time fields are boxed Long, so each stays null when absent instead of defaulting
	 * to 0.
	 */
	private Long endTime;
	private String img;
	private String img1;
	/**
	 * Kept as a raw String here, not parsed into an ImgJson object.
	 */
	private String imgJson;
	private String link;
	private String prefix;
	private String sendMode;
	private Long sendTime;
	private Long startTime;
	private String userType;
	private Integer userVipDay;
	
	public String getActiId(){
	return actiId;
	}
	public String getActiName(){
	return actiName;
	}
	public String getActive(){
	return active;
	}
	public List<CouponActVo> getCoupons(){
	return coupons;
	}
	public Long getEndTime(){
	return endTime;
	}
	public String getImg(){
	return img;
	}
	public String getImg1(){
	return img1;
	}
	public String getImgJson(){
	return imgJson;
	}
	public String getLink(){
	return link;
	}
	public String getPrefix(){
	return prefix;
	}
	public String getSendMode(){
	return sendMode;
	}
	public Long getSendTime(){
	return sendTime;
	}
	public Long getStartTime(){
	return startTime;
	}
	public String getUserType(){
	return userType;
	}
	public Integer getUserVipDay(){
	return userVipDay;
	}
	public void setActiId(String actiId){
	this.actiId=actiId;
	}
	public void setActiName(String actiName){
	this.actiName=actiName;
	}
	public void setActive(String active){
	this.active=active;
	}
	public void setCoupons(List<CouponActVo> coupons){
	this.coupons=coupons;
	}
	public void setEndTime(Long endTime){
	this.endTime=endTime;
	}
	public void setImg(String img){
	this.img=img;
	}
	public void setImg1(String img1){
	this.img1=img1;
	}
	public void setImgJson(String imgJson){
	this.imgJson=imgJson;
	}
	public void setLink(String link){
	this.link=link;
	}
	public void setPrefix(String prefix){
	this.prefix=prefix;
	}
	public void setSendMode(String sendMode){
	this.sendMode=sendMode;
	}
	public void setSendTime(Long sendTime){
	this.sendTime=sendTime;
	}
	public void setStartTime(Long startTime){
	this.startTime=startTime;
	}
	public void setUserType(String userType){
	this.userType=userType;
	}
	public void setUserVipDay(Integer userVipDay){
	this.userVipDay=userVipDay;
	}
	
	
	
}
