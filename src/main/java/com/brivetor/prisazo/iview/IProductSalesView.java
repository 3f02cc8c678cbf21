/*
 * Callback pair: success carries ProductSalesInfoGetResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;

public interface IProductSalesView {
    void onSuccess(ProductSalesInfoGetResponse productSalesInfoGetResponse);
    void onFailed(String error);
}
