/*
 * Loads a paged menu list for a code and lets the view page forward. getData resets the shared
 * request to its first page and fills in the user, project and platform. getMoreData advances one
 * page only while the last success reported more data. onFailed steps the page back so that the
 * next try repeats it.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.ListRequest;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.MbLog;

public class MenuListPresenter extends AbstractPresenter<GeneralDataSource, IMenuListView> implements DRCallback<ListResponse> {

    private final ListRequest mListRequest = new ListRequest();
    /**
     * Captured from the request's initial cur. Field initializers run in order, so mListRequest
     * already exists here. This value serves both as the page getData resets to and as the floor
     * for rollback.
     */
    private final int mFirstCur = mListRequest.getCur();
    private String TAG = "MenuListPresenter";
    private boolean hasMoreData;

    public MenuListPresenter(GeneralDataSource dataSource) {
        super(dataSource);

    }

    public void getData(String code, int pageSize) {
        MbLog.i( TAG + "getData: " + code);
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        mListRequest.setCode(code);
        mListRequest.setCur(mFirstCur);
        mListRequest.setUserId(userBean.getCurrentId());
        mListRequest.setProject(projectBean.getProject());
        mListRequest.setPlatForm("000");
        // A page size of 0 or less keeps whatever size the request already holds.
        if (pageSize > 0) {
            mListRequest.setPageSize(pageSize);
        }
        mDataSource.getListData(mListRequest, this);
    }

    public void getMoreData() {
        boolean hasPage = isHasMoreData();
        if (!hasPage) {
            return;
        }
        int cur = mListRequest.getCur() + 1;
        mListRequest.setCur(cur);
        mDataSource.getListData(mListRequest, this);
    }

    @Override
    public void onSuccess(ListResponse listResponse) {
        hasMoreData=listResponse.isHasMoreData();
        if (null != mView) {
            mView.onListSuccess(listResponse);
        }
    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        // Rolls back only when cur is above the first page, so a failed first-page load leaves cur
        // at mFirstCur. After an advance from the first page to the second, a failure returns cur
        // to the first.
        if (mListRequest.getCur() > mFirstCur) {
            mListRequest.setCur(mListRequest.getCur() - 1);
        }
        if (null != mView) {
            mView.onFailed(message);
        }
    }


    public ListRequest getListRequest() {
        return mListRequest;
    }

    public boolean isHasMoreData() {
        MbLog.i( TAG + "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }
}
