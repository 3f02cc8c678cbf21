/*
 * Exchanges a one-key login access token for a phone number. getData wraps the token in a request
 * and hands it to the data source, with this presenter as the callback. The answer comes back
 * through onSuccess or onFailed, and failure shows a toast before the view is told.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.AliTokenRequest;
import com.dr.iptv.msg.res.AliTokenResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IAliTokenView;

/**
 * 阿里云一件登录校验登录accesstoken
 */
public class LoginTokenAliPresenter extends AbstractPresenter<GeneralDataSource, IAliTokenView> implements
		DRCallback<AliTokenResponse> {

	public LoginTokenAliPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * 用一键登录的 accessToken 换取手机号
	 */
	public void getData(String accessToken) {
		AliTokenRequest aliTokenRequest = new AliTokenRequest();
		aliTokenRequest.setAccessToken(accessToken);

		mDataSource.loginOneKeyPhone(aliTokenRequest, this);
	}

	@Override //请求网络失败
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override //请求网络成功
	public void onSuccess(AliTokenResponse data) {
		if (mView != null) {
			// Only the phone number is passed on, and the rest of the response is dropped here.
			mView.onSuccess(data.getPhoneNumber());
		}
	}
}
