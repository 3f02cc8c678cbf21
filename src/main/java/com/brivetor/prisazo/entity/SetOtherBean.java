/*
 * Row of a settings list whose number chooses how it is drawn: -1 is a switch, -2 a right-hand
 * text, -3 plain text, and zero or more a cache row. A boolean state, a right text and a size
 * travel with the row.
 */
package com.brivetor.prisazo.entity;

public class SetOtherBean {
	private String name;
	private int number;
	private String mRightText;
	private String mSize;
	private boolean state;

	public SetOtherBean(String name, int number, boolean state) {
		this.name = name;
		this.number = number;
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}

	public String getRightText() {
		return mRightText;
	}

	public String getSize() { return mSize; }

	/**
	 * Zero counts as a cache row, so only the negative numbers pick the other kinds.
	 */
	public boolean isCache() {
		return getNumber() >= 0;
	}

	public boolean isRight() {
		return getNumber() == -2;
	}

	public boolean isState() {
		return state;
	}

	public boolean isSwitch() {
		return getNumber() == -1;
	}

	public boolean isText() {
		return getNumber() == -3;
	}

	/**
	 * Fills the same field that getSize returns.
	 */
	public void setCancelSize(String size) {
		mSize = size;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setRightText(String rightText) {
		mRightText = rightText;
	}

	public void setState(boolean state) {
		this.state = state;
	}
}
