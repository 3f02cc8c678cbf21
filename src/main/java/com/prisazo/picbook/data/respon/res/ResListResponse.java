/*
 * Reply for resource listings that can carry a tag, a page of resources, a page of albums and a
 * total count, each stored as given.
 */
package com.prisazo.picbook.data.respon.res;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.AlbumVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.prisazo.picbook.vo.TagVo;

public class ResListResponse extends Response {
    private TagVo tagVo;
    private PageBean<ResVo> pb;
    private PageBean<AlbumVo> albpb;

    private PageBean<ResVo> listpb;
    private int totalCount;

    public PageBean<AlbumVo> getAlbpb() {
        return albpb;
    }

    /**
     * pb and listpb stand in for each other: each getter falls back to the other field when its
     * own is null, so a reply filled under either key reads the same through both getters, and
     * both return null only when neither was set.
     */
    public PageBean<ResVo> getListpb() {
        return listpb == null ? pb : listpb;
    }

    public PageBean<ResVo> getPb() {
        return pb == null ? listpb : pb;
    }

    public TagVo getTagVo() {
        return tagVo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAlbpb(PageBean<AlbumVo> albpb) {
        this.albpb = albpb;
    }

    public void setListpb(PageBean<ResVo> listpb) {
        this.listpb = listpb;
    }

    public void setPb(PageBean<ResVo> pb) {
        this.pb = pb;
    }

    public void setTagVo(TagVo tagVo) {
        this.tagVo = tagVo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
