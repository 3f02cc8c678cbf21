/*
 * Callback pair: success carries PlayHisDelResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;

public interface UserPlayLogDelView {
    void onSuccess(PlayHisDelResponse playHisDelResponse);
    void onFailed(String error);

}
