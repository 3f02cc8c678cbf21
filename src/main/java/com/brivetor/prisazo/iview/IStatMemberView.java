/*
 * Callback pair: success carries StatMemberResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.StatMemberResponse;

public interface IStatMemberView {
    void onSuccess(StatMemberResponse statMemberResponse);
    void onFailed(String error);
}
