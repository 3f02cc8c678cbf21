/*
 * Plain data holder pairing a tag type id with a type string; both are set in the constructor and
 * can be read or replaced through accessors or the public fields.
 */
package com.brivetor.prisazo.bean;

public class TagTypeBean {
    public String mTagTypeId;
    public String mType;

    public TagTypeBean(String mTagTypeId, String mType) {
        this.mTagTypeId = mTagTypeId;
        this.mType = mType;
    }

    public String getTagTypeId() {
        return mTagTypeId;
    }

    public String getType() {
        return mType;
    }

    public void setTagTypeId(String mTagTypeId) {
        this.mTagTypeId = mTagTypeId;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
