package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.TagVo;

public class MenuListResponse extends Response {

    /** 分类信息 */
    private TagVo tagVo;
    /** 分页和数据列表信息 */
    private PageBean<ListVo> listpb;

    public PageBean<ListVo> getListpb() {
        return listpb;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    public void setListpb(PageBean<ListVo> listpb) {
        this.listpb = listpb;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }

    /**
     * False when listpb is null; true only when cur equals 1.
     */
    public boolean isFirstCur(){
        return listpb != null && listpb.getCur() == 1;
    }

    /**
     * False when listpb is null. Otherwise it compares with < against totalPage: cur 2 of 5 gives
     * true, cur 5 of 5 false.
     */
    public boolean isHasMoreData(){
        return listpb != null && listpb.getCur() < listpb.getTotalPage();
    }
}
