/*
 * Requests the play resource for a res code for the current user and relays the response or
 * failure to the IPlayResView; a failure also shows the base class's network failure toast. A
 * single request object is reused, and each call overwrites its user, type and code.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.play.PlayResRequest;
import com.prisazo.picbook.data.respon.user.play.PlayResResponse;
import com.prisazo.picbook.iview.IPlayResView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;

/**
 * 获取播放资源
 */
public class PlayResPresenter extends AbstractPresenter<GeneralDataSource, IPlayResView> implements DRCallback<PlayResResponse> {

    private final PlayResRequest request = new PlayResRequest();

    public PlayResPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
    }

    public void getPlayRes(String resCode, int resType) {
        // The user is read from ConfigManager on every call, so the request always carries the
        // current id.
        UserBean userBean = ConfigManager.getInstant().getUserBean();

        // A res type of 0 is sent as 2. For example, getPlayRes(code, 0) sends res type 2, while
        // any other value is sent as given.
        if (resType==0) {
            resType= 2;
        }

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        mDataSource.getPlayRes(request, this);
    }

    @Override
    public void onFailed(String s) {
        showNetFailedToast(s);
        if (mView != null) {
            mView.onFailed(s);
        }
    }

    @Override
    public void onSuccess(PlayResResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
