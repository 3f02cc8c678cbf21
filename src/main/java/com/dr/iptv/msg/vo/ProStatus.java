/*
 * Plain mutable bean: each getter returns its field as last set, with no checks, so an unset int
 * reads 0 and an unset validDate reads null.
 */
package com.dr.iptv.msg.vo;

public class ProStatus {
	private int month;
	private int order;
	private int right;
	/**
	 * Held as text; nothing here parses it or checks its format.
	 */
	private String validDate;

	private int continueType;

	public int getContinueType() {
		return continueType;
	}

	public int getMonth() {
		return month;
	}

	public int getOrder() {
		return order;
	}

	public int getRight() {
		return right;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setContinueType(int continueType) {
		this.continueType = continueType;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}
}
