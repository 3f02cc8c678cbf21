/*
 * Extends Response with a plain, unpaged list of ListVo items and a TagVo. Unlike the paged menu
 * response it has no paging checks, and both fields stay null until set.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.TagVo;

import java.util.List;

public class MenuRandListResponse extends Response {

    public List<ListVo> list;

    public TagVo tagVo;

    public List<ListVo> getList() {
        return list;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    public void setList(List<ListVo> list) {
        this.list = list;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }
}
