/*
 * Sends a bind request built from the current user's member id and WX member id, then passes the
 * response or error to the IBindPhoneView. Both ids are read from ConfigManager's UserBean when
 * getData runs, so the request uses whatever user is stored at that moment.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.PhoneLoginRequest2;
import com.prisazo.picbook.data.respon.BindPhoneResponse;
import com.prisazo.picbook.iview.IBindPhoneView;
import com.prisazo.picbook.manager.ConfigManager;

public class BindPhonePresenter extends AbstractPresenter<GeneralDataSource, IBindPhoneView> implements DRCallback<BindPhoneResponse> {

    public BindPhonePresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData() {
        PhoneLoginRequest2 loginRequest = new PhoneLoginRequest2();
        String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        loginRequest.setWxLoginMemberId(ConfigManager.getInstant().getUserBean().getWXMemberId());
        loginRequest.setMemberId(memberId);
        mDataSource.wxBindPhone(loginRequest, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        // Without an attached view the error is only shown as a toast.
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(BindPhoneResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
