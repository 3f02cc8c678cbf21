package com.brivetor.prisazo.callback;

import com.dr.iptv.msg.vo.ResVo;

/**
 * Receives a resource with its play URL resolved (or null when it failed), with the token the
 * request was made with.
 */
public interface IPlayUrlCallback {

    void onPlayUrl(ResVo resVo, int token);
}
