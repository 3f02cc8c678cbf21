/*
 * PlayUrlHelperDefalt implements this to receive PlayResResponse or error text.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.play.PlayResResponse;

public interface IPlayResView {
    void onSuccess(PlayResResponse response);
    void onFailed(String error);
}
