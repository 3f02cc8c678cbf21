/*
 * Callback receiving an error message or a CouponActResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.CouponActResponse;

public interface ICouponActView {
    void onFailed(final String errMsg);

    void onSuccess(final CouponActResponse response);
}
