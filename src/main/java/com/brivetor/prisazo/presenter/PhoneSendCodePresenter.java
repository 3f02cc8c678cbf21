/*
 * Requests a login verification code for a phone number and reports success or failure to the
 * attached view. getData writes the number into the one reused request before sending it.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.SendLoginCodeRequest;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPhoneSendCodeView;

/**
 * 手机登录发送验证码
 */
public class PhoneSendCodePresenter extends AbstractPresenter<GeneralDataSource, IPhoneSendCodeView> implements
		DRCallback<Response> {

	public SendLoginCodeRequest mRequest;

	public PhoneSendCodePresenter(GeneralDataSource dataSource) {
		super(dataSource);
		this.mRequest = new SendLoginCodeRequest();
	}

	/**
	 * 获取 手机验证码
	 */
	public void getData(String phoneNumber) {
		// The number is passed on as given; no format or empty check happens here.
		mRequest.setPhoneNumber(phoneNumber);
		mDataSource.sendAuthCode(mRequest, this);
	}

	@Override //请求网络失败
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override //请求网络成功
	public void onSuccess(Response data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}
}
