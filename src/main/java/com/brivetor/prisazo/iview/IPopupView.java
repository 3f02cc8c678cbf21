/*
 * Callback pair: success carries PopupListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.PopupListResponse;

public interface IPopupView {
    void onSuccess(PopupListResponse popupListResponse);
    void onFailed(String error);
}
