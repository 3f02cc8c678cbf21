/*
 * Bean whose fields are mostly public, so callers may read or write them directly as well as
 * through the accessors; only mType is private.
 */
package com.dr.iptv.msg.vo;

public class TagVo {
    /**
     * getImgs returns this same reference, so changes made through the returned ImgJson show in
     * this tag.
     */
    public ImgJson imgs;
    public String imgstr;
    public String name;
    public String tagId;
    /**
     * The getType and setType pair is the only way to reach this field from outside the class.
     */
    private String mType;
    public int typeId;

    public ImgJson getImgs() {
        return this.imgs;
    }

    public String getImgstr() {
        return this.imgstr;
    }

    public String getName() {
        return this.name;
    }

    public String getTagId() {
        return this.tagId;
    }

    public String getType() {
        return this.mType;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public void setImgstr(String imgstr) {
        this.imgstr = imgstr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
