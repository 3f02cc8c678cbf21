/*
 * Holds one tag's id, name, type string, resource type, page size and description strings, plus a
 * position that is set only after construction. Every field is public, so the getters and setters
 * are one way of access, not the only one.
 */
package com.brivetor.prisazo.entity;

public class TagIdNameBean {
    public String id;
    public String name;
    public String mType;//类
    public int pageSize;
    public int mResType;
    public int mPosition;//位置
    public String[] mTagDes;

    /**
     * The constructor leaves mPosition at 0 until setPosition is called; its parameter order puts
     * resType before pageSize, unlike the field order.
     */
    public TagIdNameBean(String id, String type, int resType, int pageSize, String name, String[] tagDes) {
        this.id=id;
        this.mType=type;
        this.mResType=resType;
        this.pageSize=pageSize;
        this.name=name;
        this.mTagDes=tagDes;
    }

    public String[] getTagDes() {
        return mTagDes;
    }

    public void setTagDes(String[] tagDes) {
        mTagDes = tagDes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        mResType = resType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return mType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return mResType;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
