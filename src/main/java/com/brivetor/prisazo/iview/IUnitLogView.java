/*
 * Callback pair: success carries LogResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.log.LogResponse;

public interface IUnitLogView {
    void onSuccess(LogResponse logResponse);
    void onFailed(String error);
}
