/*
 * Callback pair: success carries ProductListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.ProductListResponse;

public interface IProductListView {
    void onSuccess(ProductListResponse productListResponse);
    void onFailed(String error);
}
