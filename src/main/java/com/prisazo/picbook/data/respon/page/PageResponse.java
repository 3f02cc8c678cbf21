/*
 * A response body that adds one PageVo to the shared Response fields, with plain accessors.
 */
package com.prisazo.picbook.data.respon.page;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.PageVo;

/**
 * A page with its elements.
 */
public class PageResponse extends Response {

    public PageVo page;

    public PageVo getPage() {
        return page;
    }

    public void setPage(PageVo page) {
        this.page = page;
    }
}
