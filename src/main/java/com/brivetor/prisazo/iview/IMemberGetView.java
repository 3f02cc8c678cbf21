/*
 * Callback pair: success carries UserInfoGetResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;

public interface IMemberGetView {
    void onSuccess(UserInfoGetResponse userInfoGetResponse);
    void onFailed(String error);
}
