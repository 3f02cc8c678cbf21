/*
 * Holds one feedback problem text with an id, a flag and a checked state; the constructor sets
 * only the problem text.
 */
package com.prisazo.picbook.vo;

public class FeedBackVo {
	private int flag;
	private String problem;
	private int problemId;
	/**
	 * Starts false; it is read with isCheck and changed with setCheck.
	 */
	private boolean isCheck;
	
	public FeedBackVo(String problem){
		this.problem=problem;
	}
	
	public boolean isCheck(){
		return isCheck;
	}
	
	public void setCheck(boolean check){
		isCheck=check;
	}
	
	public int getFlag(){
	return flag;
	}
	public String getProblem(){
	return problem;
	}
	public int getProblemId(){
	return problemId;
	}
	public void setFlag(int flag){
	this.flag=flag;
	}
	public void setProblem(String problem){
	this.problem=problem;
	}
	public void setProblemId(int problemId){
	this.problemId=problemId;
	}
}
