/*
 * Fetches member information with a reusable request. The user-info response, or a failure message
 * after a network-failure toast, goes to the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.MemberGetRequest;
import com.prisazo.picbook.data.respon.user.UserInfoGetResponse;
import com.prisazo.picbook.iview.IMemberGetView;

public class MemberGetPresenter extends AbstractPresenter<GeneralDataSource, IMemberGetView> implements DRCallback<UserInfoGetResponse> {


    /**
     * The field is public, so fields set on it from outside are sent by the next getData. Every
     * call sends this same instance.
     */
    public MemberGetRequest  request = new MemberGetRequest();

    public MemberGetPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData() {
        mDataSource.memberGet(request,this);
    }

    @Override
    public void onSuccess(UserInfoGetResponse userInfoGetResponse) {

        if (null != mView) {
            mView.onSuccess(userInfoGetResponse);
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
