/*
 * Loads a paged menu list filtered by letter and resource type, and lets the caller page forward.
 * getSearchList sets the starting page and filters on a shared request. Each success recomputes
 * hasMoreData from the returned page bean before the view is notified. getMoreData reuses the same
 * request with the page number raised by one. The menu type always comes from the project settings
 * in ConfigManager.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ISearchMenuView;
import com.brivetor.prisazo.manager.ConfigManager;

import log.Logger;

public class SearchMenuPresenter extends AbstractPresenter<GeneralDataSource, ISearchMenuView> implements DRCallback<MenuListResponse> {
    public boolean hasMoreData;
    public final MenuListRequest request;
    public String TAG = SearchMenuPresenter.class.getSimpleName();

    public SearchMenuPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new MenuListRequest();
    }


    /**
     * cur is used as given, so the caller picks the first page, and getMoreData counts up from it.
     */
    public void getSearchList(String letter, int resType, int cur) {
        request.setLetter(letter);
        request.setCur(cur);
        request.setType(ConfigManager.getInstant().getProjectBean().getSearchMenuType());
        request.setResType(resType);
        mDataSource.getSearchMenuList(request, this);
    }

    @Override
    public void onSuccess(MenuListResponse data) {
        hasMoreData = setHasMoreData(data);
        if (mView != null) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    /**
     * Returns true only when the response has a page bean whose current page is below its total.
     * For example, cur 2 with totalPage 3 gives true and cur 3 with totalPage 3 gives false. A
     * null response or a null page bean gives false.
     */
    private boolean setHasMoreData(MenuListResponse data) {
        if (data != null) {
            PageBean<ListVo> listpb = data.getListpb();
            if (listpb != null) {
                int cur = listpb.getCur();
                int totalPage = listpb.getTotalPage();
                if (cur < totalPage) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //获取更多数据
    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }
        // The shared request is advanced in place, and onFailed leaves the raised page number as
        // it is.
        int currentPage = request.getCur();
        ++currentPage;
        request.setCur(currentPage);

        mDataSource.getSearchMenuList(request, this);
    }

    public boolean isHasMoreData() {
        Logger.d(TAG, "isHasMoreData: " + hasMoreData);
        return hasMoreData;
    }
}
