/*
 * Logs in with a phone number and verification code. getData fills the shared public request and
 * sends it with this presenter as callback. onSuccess passes the member info straight to the view,
 * and onFailed also shows a toast. Nothing from the reply is stored here.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.PhoneLoginRequest;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;

public class UserLoginPhonePresenter extends AbstractPresenter<GeneralDataSource, IPhoneAuthCodeView>
        implements DRCallback<MemberInfoResponse>  {
    public PhoneLoginRequest mRequest = new PhoneLoginRequest();

    public UserLoginPhonePresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(MemberInfoResponse result) {
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    public void getData(String phone, String code) {
        // An empty phone or code returns silently: no request is sent and the view is not
        // notified.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return;
        }
        mRequest.setCode(code);
        mRequest.setPhone(phone);
        mDataSource.userLoginPhone(mRequest, this);
    }

    /**
     * Returns the same object as the public mRequest field, so changes through either affect the
     * next getData call.
     */
    public PhoneLoginRequest getRequest() {
        return mRequest;
    }
}
