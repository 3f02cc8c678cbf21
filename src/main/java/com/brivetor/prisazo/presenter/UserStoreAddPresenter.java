/*
 * Adds a resource to the current user's stored items. It fills a reused request with the user id,
 * resource and project values and sends it through the data source, with this presenter as the
 * callback. On failure it shows a network toast and also tells the attached view. Success goes
 * only to the view.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IUserStoreAddView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class UserStoreAddPresenter extends AbstractPresenter<GeneralDataSource, IUserStoreAddView> implements DRCallback<StoreAddResponse> {

    public final StoreAddRequest request = new StoreAddRequest();

    public UserStoreAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void addUserStore(String resCode, int resType, int sourceType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        // Uses the current id from the user bean. No login check is made before sending.
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setResCode(resCode);
        request.setSourceType(sourceType);
        request.setProject(projectBean.getProject());

        mDataSource.addUserStore(request, this);
    }

    @Override
    public void onFailed(String strDes) {
        showNetFailedToast(strDes);
        if (mView != null) {
            mView.onFailed(strDes);
        }
    }

    @Override
    public void onSuccess(StoreAddResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

}
