/*
 * Callback that receives an error message or a LoginInitResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.init.LoginInitResponse;

public interface ILoginAuthView {
    void onFailed(final String errMsg);

    void onSuccess(final LoginInitResponse response);
}
