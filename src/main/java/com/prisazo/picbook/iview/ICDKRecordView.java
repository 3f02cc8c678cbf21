/*
 * Callback receiving an error message or a CDKRecordResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.CDKRecordResponse;

public interface ICDKRecordView {
    void onFailed(final String errMsg);

    void onSuccess(final CDKRecordResponse response);
}
