/*
 * Mutable holder for one element: string ids, name, type and value, a begin date kept as an
 * Object, int sizes, margins and sequence numbers, image strings with companion values, mark
 * strings, and a selection flag. Each getter returns its field and each setter overwrites it, with
 * no checks and no link between fields, so keeping width, height and the margins consistent is up
 * to the caller. Primitive int fields read as 0 and the boolean as false until set, while every
 * String and Object field reads as null.
 */
package com.prisazo.picbook.vo;

public class ElementVo {
	/**
	 * Typed as Object, so the stored value keeps whatever runtime type it was assigned with;
	 * readers must test or cast it before treating it as a date.
	 */
	private Object beginDate;
	private String downId;
	private String eleId;
	private String eleName;
	private String eleType;
	private String eleValue;
	private int freeFlag;
	private int height;
	/**
	 * Images A, B and C each pair a String with an Object field of the same name plus json; the
	 * two halves are set separately, and nothing keeps them in step.
	 */
	private String imageVA;
	private Object imageVAjson;
	private String imageVB;
	private Object imageVBjson;
	private String imageVC;
	private Object imageVCjson;
	private String imgDesA;
	/**
	 * Named isSelect, but its accessors are isSelect and setSelect, so bean-style tools see a
	 * property called select rather than isSelect.
	 */
	private boolean isSelect;
	/**
	 * layoutSeq and partSeq are plain ints with no ordering enforced here; both read 0 when unset,
	 * so two fresh elements tie.
	 */
	private int layoutSeq;
	/**
	 * leftId, rightId, upId and downId are plain strings; no code here checks that they name an
	 * existing element.
	 */
	private String leftId;
	private int leftMargin;
	private String leftMark;
	/**
	 * This is a String while rightMarkJson is an Object, so the two mark companions cannot be
	 * handled with the same cast.
	 */
	private String leftMarkJson;
	private String markWords;
	private String partAlias;
	private int partSeq;
	private String partType;
	private int resType;
	private String rightId;
	private String rightMark;
	private Object rightMarkJson;
	private int topMargin;
	private String upId;
	private int width;
	public Object getBeginDate(){
	return beginDate;
	}
	public String getDownId(){
	return downId;
	}
	public String getEleId(){
	return eleId;
	}
	public String getEleName(){
	return eleName;
	}
	public String getEleType(){
	return eleType;
	}
	public String getEleValue(){
	return eleValue;
	}
	public int getFreeFlag(){
	return freeFlag;
	}
	public int getHeight(){
	return height;
	}
	public String getImageVA(){
	return imageVA;
	}
	public Object getImageVAjson(){
	return imageVAjson;
	}
	public String getImageVB(){
	return imageVB;
	}
	public Object getImageVBjson(){
	return imageVBjson;
	}
	public String getImageVC(){
	return imageVC;
	}
	public Object getImageVCjson(){
	return imageVCjson;
	}
	public String getImgDesA(){
	return imgDesA;
	}
	public int getLayoutSeq(){
	return layoutSeq;
	}
	public String getLeftId(){
	return leftId;
	}
	public int getLeftMargin(){
	return leftMargin;
	}
	public String getLeftMark(){
	return leftMark;
	}
	public String getLeftMarkJson(){
	return leftMarkJson;
	}
	public String getMarkWords(){
	return markWords;
	}
	public String getPartAlias(){
	return partAlias;
	}
	public int getPartSeq(){
	return partSeq;
	}
	public String getPartType(){
	return partType;
	}
	public int getResType(){
	return resType;
	}
	public String getRightId(){
	return rightId;
	}
	public String getRightMark(){
	return rightMark;
	}
	public Object getRightMarkJson(){
	return rightMarkJson;
	}
	public int getTopMargin(){
	return topMargin;
	}
	public String getUpId(){
	return upId;
	}
	public int getWidth(){
	return width;
	}
	public boolean isSelect(){
	return isSelect;
	}
	public void setBeginDate(Object beginDate){
	this.beginDate=beginDate;
	}
	public void setDownId(String downId){
	this.downId=downId;
	}
	public void setEleId(String eleId){
	this.eleId=eleId;
	}
	public void setEleName(String eleName){
	this.eleName=eleName;
	}
	public void setEleType(String eleType){
	this.eleType=eleType;
	}
	public void setEleValue(String eleValue){
	this.eleValue=eleValue;
	}
	public void setFreeFlag(int freeFlag){
	this.freeFlag=freeFlag;
	}
	public void setHeight(int height){
	this.height=height;
	}
	public void setImageVA(String imageVA){
	this.imageVA=imageVA;
	}
	public void setImageVAjson(Object imageVAjson){
	this.imageVAjson=imageVAjson;
	}
	public void setImageVB(String imageVB){
	this.imageVB=imageVB;
	}
	public void setImageVBjson(Object imageVBjson){
	this.imageVBjson=imageVBjson;
	}
	public void setImageVC(String imageVC){
	this.imageVC=imageVC;
	}
	public void setImageVCjson(Object imageVCjson){
	this.imageVCjson=imageVCjson;
	}
	public void setImgDesA(String imgDesA){
	this.imgDesA=imgDesA;
	}
	public void setLayoutSeq(int layoutSeq){
	this.layoutSeq=layoutSeq;
	}
	public void setLeftId(String leftId){
	this.leftId=leftId;
	}
	public void setLeftMargin(int leftMargin){
	this.leftMargin=leftMargin;
	}
	public void setLeftMark(String leftMark){
	this.leftMark=leftMark;
	}
	public void setLeftMarkJson(String leftMarkJson){
	this.leftMarkJson=leftMarkJson;
	}
	public void setMarkWords(String markWords){
	this.markWords=markWords;
	}
	public void setPartAlias(String partAlias){
	this.partAlias=partAlias;
	}
	public void setPartSeq(int partSeq){
	this.partSeq=partSeq;
	}
	public void setPartType(String partType){
	this.partType=partType;
	}
	public void setResType(int resType){
	this.resType=resType;
	}
	public void setRightId(String rightId){
	this.rightId=rightId;
	}
	public void setRightMark(String rightMark){
	this.rightMark=rightMark;
	}
	public void setRightMarkJson(Object rightMarkJson){
	this.rightMarkJson=rightMarkJson;
	}
	public void setSelect(boolean isSelect){
	this.isSelect=isSelect;
	}
	public void setTopMargin(int topMargin){
	this.topMargin=topMargin;
	}
	public void setUpId(String upId){
	this.upId=upId;
	}
	public void setWidth(int width){
	this.width=width;
	}
}
