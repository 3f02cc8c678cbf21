/*
 * Pages through the current user's collected resources for one resource and media type, keeping a
 * single request whose page number moves forward. getData resets to the first page. getMoreData
 * asks for the next page only after a successful response reported more data, and onFailed undoes
 * the page step. The view receives every response and error.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.store.StoreResListRequest;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.iview.ICollectView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.vo.AlbumVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

public class CollectPresenter extends AbstractPresenter<GeneralDataSource, ICollectView> implements DRCallback<ResListResponse> {

    private final StoreResListRequest request;
    /**
     * Starts false, so getMoreData does nothing until a response has reported further pages.
     */
    private boolean hasMoreData;
    /**
     * The request's starting page, captured at construction so that getData and the rollback in
     * onFailed know where paging begins.
     */
    private final int firstCur;

    public CollectPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new StoreResListRequest();
        firstCur = request.getCur();
    }

    /**
     * 查询是否有更多数据：当前页小于总页数时表示有更多数据
     */
    private boolean setHasMoreData(ResListResponse response) {
        boolean hasMore = false;
        // The first non-null page bean wins, checked as listpb, then albpb, then pb. Page 2 of
        // totalPage 3 means more data, while page 3 of 3 does not. A null response, or one with no
        // page bean, gives false.
        if (response != null) {
            PageBean<ResVo> listpb = response.getListpb();
            if (listpb != null) {
                hasMore = listpb.getCur() < listpb.getTotalPage();
                return hasMore;
            }
            PageBean<AlbumVo> albpb = response.getAlbpb();
            if (albpb != null) {
                hasMore = albpb.getCur() < albpb.getTotalPage();
                return hasMore;
            }
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
                hasMore = pb.getCur() < pb.getTotalPage();
                return hasMore;
            }
        }
        return hasMore;
    }

    public void getData(int resType, int mediaType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        // getData starts again from the first page, whatever page getMoreData reached.
        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setMediaType(mediaType);
        request.setProject(projectBean.getProject());
        request.setCur(firstCur);
        mDataSource.getCollectListData(request, this);

    }


    public void getMoreData() {
        if (!isHasMoreData()) {//已经是最后一页，结束刷新
            return;
        }
        //如果有跟多数据，加载下一页
        int cur = request.getCur() + 1;
        // cur is advanced before the request is sent and is rolled back in onFailed.
        request.setCur(cur);
        mDataSource.getCollectListData(request, this);//获取更多数据
    }


    public StoreResListRequest getRequest() {
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        // A failed first-page load leaves cur unchanged. A failed later page moves it back, so the
        // next getMoreData asks for the same page again.
        if (request.getCur() > firstCur)
            request.setCur(request.getCur() - 1);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(ResListResponse response) {

        // Updated before the view is told, so the view can call isHasMoreData inside its
        // onSuccess.
        hasMoreData = setHasMoreData(response);
        if (mView != null)
            mView.onSuccess(response);
    }


}
