/*
 * Requests play data for one resource code on behalf of the current user and passes the reply to
 * IPlayResView. A failure also shows a network toast. The single request object is reused, and
 * each call overwrites its fields.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlayResView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;

/**
 * 内容播放
 */
public class PlayResPresenter extends AbstractPresenter<GeneralDataSource, IPlayResView>
        implements DRCallback<PlayResResponse> {

    public final PlayResRequest request = new PlayResRequest();

    public PlayResPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    /**
     * A type of 0 is sent as 2. For example, getPlayRes(code, 0) sets resType 2, while
     * getPlayRes(code, 5) sends 5.
     */
    public void getPlayRes(String resCode, int type) {

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        if (type == 0) {
            type = 2;
        }
        request.setUserId(userBean.getCurrentId());
        request.setResType(type);
        request.setResCode(resCode);
        mDataSource.getPlayRes(request, this);
    }


    @Override
    public void onFailed(String error) {

        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }

    }

    @Override
    public void onSuccess(PlayResResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
