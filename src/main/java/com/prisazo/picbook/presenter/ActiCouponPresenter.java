/*
 * Fetches coupon data for one activity id and passes the response or error to the attached
 * ICouponActView. The presenter registers itself as the callback, so results come back through
 * onSuccess or onFailed. One request object is reused, with its id overwritten on each call.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.CouponActRequest;
import com.prisazo.picbook.data.respon.CouponActResponse;
import com.prisazo.picbook.iview.ICouponActView;

public class ActiCouponPresenter extends AbstractPresenter<GeneralDataSource, ICouponActView> implements DRCallback<CouponActResponse> {

    private final CouponActRequest request = new CouponActRequest();
    private String TAG="ActiCouponPresenter";
    public ActiCouponPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData(String index) {
        // A null or empty id sends nothing, and no callback runs.
        if (TextUtils.isEmpty(index)){
            return;
        }
        request.setActiId(index);
        mDataSource.getActCoupon(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(CouponActResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
