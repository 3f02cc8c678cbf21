/*
 * Deletes entries from the current user's store through the data source and passes the result to
 * the attached view. delUserStore fills one reused request from its arguments and from
 * ConfigManager's user and project, and getResType maps a mode string to the resource type that
 * callers pass in.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.store.StoreDelRequest;
import com.prisazo.picbook.data.respon.store.StoreDelResponse;
import com.prisazo.picbook.iview.UserStoreDelView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;

public class UserStoreDelPresenter extends AbstractPresenter<GeneralDataSource, UserStoreDelView> implements DRCallback<StoreDelResponse> {
    private final StoreDelRequest request = new StoreDelRequest();
    private String TAG = "PlayListPresenter";

    public UserStoreDelPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void delUserStore(String[] code, int resType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);

        // Non-empty codes delete just those items with range 0; null or an empty array sends range
        // 1 and leaves the codes field untouched.
        if (code != null && code.length > 0) {
            request.setCodes(code);
            request.setRange(0);
        } else {
            request.setRange(1);
        }


        request.setProject(projectBean.getProject());
        mDataSource.delUserStore(request, this);
    }

    public int getResType(String modal) {
        int resType;
        // Only the exact string "plist" gives 4; any other value, null included, gives 2.
        if ("plist".equals(modal)) {
            resType = 4;
        } else {
            resType = 2;
        }
        return resType;
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(StoreDelResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }
}
