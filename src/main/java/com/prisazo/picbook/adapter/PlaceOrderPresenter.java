/*
 * Places an order for the chosen product. getData fills a shared OrderRequest from the pay type,
 * contract flag, product codes and the current user's open id, then calls unifiedOrder with this
 * presenter as callback. The result comes back through onSuccess or onFailed, which pass it to the
 * attached view only while mView is set; failures also show a network toast first.
 */
package com.prisazo.picbook.adapter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.OrderRequest;
import com.prisazo.picbook.data.respon.OrderResponse;
import com.prisazo.picbook.iview.IPlaceOrderView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.AbstractPresenter;
import com.prisazo.picbook.vo.ProductListVo;

public class PlaceOrderPresenter extends AbstractPresenter<GeneralDataSource, IPlaceOrderView> implements DRCallback<OrderResponse> {

    /**
     * One request object is reused. getData overwrites all six fields before each send.
     */
    private OrderRequest mOrderRequest = new OrderRequest();

    public PlaceOrderPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData(int payType, ProductListVo productListVo, int contract) {
        // With no product nothing is sent and no callback fires, so the view gets neither success
        // nor failure.
        if (productListVo == null) {
            return;
        }
        mOrderRequest.setPayType(payType);
        mOrderRequest.setContract(contract);
        mOrderRequest.setProductCode(productListVo.getProductCode());
        mOrderRequest.setSalesId(productListVo.getSalesId());
        mOrderRequest.setCouponCode(productListVo.getCouponCode());
        // The open id is read from the current user at send time rather than stored in the
        // presenter.
        mOrderRequest.setOpenId(ConfigManager.getInstant().getUserBean().getOpenId());
        mDataSource.unifiedOrder(mOrderRequest, this);
    }

    @Override
    public void onFailed(String error) {
        // The toast is shown even when no view is attached.
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    @Override
    public void onSuccess(OrderResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
