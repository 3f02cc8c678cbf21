/*
 * Extends Response with one PlayPageResVo, which stays null until set and is returned by the
 * getter as the same reference.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayPageResVo;

/**
 * 播放相关的资源返回数据
 *
 */
public class PlayPageResResponse extends Response {


    public PlayPageResVo playPageRes;


    public PlayPageResVo getPlayPageRes() {
        return playPageRes;
    }

    public void setPlayPageRes(PlayPageResVo playPageRes) {
        this.playPageRes = playPageRes;
    }
}
