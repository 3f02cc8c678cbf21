/*
 * Callback receiving an error message or a PayResultRes on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.PayResultRes;

public interface IPayResultView {
    void onFailed(final String errMsg);

    void onSuccess(final PayResultRes payResultRes);
}
