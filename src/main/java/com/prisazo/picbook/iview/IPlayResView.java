/*
 * Callback receiving an error message or a PlayResResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.play.PlayResResponse;

public interface IPlayResView {
    void onFailed(final String errMsg);

    void onSuccess(final PlayResResponse response);
}
