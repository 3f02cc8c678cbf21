/*
 * Requests the product list and passes the reply or error to IProductListView. Failures also show
 * a network toast.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.ProductListRequest;
import com.dr.iptv.msg.res.ProductListResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IProductListView;

/**
 * 产品列表
 */

public class ProductListPresenter extends AbstractPresenter<GeneralDataSource, IProductListView>
        implements DRCallback<ProductListResponse> {

    /**
     * Sent as constructed; no field is set on it in this class.
     */
    public final ProductListRequest request = new ProductListRequest();

    public ProductListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData() {
        mDataSource.getProductList(request, this);
    }


    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    @Override
    public void onSuccess(ProductListResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
