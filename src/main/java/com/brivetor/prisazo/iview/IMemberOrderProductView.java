/*
 * Callback pair: success carries MemberOrderGetResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.MemberOrderGetResponse;

public interface IMemberOrderProductView {
    void onSuccess(MemberOrderGetResponse response);
    void onFailed(String error);
}
