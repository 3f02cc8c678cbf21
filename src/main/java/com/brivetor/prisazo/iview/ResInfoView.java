/*
 * Callback pair: success carries ResInfoResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.res.ResInfoResponse;

public interface ResInfoView {
    void onSuccess(ResInfoResponse resInfoResponse);
    void onFailed(String error);
}
