/*
 * Fetches product sales info and relays the response or failure to the IProductSalesView, showing
 * the network failure toast on failure. The request is built once in the constructor, and getData
 * sends the same object every time without setting any field. The class also exposes a fixed JSON
 * string through getDefaultStr, and nothing in this class parses or sends it.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.product.ProductSalesInfoGetRequest;
import com.prisazo.picbook.data.respon.product.ProductSalesInfoGetResponse;
import com.prisazo.picbook.iview.IProductSalesView;

/**
 * 获取产品销售数据
 */
public class ProductSalesPresenter extends AbstractPresenter<GeneralDataSource, IProductSalesView>
		implements DRCallback<ProductSalesInfoGetResponse> {

	/**
	 * JSON literal shaped like a sales info response: a result code and text, then a saleInfos
	 * array of four entries, each with a product code, price, sales value, begin and end times and
	 * a description, then lowPrice and lowSales of zero.
	 */
	public static final String defaultStr = "{\"streamNo\":\"00000bEZKANKl3797066\",\"code\":10000000,\"text\":\"成功\",\"tag\":null,\"saleInfos\":[{\"salesId\":\"A58pYC4I8v529658\",\"productCode\":\"hbgsad0036\",\"productPrice\":36.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.8,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"月包优惠\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A5BmgLyOnt376401\",\"productCode\":\"hbgsad0098\",\"productPrice\":98.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.7,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2582380800000,\"des\":\"限时优惠\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A58oKQKm21632036\",\"productCode\":\"hbgsad0166\",\"productPrice\":166.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.65,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"最多人选\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A58dczPT53284215\",\"productCode\":\"hbgsad0330\",\"productPrice\":330.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.6,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"推荐开通\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"}],\"lowPrice\":0.0,\"lowSales\":0.0}";

	private ProductSalesInfoGetRequest mRequest;

	public ProductSalesPresenter(GeneralDataSource mDataSource) {
		super(mDataSource);

		// Created once, so every getData call sends this same object.
		mRequest = new ProductSalesInfoGetRequest();
	}

	public void getData() {
		mDataSource.getSalesInfo(mRequest, this);
	}

	@Override
	public void onFailed(String s) {
		showNetFailedToast(s);

		if (mView != null) {
			mView.onFailed(s);
		}
	}

	@Override
	public void onSuccess(ProductSalesInfoGetResponse response) {
		if (mView != null) {
			mView.onSuccess(response);
		}
	}

	/**
	 * Returns the same public constant, so callers may read either one.
	 */
	public String getDefaultStr(){
		return defaultStr;
	}
	
}
