/*
 * Requests the details of one resource for the current user and project, given a res code, res
 * type and album code, and passes the response or failure to the ResInfoView, with the network
 * failure toast on failure. PlayPresenter uses it for its "res" type. The request object is
 * reused, and each call overwrites all five fields.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.respon.res.ResInfoRequest;
import com.prisazo.picbook.data.respon.res.ResInfoResponse;
import com.prisazo.picbook.iview.ResInfoView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;

/**
 * 获取资源详情
 */
public class ResInfoPresenter extends AbstractPresenter<GeneralDataSource,ResInfoView> implements DRCallback<ResInfoResponse> {
	private String TAG="PlayListPresenter";
	private final ResInfoRequest request=new ResInfoRequest();

	public ResInfoPresenter(GeneralDataSource mDataSource) {
		super(mDataSource);

	}


	public void getData(String resCode, int resType, String albumCode){

		// The user and project are read from ConfigManager on every call, so a change of user
		// between calls shows up in the next request.
		UserBean userBean= ConfigManager.getInstant().getUserBean();
		ProjectBean projectBean=ConfigManager.getInstant().getProjectBean();

		request.setUserId(userBean.getCurrentId());
		request.setResType(resType);
		request.setResCode(resCode);
		// The album code is sent as given, null included; PlayPresenter passes null.
		request.setAlbumCode(albumCode);
		request.setProject(projectBean.getProject());

		mDataSource.getResInfoData(request,this);
	}

	@Override
	public void onFailed(String s) {
		showNetFailedToast(s);

		if (mView != null) {
			mView.onFailed(s);
		}
	}

	@Override
	public void onSuccess(ResInfoResponse response) {
		if (mView!=null) {
			mView.onSuccess(response);
		}
	}
}
