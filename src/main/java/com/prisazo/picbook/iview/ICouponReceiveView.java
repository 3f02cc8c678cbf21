/*
 * Callback that receives an error message or a CouponReceiveResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.CouponReceiveResponse;

public interface ICouponReceiveView {
    void onFailed(final String errMsg);

    void onSuccess(final CouponReceiveResponse response);
}
