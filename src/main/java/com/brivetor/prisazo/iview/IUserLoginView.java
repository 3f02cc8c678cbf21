/*
 * Callback pair: success carries AddUserLoginResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.AddUserLoginResponse;

public interface IUserLoginView {
    void onSuccess(AddUserLoginResponse userLoginResponse);
    void onFailed(String error);
}
