/*
 * Requests the product list and relays success or failure to the IProductListView, with the
 * network failure toast on failure. The single request object gets no fields here, and getData
 * sends it unchanged each time.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.ProductListRequest;
import com.prisazo.picbook.data.respon.ProductListResponse;
import com.prisazo.picbook.iview.IProductListView;

/**
 * 产品列表
 */
public class ProductListPresenter extends AbstractPresenter<GeneralDataSource,IProductListView> implements DRCallback<ProductListResponse>{

	private final ProductListRequest request=new ProductListRequest();
	public ProductListPresenter(GeneralDataSource mDataSource) {
		super(mDataSource);
	}
	
	public void getData(){
		mDataSource.getProductList(request, this);
	}
	
	/**
	 * The toast is shown even when no view is attached.
	 */
	@Override
	public void onFailed(String s) {
		showNetFailedToast(s);
		if (mView!=null) {
			mView.onFailed(s);
		}
	}
	@Override
	public void onSuccess(ProductListResponse response) {
		if (mView!=null) {
			mView.onSuccess(response);
		}
	}

}
