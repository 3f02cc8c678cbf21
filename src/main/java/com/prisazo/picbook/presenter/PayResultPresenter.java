/*
 * Queries the payment status for an order number. The result, or a failure message after a
 * network-failure toast, goes to the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.PayResultReq;
import com.prisazo.picbook.data.respon.PayResultRes;
import com.prisazo.picbook.iview.IPayResultView;

public class PayResultPresenter extends AbstractPresenter<GeneralDataSource, IPayResultView>
        implements DRCallback<PayResultRes> {

    private final PayResultReq request = new PayResultReq();

    public PayResultPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void queryPayStatus(String orderNumber) {
        // Overwrites the order id on the single reused request.
        request.setOrderId(orderNumber);
        mDataSource.queryPayStatus(request, this);
    }

    @Override
    public void onSuccess(PayResultRes PayResultRes) {
        if (null != mView) {
            mView.onSuccess(PayResultRes);
        }
    }

    @Override
    public void onFailed(String message) {
        // The toast is shown even when no view is attached.
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }
}
