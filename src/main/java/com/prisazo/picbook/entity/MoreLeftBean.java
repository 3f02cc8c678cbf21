package com.prisazo.picbook.entity;

/**
 * Holds a title and a selectable flag for one entry.
 */
public class MoreLeftBean {
	private String textTile;
	private boolean canSelect;

	public MoreLeftBean(String textTile, boolean canSelect) {
		this.textTile = textTile;
		this.canSelect = canSelect;
	}

	public String getTextTile() {
		return textTile;
	}

	public boolean isCanSelect() {
		return canSelect;
	}

	public void setCanSelect(boolean canSelect) {
		this.canSelect = canSelect;
	}

	public void setTextTile(String textTile) {
		this.textTile = textTile;
	}
}
