/*
 * Callback pair: success carries CDKRecordResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.CDKRecordResponse;

public interface ICDKRecordView {
    void onSuccess(CDKRecordResponse response);
    void onFailed(String error);
}
