/*
 * Asks the server to merge a user's resources. The request is filled from the stored user and
 * project just before sending, and the response or failure goes to the attached view. The request
 * is created once and reused, so each getData call overwrites its four fields with current values.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.UserResMergeRequest;
import com.dr.iptv.msg.res.UserResMergeResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMergeUserDataView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

/**
 * 合并用户数据
 */
public class MergeUserDataPresenter extends AbstractPresenter<GeneralDataSource, IMergeUserDataView> implements
		DRCallback<UserResMergeResponse> {
	public final UserResMergeRequest request;

	public MergeUserDataPresenter(GeneralDataSource dataSource) {
		super(dataSource);
		request = new UserResMergeRequest();
	}

	/**
	 * 获取数据
	 */
	public void getData() {
		UserBean userBean = ConfigManager.getInstant().getUserBean();
		ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
		// The user and member ids, the project and the node code are read at call time, so changes
		// in ConfigManager between calls are picked up. This uses getUserId, not the getCurrentId
		// used by the list request.
		request.setUserId(userBean.getUserId());
		request.setProject(projectBean.getProject());
		request.setMemberId(userBean.getMemberId());
		request.setNodeCode(projectBean.getNodeCode());
		mDataSource.mergeUserRes(request, this);
	}

	@Override //请求网络失败
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override //请求网络成功
	public void onSuccess(UserResMergeResponse data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}
}
