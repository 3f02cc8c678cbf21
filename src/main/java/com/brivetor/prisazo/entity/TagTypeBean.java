/*
 * Pairs a tag type id with a type string; both fields are public and can also be read or replaced
 * through the getters and setters.
 */
package com.brivetor.prisazo.entity;

/**
 * <pre>
 *     desc       :tag资源类型
 * </pre>
 */
public class TagTypeBean {
    public String mTagTypeId;
    public String mType;

    public TagTypeBean(String tagId,String type) {
        this.mTagTypeId=tagId;
        this.mType=type;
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
