/*
 * Callback receiving an error message or a GetPlayUrlResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.GetPlayUrlResponse;

public interface IPlayUrlView {
    void onFailed(final String errMsg);

    void onSuccess(final GetPlayUrlResponse response);
}
