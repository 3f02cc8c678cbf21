/*
 * Describes a resource to open, with two type strings, a value, a name and three int kinds, and is
 * passed between components as a Parcelable.
 */
package com.brivetor.prisazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResTypeBean implements Parcelable {

	public String type;

	public String type2;

	public String value;

	public String name;

	/**
	 * When nothing is set, resType and mediaType are 2 and sourceType is 0; the no-arg constructor
	 * keeps these defaults.
	 */
	public int resType = 2;

	public int mediaType = 2;

	public int sourceType = 0;

	public ResTypeBean() {
	}

	public int getMediaType() {
		return mediaType;
	}

	public String getName() {
		return name;
	}

	public int getResType() {
		return resType;
	}

	public int getSourceType() {
		return sourceType;
	}

	public String getType() {
		return type;
	}

	public String getType2() {
		return type2;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The constant is the receiver, so a null type gives false instead of throwing.
	 */
	public boolean isRes() {
		return "res".equals(type);
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setType2(String type2) {
		this.type2 = type2;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public static final Creator<ResTypeBean> CREATOR = new Creator<ResTypeBean>() {
		@Override
		public ResTypeBean createFromParcel(Parcel in) {
			return new ResTypeBean(in);
		}

		@Override
		public ResTypeBean[] newArray(int size) {
			return new ResTypeBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes seven fields in a fixed order, four strings and then three ints; the Parcel
		// constructor reads them in the same order, so any change here must be mirrored there.
		dest.writeString(this.type);
		dest.writeString(this.type2);
		dest.writeString(this.value);
		dest.writeString(this.name);
		dest.writeInt(this.resType);
		dest.writeInt(this.mediaType);
		dest.writeInt(this.sourceType);
	}

	/**
	 * Reading overwrites the field defaults with the written values, so an unparceled bean carries
	 * the sender's numbers and not 2, 2, 0.
	 */
	public ResTypeBean(Parcel in) {
		this.type = in.readString();
		this.type2 = in.readString();
		this.value = in.readString();
		this.name = in.readString();
		this.resType = in.readInt();
		this.mediaType = in.readInt();
		this.sourceType = in.readInt();
	}
}
