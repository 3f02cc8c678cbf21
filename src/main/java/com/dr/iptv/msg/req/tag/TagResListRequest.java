/*
 * Holds listing parameters without using ConfigManager, so every value comes from defaults or the
 * caller. resType defaults to 2 and pageSize to 30, and the rest are unset.
 */
package com.dr.iptv.msg.req.tag;

public class TagResListRequest {

    public String streamNo;
    public int resType = 2;
    /**
     * Has no initializer, so it starts at 0, while the other list requests start cur at 1.
     */
    public int cur;
    public int pageSize = 30;

    public String orderby;

    public int getCur() {
        return cur;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Declared last, and null until setTagId is called.
     */
    public String tagId;
}
