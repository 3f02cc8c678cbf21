/*
 * Pages through the user's play history. getData resets to the request's initial cur and loads the
 * first page, and getMoreData moves one page forward while the last response reported more pages.
 * The loadingMore flag marks a forward step, so a failure undoes only that step.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IHistoryView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

import log.Logger;

public class HistoryPresenter extends AbstractPresenter<GeneralDataSource, IHistoryView> implements
        DRCallback<ResListResponse> {

    public String TAG = "PlayListPresenter";
    public final PlayHisResListRequest request;
    public boolean hasMoreData;
    /**
     * Initial page value of a new request, restored by getData.
     */
    private final int firstCur;
    /**
     * True only while a getMoreData request is outstanding. getData, success and the rollback all
     * clear it.
     */
    private boolean loadingMore;

    public HistoryPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new PlayHisResListRequest();
        firstCur = request.getCur();
    }

    public void getData(int resType, int mediaType) {

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setMediaType(mediaType);
        request.setProject(projectBean.getProject());
        request.setCur(firstCur);
        // Clearing the flag here keeps a failure of this fresh load from stepping cur below
        // firstCur.
        loadingMore = false;

        mDataSource.getHistoryListData(request,this);
    }


    public void getMoreData() {
        if (!isHasMoreData())
            return;
        int cur = request.getCur() + 1;
        request.setCur(cur);
        loadingMore = true;
        mDataSource.getHistoryListData(request,this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        // Rollback depends on loadingMore rather than on cur. If a move from cur 4 to 5 fails, cur
        // returns to 4. If getData ran in between, the flag is cleared and cur stays at firstCur.
        if (loadingMore) {
            request.setCur(request.getCur() - 1);
            loadingMore = false;
        }
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(ResListResponse response) {
        hasMoreData = setHasMoreData(response);
        loadingMore = false;
        if (mView != null)
            mView.onSuccess(response);
    }

    /**
     * Logs the flag on every check.
     */
    public boolean isHasMoreData() {
        Logger.d(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }


    /**
     * 判断是否还有更多的数据
     *
     * @param listResponse 数据信息
     */
    private boolean setHasMoreData(ResListResponse listResponse) {
        // Uses the first non-null bean among listpb, albpb and pb. A cur below totalPage means
        // more pages, so page 1 of 2 gives true.
        if (listResponse == null)
            return false;
        PageBean<ResVo> listpb = listResponse.getListpb();
        if (listpb != null) {
            return listpb.getCur() < listpb.getTotalPage();
        }
        PageBean<AlbumVo> albpb = listResponse.getAlbpb();
        if (albpb != null) {
            return albpb.getCur() < albpb.getTotalPage();
        }
        PageBean<ResVo> pb = listResponse.getPb();
        if (pb != null)
            return pb.getCur() < pb.getTotalPage();
        return false;
    }

    public PlayHisResListRequest getRequest() {
        return request;
    }
}
