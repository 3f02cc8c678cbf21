/*
 * Logs in with a phone number and a verification code. Failures go through showNetFailedToast, and
 * both outcomes are forwarded to the view. A single request object is reused across attempts and
 * exposed through getRequest.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.PhoneLoginRequest;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPhoneAuthCodeView;

public class UserLoginPhonePresenter extends AbstractPresenter<GeneralDataSource, IPhoneAuthCodeView> implements DRCallback<MemberInfoResponse> {
    public PhoneLoginRequest mRequest;

    public UserLoginPhonePresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        mRequest = new PhoneLoginRequest();
    }

    public void getData(String phone, String code) {
        // An empty or null phone or code returns with no request sent and no callback, so the view
        // is never told.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (TextUtils.isEmpty(code)) {
            return;
        }
        mRequest.setCode(code);
        mRequest.setPhone(phone);
        mDataSource.userLoginPhone(mRequest, this);
    }


    @Override
    public void onSuccess(MemberInfoResponse data) {
        if (null != mView) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);

        if (null != mView) {
            mView.onFailed(msg);
        }
    }

    public PhoneLoginRequest getRequest() {
        return mRequest;
    }
}
