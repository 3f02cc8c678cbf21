/*
 * Pairs a tag type id with a type string. Both are given at construction and either can be
 * replaced by its setter.
 */
package com.prisazo.picbook.entity;

public class TagTypeBean {
	private String mTagTypeId;
	private String mType;

	public TagTypeBean(String id, String type) {
		mTagTypeId = id;
		mType = type;
	}

	public String getTagTypeId() {
		return mTagTypeId;
	}

	public String getType() {
		return mType;
	}

	public void setTagTypeId(String tagTypeId) {
		mTagTypeId = tagTypeId;
	}

	public void setType(String type) {
		mType = type;
	}
}
