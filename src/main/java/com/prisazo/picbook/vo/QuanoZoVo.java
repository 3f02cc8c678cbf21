/*
 * Holds seven string values: background image and music URLs, event, music loop and music stop
 * markers, a page duration and a page number.
 */
package com.prisazo.picbook.vo;

public class QuanoZoVo {
	private String bgImgUrl;
	private String bgMusicUrl;
	/**
	 * Boolean-like and numeric values such as isMusicLoop and pageDuration are kept as String, so
	 * readers must parse them and decide what a null or unparsable value means.
	 */
	private String isEventEnable;
	private String isMusicLoop;
	private String isMusicStop;
	private String pageDuration;
	private String pageNum;
	public String getBgImgUrl(){
	return bgImgUrl;
	}
	public String getBgMusicUrl(){
	return bgMusicUrl;
	}
	public String getIsEventEnable(){
	return isEventEnable;
	}
	public String getIsMusicLoop(){
	return isMusicLoop;
	}
	public String getIsMusicStop(){
	return isMusicStop;
	}
	public String getPageDuration(){
	return pageDuration;
	}
	public String getPageNum(){
	return pageNum;
	}
	public void setBgImgUrl(String bgImgUrl){
	this.bgImgUrl=bgImgUrl;
	}
	public void setBgMusicUrl(String bgMusicUrl){
	this.bgMusicUrl=bgMusicUrl;
	}
	public void setIsEventEnable(String isEventEnable){
	this.isEventEnable=isEventEnable;
	}
	public void setIsMusicLoop(String isMusicLoop){
	this.isMusicLoop=isMusicLoop;
	}
	public void setIsMusicStop(String isMusicStop){
	this.isMusicStop=isMusicStop;
	}
	public void setPageDuration(String pageDuration){
	this.pageDuration=pageDuration;
	}
	public void setPageNum(String pageNum){
	this.pageNum=pageNum;
	}
}
