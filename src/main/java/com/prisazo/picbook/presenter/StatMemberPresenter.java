/*
 * Fetches statistics for the current member. getData copies the member id from the UserBean in
 * ConfigManager into a reused request and hands it to the data source, with this presenter as
 * callback. Success and failure are passed on to the view when one is attached. Unlike the other
 * presenters here, a failure shows no toast.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.StatMemberRequest;
import com.prisazo.picbook.data.respon.StatMemberResponse;
import com.prisazo.picbook.iview.IStatMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;

public class StatMemberPresenter extends AbstractPresenter<GeneralDataSource, IStatMemberView>
        implements DRCallback<StatMemberResponse> {
    private final StatMemberRequest request = new StatMemberRequest();
    public StatMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        request.setMemberId(userBean.getMemberId());
        mDataSource.memberStatGet(request,this);
    }

    @Override
    public void onFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(StatMemberResponse result) {
        if (mView != null) {
            mView.onSuccess(result);
        }
    }
}
