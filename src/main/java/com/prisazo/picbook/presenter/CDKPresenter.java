/*
 * Redeems a coupon code for the current member and project and passes the outcome to the ICDKView.
 * getData fills the shared request with the code plus the member id and project read from
 * ConfigManager, then sends it with this presenter as the callback.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.CDKRequest;
import com.prisazo.picbook.data.respon.CDKResponse;
import com.prisazo.picbook.iview.ICDKView;
import com.prisazo.picbook.manager.ConfigManager;

public class CDKPresenter extends AbstractPresenter<GeneralDataSource, ICDKView> implements DRCallback<CDKResponse> {

    private final CDKRequest request = new CDKRequest();

    public CDKPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }


    public void getData(String couponCode) {
        // Any code, including an empty or null one, is sent as given.
        request.setCouponCode(couponCode);
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        mDataSource.convertMember(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(CDKResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
