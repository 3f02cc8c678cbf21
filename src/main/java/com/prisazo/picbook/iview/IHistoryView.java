/*
 * Callback receiving an error message or a ResListResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.res.ResListResponse;

public interface IHistoryView {
    void onFailed(final String errMsg);

    void onSuccess(final ResListResponse response);
}
