/*
 * Callback that receives an error message or a PlayLogAddResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.play.PlayLogAddResponse;

public interface IUserPlayLogAddView {
    void onFailed(final String errMsg);

    void onSuccess(final PlayLogAddResponse response);
}
