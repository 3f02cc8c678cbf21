/*
 * Mutable holder for one coupon entry: an id, numeric limits, counts, prices and day values, a
 * type, and a product code kept as a plain Object. The numeric fields use Integer rather than int,
 * so each reads as null until it is set, and callers that unbox them must handle that null.
 */
package com.prisazo.picbook.vo;

public class CouponActVo {
	private String couponId;
	private Integer day;
	private Integer hasLeft;
	private Integer limit;
	private Integer onceLimit;
	private Integer overPrice;
	private Integer price;
	/**
	 * Typed as Object, so whatever value is assigned keeps its own runtime type; readers must
	 * check or cast it before use.
	 */
	private Object productCode;
	private Integer type;
	private Integer used;
	private Integer validDay;
	public String getCouponId(){
	return couponId;
	}
	public Integer getDay(){
	return day;
	}
	public Integer getHasLeft(){
	return hasLeft;
	}
	public Integer getLimit(){
	return limit;
	}
	public Integer getOnceLimit(){
	return onceLimit;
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
	public Integer getType(){
	return type;
	}
	public Integer getUsed(){
	return used;
	}
	public Integer getValidDay(){
	return validDay;
	}
	public void setCouponId(String couponId){
	this.couponId=couponId;
	}
	public void setDay(Integer day){
	this.day=day;
	}
	public void setHasLeft(Integer hasLeft){
	this.hasLeft=hasLeft;
	}
	public void setLimit(Integer limit){
	this.limit=limit;
	}
	public void setOnceLimit(Integer onceLimit){
	this.onceLimit=onceLimit;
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
	public void setType(Integer type){
	this.type=type;
	}
	public void setUsed(Integer used){
	this.used=used;
	}
	public void setValidDay(Integer validDay){
	this.validDay=validDay;
	}
}
