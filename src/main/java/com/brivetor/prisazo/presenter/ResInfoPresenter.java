/*
 * Requests the details of one resource and forwards the response, or the error message, to the
 * view. getData fills a single reused request with the caller's resource code, type and album
 * code. It adds the current user id and project read from ConfigManager, then hands the request to
 * the data source with this presenter as the callback.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ResInfoView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class ResInfoPresenter extends AbstractPresenter<GeneralDataSource, ResInfoView> implements DRCallback<ResInfoResponse> {
    public String TAG = "PlayListPresenter";
    public final ResInfoRequest request;

    public ResInfoPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new ResInfoRequest();
    }


    /**
     * Each of the five fields set here is overwritten on every call, so values from an earlier
     * call do not carry into a later one. The user id and project are read at call time.
     */
    public void getData(String resCode, int resType, String albumCode) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setAlbumCode(albumCode);
        request.setProject(projectBean.getProject());
        mDataSource.getResInfoData(request, this);
    }


    @Override
    public void onSuccess(ResInfoResponse data) {
        if (mView != null) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }
}
