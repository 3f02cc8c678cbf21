/*
 * Loads a paged list of the current user's play history and lets the view page forward. getData
 * fills the shared request from ConfigManager's user and project and restarts at page 1.
 * getMoreData advances the page only while the last response reported more pages. loadingMore
 * marks a page advance in flight, so onFailed can step the page back. onSuccess recomputes
 * hasMoreData from whichever page block the response carries.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.play.PlayHisResListRequest;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.iview.IHistoryView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.vo.AlbumVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

import log.Logger;

public class HistoryPresenter extends AbstractPresenter<GeneralDataSource, IHistoryView>
        implements DRCallback<ResListResponse> {

    private final PlayHisResListRequest request = new PlayHisResListRequest();

    private String TAG = "PlayListPresenter";

    private boolean hasMoreData;

    private boolean loadingMore;

    public HistoryPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Starts a query for the current user and project from the first page.
     */
    public void getData(int type, int discernType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setResType(type);
        request.setMediaType(discernType);
        request.setProject(projectBean.getProject());
        request.setCur(1);
        // Clearing loadingMore here means a failed first-page load leaves cur at 1 rather than
        // stepping it back to 0.
        loadingMore = false;
        mDataSource.getHistoryListData(request, this);
    }

    public void getMoreData() {
        // hasMoreData starts false, only onSuccess sets it, and getData does not reset it. Calling
        // this before any successful load therefore sends nothing.
        boolean morePage = isHasMoreData();
        if (!morePage) {
            return;
        }
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadingMore = true;
        mDataSource.getHistoryListData(request, this);
    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (loadingMore) {
            // Undoes the advance so that a retry asks for the same page. For example, getMoreData
            // moves cur from 1 to 2, and a failure here returns it to 1.
            request.setCur(request.getCur() - 1);
            loadingMore = false;
        }
        if (null != mView) {
            mView.onFailed(message);
        }
    }

    @Override
    public void onSuccess(ResListResponse listResponse) {
        hasMoreData = setHasMoreData(listResponse);
        loadingMore = false;
        if (null != mView) {
            mView.onSuccess(listResponse);
        }

    }

    public boolean isHasMoreData() {
        Logger.d(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    /**
     * Checks listpb, then albpb, then pb, and uses the first block that is not null. A block at
     * cur 2 of totalPage 3 gives true, and cur 3 of 3 gives false. A null response, or a response
     * with no block, gives false.
     */
    private boolean setHasMoreData(ResListResponse resListResponse) {
        boolean hasMorePage = false;
        if (resListResponse != null) {
            PageBean<ResVo> listpb = resListResponse.getListpb();
            if (listpb != null) {
                int cur = listpb.getCur();
                int totalPage = listpb.getTotalPage();
                hasMorePage = cur < totalPage;
                return hasMorePage;
            }
            PageBean<AlbumVo> albpb = resListResponse.getAlbpb();
            if (albpb != null) {
                int cur = albpb.getCur();
                int totalPage = albpb.getTotalPage();
                hasMorePage = cur < totalPage;
                return hasMorePage;
            }
            PageBean<ResVo> pb = resListResponse.getPb();
            if (pb != null) {
                int cur = pb.getCur();
                int totalPage = pb.getTotalPage();
                hasMorePage = cur < totalPage;
            }
        }
        return hasMorePage;
    }

    public PlayHisResListRequest getRequest() {
        return request;
    }
}
