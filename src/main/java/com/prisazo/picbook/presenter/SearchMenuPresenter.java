/*
 * Requests menu lists filtered by a letter from the data source and pages through them with one
 * reusable request. getAlbumList asks for one item per page and getSearchList asks for 100. Both
 * overwrite the letter, page, search type (taken from the project config) and resource type before
 * sending. The presenter is its own callback: onSuccess records whether the returned page is
 * before the last page, and getMoreData checks that flag before asking for the next page. Failures
 * show a toast and are passed to the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.search.MenuListRequest;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.iview.ISearchMenuView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;

import log.Logger;

public class SearchMenuPresenter extends AbstractPresenter<GeneralDataSource, ISearchMenuView>
        implements DRCallback<MenuListResponse> {
    private String TAG = "SearchMenuPresenter";
    /**
     * All three query methods share this one request, so getMoreData continues whichever query ran
     * last, keeping that query's page size.
     */
    private final MenuListRequest request = new MenuListRequest();
    private boolean hasMoreData;

    public SearchMenuPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getAlbumList(String letter, int resType, int cur) {
        request.setLetter(letter);
        request.setCur(cur);
        request.setPageSize(1);
        request.setType(ConfigManager.getInstant().getProjectBean().getSearchMenuType());
        request.setResType(resType);
        mDataSource.getSearchMenuList(request, this);
    }

    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }
        request.setCur(request.getCur() + 1);
        mDataSource.getSearchMenuList(request, this);
    }

    public void getSearchList(String letter, int resType, int cur) {
        request.setLetter(letter);
        request.setCur(cur);
        request.setPageSize(100);
        request.setType(ConfigManager.getInstant().getProjectBean().getSearchMenuType());
        request.setResType(resType);
        mDataSource.getSearchMenuList(request, this);
    }

    public boolean isHasMoreData() {
        Logger.d(TAG,"isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(MenuListResponse result) {
        // The flag comes from the latest reply only. For example, listpb cur 2 of totalPage 5
        // gives true, and cur 5 of 5 gives false.
        hasMoreData = setHasMoreData(result);
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    /**
     * A null result or a reply without listpb yields false, which makes getMoreData do nothing
     * until a later reply says otherwise.
     */
    private boolean setHasMoreData(MenuListResponse result) {
        boolean hasMoreData = false;
        if (result != null) {
            PageBean<ListVo> listpb = result.getListpb();
            if (listpb != null) {
                hasMoreData = listpb.getCur() < listpb.getTotalPage();
            }
        }
        return hasMoreData;
    }
}
