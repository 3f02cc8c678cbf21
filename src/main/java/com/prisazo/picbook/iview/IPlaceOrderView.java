/*
 * Callback receiving an error message or an OrderResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.OrderResponse;

public interface IPlaceOrderView {
    void onFailed(final String errMsg);

    void onSuccess(final OrderResponse response);
}
