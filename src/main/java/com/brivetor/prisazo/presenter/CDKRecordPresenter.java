/*
 * Fetches coupon redemption records for the current member, filtered by one type, and relays
 * success or failure to the view. Connection failures also trigger the network toast.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.CDKRecordRequest;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICDKRecordView;
import com.brivetor.prisazo.manager.ConfigManager;

public class CDKRecordPresenter extends AbstractPresenter<GeneralDataSource, ICDKRecordView> implements
        DRCallback<CDKRecordResponse> {


    public final CDKRecordRequest request;

    public CDKRecordPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new CDKRecordRequest();
    }

    /**
     * The single type is wrapped into a one-element array, so each call filters by exactly one
     * type. The member id is re-read from ConfigManager each time.
     */
    public void getData(int type) {
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setTypes(new int[]{type});
        mDataSource.convertCDKRecord(request,this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(CDKRecordResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
