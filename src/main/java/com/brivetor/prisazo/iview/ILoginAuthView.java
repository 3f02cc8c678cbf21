/*
 * Callback pair: success carries LoginInitResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;

public interface ILoginAuthView {
    void onSuccess(LoginInitResponse loginInitResponse);
    void onFailed(String error);
}
