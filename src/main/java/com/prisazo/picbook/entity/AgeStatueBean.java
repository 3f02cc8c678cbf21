/*
 * Holds an age label and a selectable flag; the flag is a primitive field exposed through boxed
 * Boolean parameters and return values.
 */
package com.prisazo.picbook.entity;

public class AgeStatueBean {
	private String ageText;
	private boolean canSelect;

	/**
	 * A null canSelect throws NullPointerException when it is unboxed into the primitive field;
	 * setCanSelect behaves the same way.
	 */
	public AgeStatueBean(String ageText, Boolean canSelect) {
		this.ageText = ageText;
		this.canSelect = canSelect;
	}

	public String getAgeText() {
		return ageText;
	}

	public Boolean getCanSelect() {
		return canSelect;
	}

	public void setAgeText(String ageText) {
		this.ageText = ageText;
	}

	public void setCanSelect(Boolean canSelect) {
		this.canSelect = canSelect;
	}
}
