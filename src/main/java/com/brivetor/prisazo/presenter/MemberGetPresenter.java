/*
 * Fetches member information with a request the caller fills in. The user info response or the
 * failure message goes to the attached view. The public request field is created once and reused
 * by every getData call.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.MemberGetRequest;
import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMemberGetView;

/**
 * 获取成员信息,包括家庭信息
 */
public class MemberGetPresenter extends AbstractPresenter<GeneralDataSource, IMemberGetView> implements
		DRCallback<UserInfoGetResponse> {
	public MemberGetRequest request = new MemberGetRequest();

	public MemberGetPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * 获取数据
	 */
	public void getData() {
		mDataSource.memberGet(request, this);
	}

	@Override
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		// The view may be detached when the answer arrives, so it is checked before use; the toast
		// above still runs.
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override
	public void onSuccess(UserInfoGetResponse data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}

}
