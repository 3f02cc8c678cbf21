/*
 * Contract for turning a resource, or a play id and type, into a playable URL delivered to an
 * IPlayUrlCallback along with an int token.
 */
package com.brivetor.prisazo.helper;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.callback.IPlayUrlCallback;

public interface IPlayUrlHelper {
    void handlePlayUrl(ResVo resVo, IPlayUrlCallback callback, int token);

    void getPlayResVo(String playid, int type, IPlayUrlCallback callback, int token);
}
