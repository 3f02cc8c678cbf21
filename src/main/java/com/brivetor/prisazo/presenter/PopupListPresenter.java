/*
 * Requests the popup list for the current project and passes the reply or error to IPopupView.
 * Failures also show a network toast.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.PopupListRequest;
import com.dr.iptv.msg.res.PopupListResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPopupView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;

/**
 * 获取弹框信息
 */
public class PopupListPresenter extends AbstractPresenter<GeneralDataSource, IPopupView>
        implements DRCallback<PopupListResponse> {

    public PopupListRequest request = new PopupListRequest();

    public PopupListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * The project code is read from ConfigManager on each call and written into the shared request
     * before it is sent.
     */
    public void getData() {
        final ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setProject(projectBean.getProject());
        mDataSource.getPopupList(request, this);
    }


    /**
     * The toast is shown whether or not a view is attached; the view callback needs a non-null
     * view.
     */
    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    @Override
    public void onSuccess(PopupListResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
