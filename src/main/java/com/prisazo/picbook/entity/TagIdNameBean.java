/*
 * Describes one tag entry with an id, a type string, an int resource type, a page size, a name and
 * an array of tag strings. It also records a position that the constructor does not set.
 */
package com.prisazo.picbook.entity;

public class TagIdNameBean {
	private String id;
	private String mType;
	private int mResType;
	private int pageSize;
	private String name;
	private int mPosition;
	private String[] mTagDes;

	/**
	 * Sets every field except mPosition, which stays 0 until setPosition is called.
	 */
	public TagIdNameBean(String id, String type, int resType, int pageSize, String name, String[] tagDes) {
		this.id = id;
		mType = type;
		mResType = resType;
		this.pageSize = pageSize;
		this.name = name;
		// Keeps the caller's array reference, so later changes to that array, or to the one
		// getTagDes returns, are seen through this object.
		mTagDes = tagDes;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPosition() {
		return mPosition;
	}

	public int getResType() {
		return mResType;
	}

	public String[] getTagDes() {
		return mTagDes;
	}

	public String getType() {
		return mType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	public void setResType(int resType) {
		mResType = resType;
	}

	public void setTagDes(String[] tagDes) {
		mTagDes = tagDes;
	}

	public void setType(String type) {
		mType = type;
	}
}
