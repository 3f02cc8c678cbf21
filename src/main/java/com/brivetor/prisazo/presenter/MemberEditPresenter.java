/*
 * Sends an edit-member request that the caller has built and relays the outcome to the attached
 * view. Callers fill the public request field before calling getData. The same request object is
 * reused on every call, so fields set earlier remain unless they are overwritten.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.MemberEditRequest;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMemberAddView;

/**
 * 编辑成员
 */
public class MemberEditPresenter extends AbstractPresenter<GeneralDataSource, IMemberAddView> implements
		DRCallback<Response> {
	public MemberEditRequest request = new MemberEditRequest();

	public MemberEditPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * 获取数据
	 */
	public void getData() {
		mDataSource.memberEdit(request, this);
	}

	@Override
	public void onFailed(String msg) {
		// The toast is shown even when no view is attached.
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override
	public void onSuccess(Response data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}
}
