/*
 * Requests the member's order records. The response, or a failure message after a network-failure
 * toast, goes to the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.MemberOrderGetRequest;
import com.prisazo.picbook.data.respon.MemberOrderGetResponse;
import com.prisazo.picbook.iview.IMemberOrderProductView;

public class MemberOrderProductPresenter extends AbstractPresenter<GeneralDataSource, IMemberOrderProductView> implements DRCallback<MemberOrderGetResponse> {


    /**
     * Public and reused, so fields set on it from outside are sent by every later getData call.
     */
    public MemberOrderGetRequest request = new MemberOrderGetRequest();

    public MemberOrderProductPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData() {
        mDataSource.getMemberOrderRecord(request, this);
    }

    @Override
    public void onSuccess(MemberOrderGetResponse memberOrderGetResponse) {
        // Results that arrive while no view is attached are dropped.
        if (null == mView) return;
        mView.onSuccess(memberOrderGetResponse);
    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (null == mView) return;
        mView.onFailed(message);
    }

}
