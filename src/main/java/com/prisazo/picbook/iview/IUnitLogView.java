/*
 * Callback receiving an error message or a LogResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.request.log.LogResponse;

public interface IUnitLogView {

    void onFailed(final String errMsg);

    void onSuccess(final LogResponse response);
}
