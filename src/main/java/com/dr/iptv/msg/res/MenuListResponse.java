/*
 * Extends Response with a ListVo page and a TagVo, and derives two paging checks from the page.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;

public class MenuListResponse extends Response {

    /**
     * 分页对象
     */
    public PageBean<ListVo> listpb;

    public TagVo tagVo;

    public PageBean<ListVo> getListpb() {

        return listpb;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    /**
     * True only if listpb is set and its cur is 1; a null listpb gives false.
     */
    public boolean isFirstCur(){

        if(listpb!=null && listpb.getCur()==1){

            return true;
        }
        return false;
    }

    /**
     * True when cur differs from totalPage: cur 2 of 5 gives true, 5 of 5 gives false, and a null
     * listpb gives false.
     */
    public boolean isHasMoreData(){

        if(listpb!=null && listpb.getCur()!=listpb.getTotalPage()){

            return true;
        }
        return false;
    }

    public void setListpb(PageBean<ListVo> listpb) {

        this.listpb = listpb;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }
}
