/*
 * Extends Response with a PageBean of ResVo items and a separate ListVo, and works out from the
 * PageBean whether later pages remain.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

public class ListResponse extends Response {
    private PageBean<ResVo> pb;

    private ListVo list;

    public PageBean<ResVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<ResVo> pb) {
        this.pb = pb;
    }

    /**
     * Returns false when pb is null. Otherwise it is true only while cur is below totalPage, so
     * cur 1 of 3 gives true and cur 3 of 3 gives false.
     */
    public boolean isHasMoreData(){
        return pb != null && pb.getCur() < pb.getTotalPage();
    }

    public ListVo getList() {
        return list;
    }

    public void setList(ListVo list) {
        this.list = list;
    }
}
