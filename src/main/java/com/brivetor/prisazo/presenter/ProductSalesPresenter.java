/*
 * Requests product sales info and passes the reply or error to IProductSalesView. Failures also
 * show a network toast. It also keeps a fixed JSON reply, which callers can fetch through
 * getDefaultStr and parse themselves.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.product.ProductSalesInfoGetRequest;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IProductSalesView;

/**
 * 产品辅助功能接口
 */

public class ProductSalesPresenter extends AbstractPresenter<GeneralDataSource, IProductSalesView>
        implements DRCallback<ProductSalesInfoGetResponse> {

    /**
     * JSON with the fields of a sales-info reply: a code, text, and a saleInfos array of four
     * entries, each holding a product code, a price and begin and end times. It is not parsed
     * here; getDefaultStr returns it as text.
     */
    public static final String defaultStr = "{\"streamNo\":\"00000bEZKANKl3797066\",\"code\":10000000,\"text\":\"成功\",\"tag\":null,\"saleInfos\":[{\"salesId\":\"A58pYC4I8v529658\",\"productCode\":\"hbgsad0036\",\"productPrice\":36.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.8,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"月包优惠\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A5BmgLyOnt376401\",\"productCode\":\"hbgsad0098\",\"productPrice\":98.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.7,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2582380800000,\"des\":\"限时优惠\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A58oKQKm21632036\",\"productCode\":\"hbgsad0166\",\"productPrice\":166.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.65,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"最多人选\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"A58dczPT53284215\",\"productCode\":\"hbgsad0330\",\"productPrice\":330.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.6,\"allowTimes\":0,\"beginDate\":1636819200000,\"endDate\":2550844800000,\"des\":\"推荐开通\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"}],\"lowPrice\":0.0,\"lowSales\":0.0}";

    /**
     * Sent unchanged; this class sets no fields on it.
     */
    public ProductSalesInfoGetRequest mRequest = new ProductSalesInfoGetRequest();

    public ProductSalesPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData() {
        mDataSource.getSalesInfo(mRequest, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    @Override
    public void onSuccess(ProductSalesInfoGetResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

    /**
     * Returns the constant JSON text above without touching the network.
     */
    public String getDefaultStr(){
        return defaultStr;
    }
}
