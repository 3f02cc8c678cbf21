/*
 * Holds the paging, ordering, resource type, stream and tag parameters for a tag resource list
 * query; TagResListPresenter owns one instance and rewrites cur and tagId on each call.
 */
package com.prisazo.picbook.data.request;

public class TagResListRequest {
    //	cur	否	默认为1por1000(1,0)
    public int cur;
    //	orderby	排序规则	是	paom、chlike、paCrdate、porder(第一个字母表示倒序/升序，第二个字母表示排列的字段)、eforder(专辑排序，只有传递了resType=5时生效)
    public String orderby;
    //	pageSize	每页显示总数
    public int pageSize = 30;
    //	resType	广播资源类型	是	单音频1，听单2，听单+单音频3，云台4，专辑5，音频+听单6，云台+单音频7
    public int resType = 2;
    //	streamNo	码流编号
    private String streamNo;
    //	tagId	标签id
    public String tagId;

    /**
     * cur has no initializer, so it is 0 until setCur runs; the presenter sets it to 1 before the
     * first request.
     */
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

    public String getTagId() {
        return tagId;
    }

    /**
     * The presenter raises this by one for each further page and lowers it again when that request
     * fails.
     */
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

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
