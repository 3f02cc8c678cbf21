/*
 * Logs in by member id and stores the returned membership state. getData picks the member id,
 * falling back to the WeChat member id, and sends it with this presenter as the callback.
 * onSuccess writes the order, valid date and member id into the shared user bean, then runs
 * addWeChat. Only after that is the view notified.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.req.PhoneLoginRequest2;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPhoneAuthCodeView;
import com.brivetor.prisazo.manager.ConfigManager;

public class UserLoginPhone2Presenter extends AbstractPresenter<GeneralDataSource, IPhoneAuthCodeView> implements DRCallback<MemberInfoResponse> {
    public static final String TAG = "UserLoginPhone2Presenter";
    public MemberAddPresenter mMemberAddPresenter;

    public UserLoginPhone2Presenter(GeneralDataSource mDataSource) {
        super(mDataSource);
    }

    public void getData() {
        Log.i(TAG, "getData: ");
        PhoneLoginRequest2 request = new PhoneLoginRequest2();
        String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        // The WeChat id replaces the member id only when three things hold: the member id is
        // empty, the user is a WeChat member, and the WeChat id is non-empty. Otherwise the member
        // id is sent as it is, even if it is empty.
        if (TextUtils.isEmpty(memberId)) {
            if (ConfigManager.getInstant().getUserBean().isWeChatMember()) {
                String wxMemberId = ConfigManager.getInstant().getUserBean().getWXMemberId();
                if (!TextUtils.isEmpty(wxMemberId)) {
                    memberId = wxMemberId;
                }
            }
        }

        request.setMemberId(memberId);
        mDataSource.userLoginPhone2(request, this);
    }


    @Override
    public void onSuccess(MemberInfoResponse data) {
        String currentId = data.getMemberId();
        Log.i(TAG, "onSuccess: memberId= " + currentId);
        int order = data.getOrder();
        String validDate = data.getValidDate();
        // The order value is stored as the auth state. These writes come before addWeChat and the
        // view callback, so both see the updated user bean.
        ConfigManager.getInstant().getUserBean().setAuth(order);
        ConfigManager.getInstant().getUserBean().setValidDate(validDate);
        ConfigManager.getInstant().getUserBean().setMemberId(currentId);

        //登录成功后，进行微信的保存
        addWeChat();

        if (null != mView) {
            mView.onSuccess(data);
        }

    }


    private void addWeChat() {
        Log.i(TAG, "addWeChat: ");

        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            return;
        }

        // Created on the first successful login while logged in, then reused. It is built on
        // GeneralDataSource.getInstance(), not on this presenter's mDataSource.
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
        }

        mMemberAddPresenter.getData();

    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);

        if (null != mView) {
            mView.onFailed(msg);
        }
    }
}
