/*
 * Groups five image links under hd, sd, wh34, wh169 and wh11. All fields are public, so the
 * accessors and direct field access reach the same values.
 */
package com.dr.iptv.msg.vo;

public class ImgJson {
	/**
	 * An explicit no-argument constructor that leaves every field null.
	 */
	public ImgJson(){
	}
	public String getHd(){
	return hd;
	}
	public String getSd(){
	return sd;
	}
	public String getWh11(){
	return wh11;
	}
	public String getWh169(){
	return wh169;
	}
	public String getWh34(){
	return wh34;
	}
	public void setHd(String hd){
	this.hd=hd;
	}
	public void setSd(String sd){
	this.sd=sd;
	}
	public void setWh11(String wh11){
	this.wh11=wh11;
	}
	public void setWh169(String wh169){
	this.wh169=wh169;
	}
	public void setWh34(String wh34){
	this.wh34=wh34;
	}
	public String hd;
	public String sd;
	public String wh34;
	public String wh169;
	public String wh11;
}
