/*
 * Removes stored items for the current user, either the listed codes or every item of the resource
 * type. It sends a reused request through the data source with this presenter as the callback.
 * Failures show a network toast and go to the view, while success goes only to the view.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.UserStoreDelView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class UserStoreDelPresenter extends AbstractPresenter<GeneralDataSource, UserStoreDelView> implements DRCallback<StoreDelResponse> {
    public final StoreDelRequest request = new StoreDelRequest();
    public String TAG = "PlayListPresenter";

    public UserStoreDelPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public int getResType(String type) {
        // "plist" gives 4, and every other value, null included, gives 2.
        if ("plist".equals(type)) {
            return 4;
        } else {
            return 2;
        }
    }

    public void delUserStore(String[] codes, int resType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        // Range 0 sends only the listed codes. A null or empty array sends range 1 and leaves the
        // earlier codes on the reused request as they were.
        if (codes != null && codes.length > 0) {
            request.setCodes(codes);
            request.setRange(0); //范围，0：指定codes，1：全部数据
        } else {
            request.setRange(1);
        }
        request.setProject(projectBean.getProject());
        mDataSource.delUserStore(request, this);
    }

    @Override
    public void onFailed(String strDes) {
        showNetFailedToast(strDes);
        if (mView != null) {
            mView.onFailed(strDes);
        }
    }

    @Override
    public void onSuccess(StoreDelResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

}
