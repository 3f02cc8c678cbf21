/*
 * Plain mutable holder for one share's data, filled through setters and read back through getters
 * with no checks, so each String field stays null, mType 0 and isWeb false until set. isFavorite
 * and isFriend read only mType.
 */
package com.brivetor.prisazo.bean;

/**
 * mType 1 is friend and 4 is favorite. Any other value matches neither predicate.
 */
public class ShareBean {
    /**
     * Kept as a String, separate from the int mType that the friend and favorite checks read.
     */
    private String mResType;

    private String text;

    private String mValue;

    /**
     * Starts at 0, so a freshly built bean is neither friend nor favorite until setType runs.
     */
    private int mType;

    private String mMemberId;

    private String mDescription;

    private String url;

    /**
     * Defaults to false; only setWeb changes it.
     */
    private boolean isWeb;

    public String getDescription() {
        return mDescription;
    }

    public String getMemberId() {
        return mMemberId;
    }

    public String getResType() {
        return mResType;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isFavorite() {
        return mType == 4;
    }

    public boolean isFriend() {
        return mType == 1;
    }

    /**
     * Reports only the stored flag set by setWeb; it does not look at url.
     */
    public boolean isWeb() {
        return isWeb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    public void setResType(String resType) {
        mResType = resType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes mMemberId, the same field as setMemberId, so whichever call runs last wins.
     */
    public void setUserId(String userId) {
        mMemberId = userId;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }

}
