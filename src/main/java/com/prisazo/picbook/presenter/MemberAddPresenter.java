/*
 * Sends a member-add request and relays the outcome to the view, showing a network-failure toast
 * on failure.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.MemberAddRequest;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IMemberAddView;
import com.prisazo.picbook.manager.ConfigManager;
import com.lib.base.util.DateUtil;

public class MemberAddPresenter extends AbstractPresenter<GeneralDataSource, IMemberAddView> implements DRCallback<Response> {


    private MemberAddRequest memberAddRequest = new MemberAddRequest();

    public MemberAddPresenter(GeneralDataSource generalDataSource) {
        super(generalDataSource);
    }


    public void getData() {
        long birthDay = ConfigManager.getInstant().getUserBean().getBirthDay();

        // The birthday is set only when the stored value is positive. Because the request object
        // is reused, a birthday set on an earlier call stays on it when a later call skips this
        // branch.
        if (birthDay > 0) {
            String brithday = DateUtil.formatMillis(birthDay, null);
            memberAddRequest.setBirthday(brithday);
        }

        // The request is sent whether or not a birthday was set.
        mDataSource.memberAdd(memberAddRequest, this);

    }

    @Override
    public void onSuccess(Response response) {
        if (null != mView) {
            mView.onSuccess(response);
        }

    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }


}
