/*
 * Sends a create-member request through the data source and relays the outcome to the attached
 * view. Callers fill the public request field before calling getData, which adds the stored user's
 * birthday just before sending. The request object is kept and reused across calls.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.MemberAddRequest;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMemberAddView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;

import com.lib.base.util.DateUtil;

/**
 * 创建成员
 */
public class MemberAddPresenter extends AbstractPresenter<GeneralDataSource, IMemberAddView> implements
		DRCallback<Response> {
	public MemberAddRequest request = new MemberAddRequest();

	public MemberAddPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * 获取数据
	 */
	public void getData() {
		// 转换birthday
		UserBean userBean = ConfigManager.getInstant().getUserBean();
		long birthDay = userBean.getBirthDay();
		// A birthday of zero or less counts as unset, so nothing is set and any birthday already
		// in the reused request stays.
		if (birthDay > 0) {
			// The millisecond value is turned into a string by DateUtil with a null pattern
			// argument.
			String birthday = DateUtil.formatMillis(birthDay, null);
			request.setBirthday(birthday);
		}
		mDataSource.memberAdd(request, this);
	}

	@Override
	public void onFailed(String msg) {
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
