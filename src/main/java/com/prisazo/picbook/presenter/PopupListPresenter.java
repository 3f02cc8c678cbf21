/*
 * Loads the popup list for a given position in the current project and relays the result to the
 * IPopupView, showing the network failure toast on error. The request object lives as long as the
 * presenter and is reused.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.PopupListRequest;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.iview.IPopupView;
import com.prisazo.picbook.manager.ConfigManager;

/**
 * 获取弹窗列表
 */
public class PopupListPresenter extends AbstractPresenter<GeneralDataSource, IPopupView> implements DRCallback<PopupListResponse> {

    /**
     * The field is public and reused, and getData overwrites only the position and the project, so
     * any other field set on it from outside stays for later calls.
     */
    public PopupListRequest request = new PopupListRequest();

    public PopupListPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
    }

    public void getData(int position) {
        request.setPosition(position);
        // The project is read from ConfigManager at call time.
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        mDataSource.getPopupList(request, this);
    }

    @Override
    public void onFailed(String s) {
        showNetFailedToast(s);
        if (mView != null) {
            mView.onFailed(s);
        }
    }

    @Override
    public void onSuccess(PopupListResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
