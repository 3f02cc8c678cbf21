/*
 * Runs a paged resource search and lets the caller fetch later pages. getData resets the shared
 * request to the first page with the caller's filters, user id and project. getMoreData raises the
 * page by one only while hasMoreData is set. Each success recomputes hasMoreData before the view
 * is told, and each failure steps the page back so the failed page is requested again next time.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ISearchView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class SearchPresenter extends AbstractPresenter<GeneralDataSource, ISearchView> implements DRCallback<ResListResponse> {

    public final ResListRequest request;
    public boolean hasMoreData;
    /**
     * The request's page number as first constructed, used as the first page. getData resets to
     * it, and onFailed never steps below it.
     */
    private final int firstCur;

    public SearchPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new ResListRequest();
        firstCur = request.getCur();
    }


    /**
     * Each new search starts again from the first page.
     */
    public void getData(String letter, int resType, int pageSize) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        request.setLetter(letter);
        request.setResType(resType);
        request.setPageSize(pageSize);
        request.setCur(firstCur);
        mDataSource.getSearchList(request, this);
    }

    //获取更多数据
    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }

        int currentPage = request.getCur();
        ++currentPage;

        request.setCur(currentPage);

        mDataSource.getSearchList(request, this);
    }


    @Override
    public void onSuccess(ResListResponse data) {
        hasMoreData = setHasMoreData(data);
        if (mView != null) {
            mView.onSuccess(data);
        }
    }

    /**
     * Only the first non-null page bean is used, checked in the order listpb, albpb, pb. For
     * example, listpb with cur 2 and totalPage 5 gives true whatever the others hold. A null
     * response, or all three beans null, gives false.
     */
    private boolean setHasMoreData(ResListResponse data) {
        if (data != null) {
            PageBean<ResVo> listpb = data.getListpb();
            if (listpb != null) {
                int cur = listpb.getCur();
                int totalPage = listpb.getTotalPage();
                return cur < totalPage;

            }
            PageBean<AlbumVo> albpb = data.getAlbpb();
            if (albpb != null) {
                int cur = albpb.getCur();
                int totalPage = albpb.getTotalPage();
                return cur < totalPage;
            }

            PageBean<ResVo> pb = data.getPb();
            if (pb != null) {
                int cur = pb.getCur();
                int totalPage = pb.getTotalPage();
                return cur < totalPage;
            }

        }

        return false;
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        // Undoes the increment from getMoreData. If a request for the page after firstCur+1 fails,
        // cur returns to firstCur+1, so the next getMoreData asks for that page again. A failed
        // getData is already at firstCur and is left alone.
        if (request.getCur() > firstCur) {
            request.setCur(request.getCur() - 1);
        }
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    public ResListRequest getRequest() {
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }
}
