/*
 * Callback pair: success carries MemberInfoResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.info.MemberInfoResponse;

public interface IPhoneAuthCodeView {
    void onSuccess(MemberInfoResponse memberInfoResponse);
    void onFailed(String error);
}
