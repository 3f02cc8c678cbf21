/*
 * Exchanges a WeChat authorization code for the user's WeChat profile and copies the returned
 * identity into the shared UserBean. getData builds a fresh request on each call, and the data
 * source later calls onSuccess or onFailed on this presenter. A transport failure is toasted and
 * forwarded, while a response that arrives but is not successful reaches only the view, with its
 * text.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.LoginWXUserInfoRequest;
import com.prisazo.picbook.data.respon.LoginQrResponse;
import com.prisazo.picbook.iview.IWXMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;

public class WXMemberPresenter extends AbstractPresenter<GeneralDataSource, IWXMemberView> implements DRCallback<LoginQrResponse> {

    public WXMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData(String code) {
        LoginWXUserInfoRequest request = new LoginWXUserInfoRequest();
        request.setCode(code);
        mDataSource.wxMPUserInfo(request, this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(LoginQrResponse response) {
        if (response != null && response.isSuccess()) {
            String memberId = response.getMemberId();
            String unionId = response.getUnionId();
            response.getHeadImg();
            String nickName = response.getNickName();

            UserBean userBean = ConfigManager.getInstant().getUserBean();
            // An existing user name is kept; the nickname only fills a blank one.
            if (TextUtils.isEmpty(userBean.getUserName()) && !TextUtils.isEmpty(nickName)) {
                userBean.setUserName(nickName);
            }
            String phoneNumber = response.getPhoneNumber();
            boolean hasMemberId = !TextUtils.isEmpty(memberId);
            // The phone is stored only when the response carries a non-empty number.
            if (!TextUtils.isEmpty(phoneNumber)) {
                userBean.setPhone(phoneNumber);
                if (hasMemberId) {
                    userBean.setMemberId(memberId);
                }
            }
            // A non-empty member id is saved both as the WeChat member id and as the member id,
            // whether or not a phone came back.
            if (hasMemberId) {
                userBean.setWXMemberId(memberId);
                userBean.setMemberId(memberId);
            }
            // Union id and open id are written on every successful response, even when empty or
            // null.
            userBean.setWeChatUnionId(unionId);
            userBean.setOpenId(response.getOpenId());
            if (mView != null) {
                mView.onSuccess(unionId, memberId);
            }
        } else {
            if (mView != null) {
                mView.onFailed(response != null ? response.getText() : null);
            }
        }
    }
}
