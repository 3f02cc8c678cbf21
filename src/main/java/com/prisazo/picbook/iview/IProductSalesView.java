/*
 * Callback that receives either an error message or a ProductSalesInfoGetResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.product.ProductSalesInfoGetResponse;

public interface IProductSalesView {
    void onFailed(final String errMsg);

    void onSuccess(final ProductSalesInfoGetResponse response);
}
