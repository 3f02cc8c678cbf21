/*
 * Callback pair: success carries ALiPlayAuthResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.ALiPlayAuthResponse;

public interface IPlayAuthView {
    void onSuccess(ALiPlayAuthResponse aLiPlayAuthResponse);
    void onFailed(String error);
}
