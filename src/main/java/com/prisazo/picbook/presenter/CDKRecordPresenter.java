/*
 * Loads the current member's redemption records of one type and passes the result to the
 * ICDKRecordView. On each call the shared request gets the member id from ConfigManager and a
 * one-element types array, and this presenter receives the response.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.CDKRecordRequest;
import com.prisazo.picbook.data.respon.CDKRecordResponse;
import com.prisazo.picbook.iview.ICDKRecordView;
import com.prisazo.picbook.manager.ConfigManager;

public class CDKRecordPresenter extends AbstractPresenter<GeneralDataSource, ICDKRecordView> implements DRCallback<CDKRecordResponse> {

    private final CDKRecordRequest request = new CDKRecordRequest();

    public CDKRecordPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData(int type) {
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        // One type is queried per call, wrapped in a fresh array; for example, type 2 sends types
        // [2].
        request.setTypes(new int[]{type});
        mDataSource.convertCDKRecord(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(CDKRecordResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
