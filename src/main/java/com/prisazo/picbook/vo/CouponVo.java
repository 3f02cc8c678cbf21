/*
 * Mutable holder for one coupon as held by a member: codes, id, name and activity name, member and
 * project strings, day and price values, status, type, and an expiry date as a Long. All numeric
 * fields are boxed, so any of them may be null when unset; getters and setters pass values through
 * unchanged.
 */
package com.prisazo.picbook.vo;

public class CouponVo {
	private String couponCode;
	private String couponId;
	private String couponName;
	private Integer day;
	/**
	 * Boxed Long, so null marks an unset expiry rather than 0.
	 */
	private Long expireDate;
	private String memberId;
	private Integer overPrice;
	private Integer price;
	/**
	 * Stored as Object, as in CouponActVo, so its runtime type depends on what was assigned and
	 * readers must cast it.
	 */
	private Object productCode;
	private String projectCode;
	private Integer status;
	private Integer type;
	/**
	 * Declared last but served by the first accessor pair; field order has no effect on behaviour.
	 */
	private String actiName;
	public String getActiName(){
	return actiName;
	}
	public String getCouponCode(){
	return couponCode;
	}
	public String getCouponId(){
	return couponId;
	}
	public String getCouponName(){
	return couponName;
	}
	public Integer getDay(){
	return day;
	}
	public Long getExpireDate(){
	return expireDate;
	}
	public String getMemberId(){
	return memberId;
	}
	public Integer getOverPrice(){
	return overPrice;
	}
	public Integer getPrice(){
	return price;
	}
	public Object getProductCode(){
	return productCode;
	}
	public String getProjectCode(){
	return projectCode;
	}
	public Integer getStatus(){
	return status;
	}
	public Integer getType(){
	return type;
	}
	public void setActiName(String actiName){
	this.actiName=actiName;
	}
	public void setCouponCode(String couponCode){
	this.couponCode=couponCode;
	}
	public void setCouponId(String couponId){
	this.couponId=couponId;
	}
	public void setCouponName(String couponName){
	this.couponName=couponName;
	}
	public void setDay(Integer day){
	this.day=day;
	}
	public void setExpireDate(Long expireDate){
	this.expireDate=expireDate;
	}
	public void setMemberId(String memberId){
	this.memberId=memberId;
	}
	public void setOverPrice(Integer overPrice){
	this.overPrice=overPrice;
	}
	public void setPrice(Integer price){
	this.price=price;
	}
	public void setProductCode(Object productCode){
	this.productCode=productCode;
	}
	public void setProjectCode(String projectCode){
	this.projectCode=projectCode;
	}
	public void setStatus(Integer status){
	this.status=status;
	}
	public void setType(Integer type){
	this.type=type;
	}
}
