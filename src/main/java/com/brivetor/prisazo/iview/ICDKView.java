/*
 * Callback pair: success carries CDKResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.CDKResponse;

public interface ICDKView {
    void onSuccess(CDKResponse cdkResponse);
    void onFailed(String error);
}
