/*
 * Callback receiving an error message or a ResInfoResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.res.ResInfoResponse;

public interface ResInfoView {
    void onFailed(final String errMsg);

    void onSuccess(final ResInfoResponse response);
}
