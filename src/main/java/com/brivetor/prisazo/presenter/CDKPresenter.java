/*
 * Redeems a coupon code for membership. getData fills the reused CDKRequest with the code plus the
 * member id and project from ConfigManager, and the data source calls back into this presenter.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.CDKRequest;
import com.dr.iptv.msg.res.CDKResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICDKView;
import com.brivetor.prisazo.manager.ConfigManager;

public class CDKPresenter extends AbstractPresenter<GeneralDataSource, ICDKView> implements
        DRCallback<CDKResponse> {


    public final CDKRequest request;

    public CDKPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new CDKRequest();
    }

    /**
     * Member id and project are re-read from ConfigManager on each call, so a changed user is
     * picked up on the next redemption.
     */
    public void getData(String cdk) {
        request.setCouponCode(cdk);
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        mDataSource.convertMember(request,this);
    }

    @Override
    public void onFailed(String msg) {
        // A connection failure may show the network toast before the view hears of it.
        showNetFailedToast(msg);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(CDKResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
