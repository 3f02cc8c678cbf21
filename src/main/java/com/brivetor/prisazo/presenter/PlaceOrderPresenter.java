/*
 * Places an order for a chosen product. getData copies the pay type, contract, product code, sales
 * id and coupon code into a reused request, adds the stored user's open id and sends it through
 * the data source. The order response or the failure message goes to the attached view.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.OrderRequest;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlaceOrderView;
import com.brivetor.prisazo.manager.ConfigManager;

/**
 * 下订单
 */
public class PlaceOrderPresenter extends AbstractPresenter<GeneralDataSource, IPlaceOrderView> implements
		DRCallback<OrderResponse> {

	public PlaceOrderPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	public OrderRequest mOrderRequest;

	{
		// The instance initializer runs before the constructor body, so the request exists as soon
		// as the presenter is built.
		mOrderRequest = new OrderRequest();
	}

	/**
	 * 下单
	 */
	public void getData(int payType, ProductListVo product, int contract) {
		// A null product sends nothing, and no callback follows.
		if (product == null) {
			return;
		}
		mOrderRequest.setPayType(payType);
		mOrderRequest.setContract(contract);
		mOrderRequest.setProductCode(product.getProductCode());
		mOrderRequest.setSalesId(product.getSalesId());
		mOrderRequest.setCouponCode(product.getCouponCode());
		// The open id is read at call time, so it reflects the user stored in ConfigManager when
		// the order is placed.
		String openId = ConfigManager.getInstant().getUserBean().getOpenId();
		mOrderRequest.setOpenId(openId);
		mDataSource.unifiedOrder(mOrderRequest, this);
	}

	@Override
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override
	public void onSuccess(OrderResponse data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}

}
