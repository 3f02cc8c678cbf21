/*
 * Callback pair: success carries OrderResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.OrderResponse;

public interface IPlaceOrderView {
    void onSuccess(OrderResponse response);
    void onFailed(String error);
}
