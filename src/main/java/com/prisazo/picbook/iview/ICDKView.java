/*
 * Callback receiving an error message or a CDKResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.CDKResponse;

public interface ICDKView {
    void onFailed(final String errMsg);

    void onSuccess(final CDKResponse response);
}
