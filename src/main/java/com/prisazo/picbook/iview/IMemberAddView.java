/*
 * Callback receiving an error message or a base Response on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.base.Response;

public interface IMemberAddView {
    void onFailed(final String errMsg);

    void onSuccess(final Response response);
}
