/*
 * Describes an available app package: where to fetch it, its file name, description and size, its
 * version code and name, and how the update should happen. Accessors come first and the fields
 * last.
 */
package com.dr.iptv.msg.vo;

public class ApkVersionVo {
	public String getApkDes(){
	return apkDes;
	}
	public String getApkFileName(){
	return apkFileName;
	}
	public String getApkPath(){
	return apkPath;
	}
	/**
	 * apkSize is kept as a string, so no unit handling or number parsing happens here.
	 */
	public String getApkSize(){
	return apkSize;
	}
	public String getNoUpdateModel(){
	return noUpdateModel;
	}
	public int getUpdateType(){
	return updateType;
	}
	public int getVersionCode(){
	return versionCode;
	}
	public String getVersionName(){
	return versionName;
	}
	/**
	 * Uses the is prefix because mustUpdate is a boolean. It is false until set and is stored
	 * separately from updateType, which this class never compares with it.
	 */
	public boolean isMustUpdate(){
	return mustUpdate;
	}
	public void setApkDes(String apkDes){
	this.apkDes=apkDes;
	}
	public void setApkFileName(String apkFileName){
	this.apkFileName=apkFileName;
	}
	public void setApkPath(String apkPath){
	this.apkPath=apkPath;
	}
	public void setApkSize(String apkSize){
	this.apkSize=apkSize;
	}
	public void setMustUpdate(boolean mustUpdate){
	this.mustUpdate=mustUpdate;
	}
	public void setNoUpdateModel(String noUpdateModel){
	this.noUpdateModel=noUpdateModel;
	}
	public void setUpdateType(int updateType){
	this.updateType=updateType;
	}
	public void setVersionCode(int versionCode){
	this.versionCode=versionCode;
	}
	public void setVersionName(String versionName){
	this.versionName=versionName;
	}
	private String apkPath;
	private String noUpdateModel;
	private String versionName;
	private String apkFileName;
	private String apkDes;
	private String apkSize;
	private int updateType;
	private int versionCode;
	private boolean mustUpdate;
	
	
	
}
