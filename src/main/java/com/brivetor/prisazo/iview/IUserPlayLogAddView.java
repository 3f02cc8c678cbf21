/*
 * Callback pair: success carries PlayLogAddResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;

public interface IUserPlayLogAddView {
    void onSuccess(PlayLogAddResponse playLogAddResponse);
    void onFailed(String error);
}
