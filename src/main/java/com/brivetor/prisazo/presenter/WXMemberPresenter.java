/*
 * Exchanges a code for member details through the data source. It merges the reply into the shared
 * user bean, then notifies the view with the union id and member id. A reply that is null or not
 * successful goes to the view as a failure with its text. A transport failure also shows a toast.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.LoginWXUserInfoRequest;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IWXMemberView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;

public class WXMemberPresenter extends AbstractPresenter<GeneralDataSource, IWXMemberView> implements DRCallback<LoginQrResponse> {

    public WXMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData(String code){
        LoginWXUserInfoRequest request = new LoginWXUserInfoRequest();
        request.setCode(code);
        mDataSource.wxMPUserInfo(request, this);
    }


    @Override
    public void onSuccess(LoginQrResponse response) {
        if (response != null && response.isSuccess()){
            String wxMemberId = response.getMemberId();
            String unionid = response.getUnionId();
            String headImgUrl = response.getHeadImg();
            String nickName = response.getNickName();
            UserBean userBean = ConfigManager.getInstant().getUserBean();
            // The nickname only fills an empty user name, so a name that is already set is kept.
            if (TextUtils.isEmpty(userBean.getUserName()) && !TextUtils.isEmpty(nickName)){
                userBean.setUserName(nickName);
            }
            String phone = response.getPhoneNumber();
            boolean isWxHold = !TextUtils.isEmpty(wxMemberId);
            // The returned member id replaces the bean's main member id only when a phone number
            // also came back. Without a phone it is stored only through setWXMemberId.
            if (!TextUtils.isEmpty(phone)) {
                userBean.setPhone(phone);
                if (isWxHold){
                    userBean.setMemberId(wxMemberId);
                }
            }
            if (isWxHold){
                userBean.setWXMemberId(wxMemberId);
            }
            // Union id and open id are written even when empty, overwriting any earlier values.
            userBean.setWeChatUnionId(unionid);
            userBean.setOpenId(response.getOpenId());
            if (mView != null) {
                mView.onSuccess(unionid, wxMemberId);
            }
        }else {
            if (mView != null) {
                mView.onFailed(response != null ? response.getText() : null);
            }
        }
    }

    @Override
    public void onFailed(String strDes) {
        showNetFailedToast(strDes);
        if (mView != null) {
            mView.onFailed(strDes);
        }
    }
}
