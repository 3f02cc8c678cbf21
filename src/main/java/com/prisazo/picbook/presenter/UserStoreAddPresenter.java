/*
 * Sends a request to add one resource to the current user's store and relays the outcome to the
 * attached view. A single request object is filled from the call's arguments plus the user id and
 * project held by ConfigManager, then handed to the data source with this presenter as the
 * callback.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.store.StoreAddRequest;
import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;
import com.prisazo.picbook.iview.IUserStoreAddView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;

public class UserStoreAddPresenter extends AbstractPresenter<GeneralDataSource, IUserStoreAddView> implements DRCallback<StoreAddResponse> {


    /**
     * Reused across calls; every field set in addUserStore is overwritten on each call.
     */
    private final StoreAddRequest request = new StoreAddRequest();

    public UserStoreAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void addUserStore(String resCode, int resType, int sourceType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setSourceType(sourceType);

        request.setProject(projectBean.getProject());
        mDataSource.addUserStore(request, this);
    }


    @Override
    public void onFailed(String msg) {
        // A failure is toasted even when no view is attached; the view only hears of it if one is
        // set.
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }

    }

    @Override
    public void onSuccess(StoreAddResponse response) {

        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
