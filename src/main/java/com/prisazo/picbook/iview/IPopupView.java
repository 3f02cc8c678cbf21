/*
 * Callback receiving an error message or a PopupListResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.PopupListResponse;

public interface IPopupView {
    void onFailed(final String errMsg);

    void onSuccess(final PopupListResponse response);
}
