/*
 * Exchanges a one-key login access token for a phone number through the data source, then hands
 * the number, or a failure message, to the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.AliTokenRequest;
import com.prisazo.picbook.data.respon.AliTokenResponse;
import com.prisazo.picbook.iview.IAliTokenView;

public class LoginTokenAliPresenter extends AbstractPresenter<GeneralDataSource, IAliTokenView> implements DRCallback<AliTokenResponse> {

    public LoginTokenAliPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData(String token) {
        // A new request is built on each call, so nothing carries over from one token to the next.
        AliTokenRequest aliTokenRequest = new AliTokenRequest();
        aliTokenRequest.setAccessToken(token);
        mDataSource.loginOneKeyPhone(aliTokenRequest, this);
    }

    @Override
    public void onSuccess(AliTokenResponse aliTokenResponse) {
        if (null != mView) {
            String phoneNumber = aliTokenResponse.getPhoneNumber();
            mView.onSuccess(phoneNumber);
        }
    }

    @Override
    public void onFailed(String message) {
        // The network-failure toast is shown even when no view is attached.
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }


}
