/*
 * Callback receiving an error message or a BindPhoneResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.BindPhoneResponse;

public interface IBindPhoneView {
    void onFailed(final String errMsg);

    void onSuccess(final BindPhoneResponse response);
}
