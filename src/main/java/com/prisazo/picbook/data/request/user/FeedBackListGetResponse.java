/*
 * Extends Response with fblist, the list of FeedBackVo entries, which stays null until setFblist
 * assigns it.
 */
package com.prisazo.picbook.data.request.user;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.FeedBackVo;

import java.util.List;

public class FeedBackListGetResponse extends Response {
    //fblist	反馈列表
    private List<FeedBackVo> fblist;

    public List<FeedBackVo> getFblist() {
        return fblist;
    }

    public void setFblist(List<FeedBackVo> fblist) {
        this.fblist = fblist;
    }
}
