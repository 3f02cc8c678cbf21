/*
 * Sends the member-edit request held in this presenter to the data source. Success is relayed to
 * the view; on failure a network-failure toast is shown and the message is relayed.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.MemberEditRequest;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IMemberAddView;

public class MemberEditPresenter extends AbstractPresenter<GeneralDataSource, IMemberAddView> implements DRCallback<Response> {


    private MemberEditRequest memberEditRequest = new MemberEditRequest();

    public MemberEditPresenter(GeneralDataSource generalDataSource) {
        super(generalDataSource);
    }


    public void getData() {
        // The same request instance is sent on every call, and this class sets none of its fields.
        mDataSource.memberEdit(memberEditRequest, this);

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
