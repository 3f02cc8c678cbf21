/*
 * Completes a phone login for the stored member and then runs the member-add step. getData needs a
 * stored phone and sends the member id and the WeChat-login member id, with this presenter as
 * callback. onSuccess writes the order, valid date and member id into the shared UserBean, then
 * calls addWeChat, then notifies the view. addWeChat runs only while the user counts as logged in,
 * and it reuses one MemberAddPresenter built on the GeneralDataSource singleton.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.PhoneLoginRequest2;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;
import com.prisazo.picbook.manager.ConfigManager;

public class UserLoginPhone2Presenter extends AbstractPresenter<GeneralDataSource, IPhoneAuthCodeView>
        implements DRCallback<MemberInfoResponse> {
    private static final String TAG = "UserLoginPhone2Presenter";
    private MemberAddPresenter mMemberAddPresenter;

    public UserLoginPhone2Presenter(GeneralDataSource dataSource) {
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
        String memberId = result.getMemberId();
        Log.i(TAG, "onSuccess: memberId= " + memberId);
        int order = result.getOrder();
        String validDate = result.getValidDate();
        // The UserBean is updated before the view is told, so the view sees the new authorization,
        // valid date and member id when onSuccess reaches it.
        ConfigManager.getInstant().getUserBean().setAuth(order);
        ConfigManager.getInstant().getUserBean().setValidDate(validDate);
        ConfigManager.getInstant().getUserBean().setMemberId(memberId);
        addWeChat();
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    private void addWeChat() {
        Log.i(TAG, "addWeChat: ");
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            return;
        }
        // Created on the first logged-in success and reused on later ones.
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
        }
        mMemberAddPresenter.getData();
    }

    public void getData() {
        // A missing phone goes through onFailed, so the view gets a toast and an onFailed call
        // without any request being sent.
        if (TextUtils.isEmpty(ConfigManager.getInstant().getUserBean().getPhone())) {
            onFailed("phone is null");
            return;
        }
        Log.i(TAG, "getData: ");
        PhoneLoginRequest2 request = new PhoneLoginRequest2();
        String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        request.setWxLoginMemberId(ConfigManager.getInstant().getUserBean().getWXMemberId());
        request.setMemberId(memberId);
        mDataSource.userLoginPhone2(request, this);
    }
}
