/*
 * Holds one album's display data: codes, names, text, image links, episode counters and flags. The
 * fields are declared at the end of the class, after the accessors, which Java allows. Three of
 * them, artistName, imgthi and sect, are public and can be read or written without the accessors;
 * the rest are private.
 */
package com.dr.iptv.msg.vo;

public class AlbumVo{
	/**
	 * Holds an ImgJson with several image variants, while img and imgthi are single strings kept
	 * separately from it.
	 */
	private ImgJson imgs;
	private String des;
	public String artistName;
	private String code;
	public String imgthi;
	private int flag;
	private int freeFlag;
	public String getArtistName(){
	return artistName;
	}
	public String getCode(){
	return code;
	}
	/**
	 * curNum and totalNum are separate ints that both default to 0; they are stored independently,
	 * and no bound between them is enforced here.
	 */
	public int getCurNum(){
	return curNum;
	}
	public String getDes(){
	return des;
	}
	/**
	 * flag, freeFlag and newFlag are returned exactly as stored and read 0 when unset.
	 */
	public int getFlag(){
	return flag;
	}
	public int getFreeFlag(){
	return freeFlag;
	}
	public String getImg(){
	return img;
	}
	public ImgJson getImgs(){
	return imgs;
	}
	public String getImgthi(){
	return imgthi;
	}
	public String getName(){
	return name;
	}
	public int getNewFlag(){
	return newFlag;
	}
	public String getPlayTime(){
	return playTime;
	}
	public String getPublishTime(){
	return publishTime;
	}
	public String getSect(){
	return sect;
	}
	public int getTotalNum(){
	return totalNum;
	}
	public void setArtistName(String artistName){
	this.artistName=artistName;
	}
	public void setCode(String code){
	this.code=code;
	}
	public void setCurNum(int curNum){
	this.curNum=curNum;
	}
	public void setDes(String des){
	this.des=des;
	}
	public void setFlag(int flag){
	this.flag=flag;
	}
	public void setFreeFlag(int freeFlag){
	this.freeFlag=freeFlag;
	}
	public void setImg(String img){
	this.img=img;
	}
	public void setImgs(ImgJson imgs){
	this.imgs=imgs;
	}
	public void setImgthi(String imgthi){
	this.imgthi=imgthi;
	}
	public void setName(String name){
	this.name=name;
	}
	public void setNewFlag(int newFlag){
	this.newFlag=newFlag;
	}
	public void setPlayTime(String playTime){
	this.playTime=playTime;
	}
	public void setPublishTime(String publishTime){
	this.publishTime=publishTime;
	}
	public void setSect(String sect){
	this.sect=sect;
	}
	public void setTotalNum(int totalNum){
	this.totalNum=totalNum;
	}
	private String img;
	public String sect;
	private int totalNum;
	private int curNum;
	private String playTime;
	private String publishTime;
	private int newFlag;
	private String name;
}
