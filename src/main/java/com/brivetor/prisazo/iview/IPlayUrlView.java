/*
 * Callback pair: success carries GetPlayUrlResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.play.GetPlayUrlResponse;

public interface IPlayUrlView {
    void onSuccess(GetPlayUrlResponse getPlayUrlResponse);
    void onFailed(String error);
}
