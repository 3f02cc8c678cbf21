/*
 * Holds the status fields that each response class here inherits: an int code, text, tag and two
 * stream numbers. Each boolean check compares code with one fixed value, so a response carries
 * exactly one outcome at a time. Subclasses only add payload fields and accessors.
 */
package com.dr.iptv.msg.res.base;

public class Response {
	
	public int code ;
	
	public String text ;
	
	public String tag ;
	
	public String streamNoX ;
	
	public String streamNo ;
	
	/**
	 * 是否成功
	 * 
	 * @return
	 */
	public boolean isSuccess(){
		// True only when code equals 10000000; an unset code stays at the int default 0 and yields
		// false.
		return code == 10000000 ;
	}
	
	public boolean isResNonentity() {
		return code == 20000002;
	}
	
	/**
	 * Compares against the same value as isMoreNumber, so the two always return the same result.
	 */
	public boolean isAlready() {
		return code == 10000016;
	}
	
	public boolean isReAdd() {
		return code == 20000001;
	}
	
	public boolean isStoreMax(){
		
		// Goes through getCode rather than the field, so an overriding getCode in a subclass would
		// be the value compared here.
		return getCode() == 20000006;
		
	}

	/**
	 * 是否已订阅最大值
	 * 
	 * @return  true 已订阅最大值
	 */
	public boolean isMoreNumber() {
		// Identical test to isAlready; either name may be used.
		return getCode() == 10000016;
	}

	public int getCode() {
		return code;
	}
	public String getText() {
		return text;
	}
	public String getTag() {
		return tag;
	}
	public String getStreamNoX() {
		return streamNoX;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setStreamNoX(String streamNoX) {
		this.streamNoX = streamNoX;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
