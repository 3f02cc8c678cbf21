/*
 * Fetches statistics for the current member and passes the result to the view. getData reads the
 * member id from ConfigManager's user bean at call time and sends it on a reused request.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.StatMemberRequest;
import com.dr.iptv.msg.res.StatMemberResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IStatMemberView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;

public class StatMemberPresenter extends AbstractPresenter<GeneralDataSource, IStatMemberView> implements DRCallback<StatMemberResponse> {
    public final StatMemberRequest request;

    public StatMemberPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new StatMemberRequest();
    }


    public void getData() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        request.setMemberId(userBean.getMemberId());
        mDataSource.memberStatGet(request, this);
    }

    @Override
    public void onSuccess(StatMemberResponse data) {
        if (null != mView) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        // Failures go only to the view here, with no call to showNetFailedToast.
        if (null != mView) {
            mView.onFailed(msg);
        }
    }
}
