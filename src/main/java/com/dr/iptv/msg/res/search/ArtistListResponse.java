/*
 * Response for an artist search that adds one page of ArtistVo results, held in a PageBean, to
 * what the base Response carries.
 */
package com.dr.iptv.msg.res.search;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

/**
 * 搜索列表
 */
public class ArtistListResponse extends Response{

    public PageBean<ArtistVo> pb;

    public PageBean<ArtistVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<ArtistVo> pb) {
        this.pb = pb;
    }
}
