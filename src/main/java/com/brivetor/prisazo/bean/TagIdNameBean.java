/*
 * Plain data holder describing one tag entry: an id, a type string, a resource product type, a
 * page size, a display name, an array of description strings, and a position. The constructor
 * fills every field except the position, which stays 0 until setPosition is called. All fields are
 * public, so they can also be read or changed directly, bypassing the accessors.
 */
package com.brivetor.prisazo.bean;

public class TagIdNameBean {
    public String id;
    public String  mType;
    public int mResProductType;
    public int pageSize;
    public String name;
    public String[] mTagDes;
    /**
     * Not set by the constructor, so it reads 0 until setPosition assigns it.
     */
    public int mPosition;

    public TagIdNameBean(String id, String mType, int mResProductType, int pageSize, String name, String[] mTagDes) {
        this.id = id;
        this.mType = mType;
        this.mResProductType = mResProductType;
        this.pageSize = pageSize;
        this.name = name;
        this.mTagDes = mTagDes;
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

    public int getResProductType() {
        return mResProductType;
    }

    public String[] getTagDes() {
        // Returns the stored array itself, so changes made by a caller show up in this bean.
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

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setResProductType(int mResProductType) {
        this.mResProductType = mResProductType;
    }

    public void setTagDes(String[] mTagDes) {
        this.mTagDes = mTagDes;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
