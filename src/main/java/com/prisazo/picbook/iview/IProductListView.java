/*
 * Callback receiving an error message or a ProductListResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.ProductListResponse;

public interface IProductListView {
    void onFailed(final String errMsg);

    void onSuccess(final ProductListResponse response);
}
