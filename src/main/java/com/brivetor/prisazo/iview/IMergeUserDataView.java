/*
 * Callback pair: success carries UserResMergeResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.UserResMergeResponse;

public interface IMergeUserDataView {
    void onSuccess(UserResMergeResponse response);
    void onFailed(String error);

}
