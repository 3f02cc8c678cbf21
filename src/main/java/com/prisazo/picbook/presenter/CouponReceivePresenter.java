/*
 * Claims one coupon by id and forwards the server's response or error to the ICouponReceiveView,
 * with this presenter as the request callback. The single request object is reused, with its
 * coupon id overwritten on each call.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.CouponReceiveRequest;
import com.prisazo.picbook.data.respon.CouponReceiveResponse;
import com.prisazo.picbook.iview.ICouponReceiveView;

public class CouponReceivePresenter extends AbstractPresenter<GeneralDataSource, ICouponReceiveView> implements DRCallback<CouponReceiveResponse> {

    private final CouponReceiveRequest request = new CouponReceiveRequest();
    private String TAG="CouponReceivePresenter";
    public CouponReceivePresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData(String couponId) {
        // A null or empty coupon id returns at once: nothing is sent and neither callback runs.
        if (TextUtils.isEmpty(couponId)){
            return;
        }
        request.setCouponId(couponId);
        mDataSource.getCouponReceive(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(CouponReceiveResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
