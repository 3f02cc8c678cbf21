/*
 * Loads the list shown on the play screen and hands it to the IPlayView. getData stores a
 * ResTypeBean, and the bean's type string picks where the list comes from: a sub-presenter for
 * menu, search, tag, collection, history or single-resource lists, the local LitePal store for
 * downloads, or the list given to setData. Each branch takes a mode code: 0 loads the first page,
 * 1 loads the next page, and any other value asks whether more pages exist. Sub-presenters are
 * built on first use, share mDataSource, and are kept for later calls. Their results reach mView
 * through onResListResponse, onListResponse or onPageBean.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.data.datasource.AbstractDataSource;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICollectView;
import com.brivetor.prisazo.iview.IHistoryView;
import com.brivetor.prisazo.iview.IMenuListView;
import com.brivetor.prisazo.iview.IPlayView;
import com.brivetor.prisazo.iview.ISearchView;
import com.brivetor.prisazo.iview.ITagResListView;
import com.brivetor.prisazo.iview.ResInfoView;
import com.brivetor.prisazo.utils.LitePalUtil;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放界面 的序列数据
 */

public final class PlayPresenter {
    public String TAG = "AudioPresenter";

    /**
     * List supplied through setData and shown unchanged when the type matches no other branch; set
     * it before calling getData.
     */
    public List<ResVo> mData;
    public GeneralDataSource mDataSource;
    public ResTypeBean mResTypeBean;
    public IPlayView mView;

    /**
     * mFree, mListVo and mListName are written only by setFree, from menu list responses, and are
     * cleared by resetData on each getData.
     */
    public boolean mFree;
    public ListVo mListVo;
    public String mListName;

    /**
     * First-page size passed to the paging sub-presenters; res info and download ignore it.
     */
    public int mPageSize = 200;

    /**
     * Each sub-presenter is created lazily by its branch and reused on later calls, so its view
     * callback is attached only once.
     */
    public CollectPresenter mCollectPresenter;
    public HistoryPresenter mHistoryPresenter;
    public MenuListPresenter mMenuListPresenter;
    public ResInfoPresenter mResInfoPresenter;
    public SearchPresenter mSearchPresenter;
    public TagResListPresenter mTagResListPresenter;

    /**
     * A null argument keeps the shared GeneralDataSource instance.
     */
    public PlayPresenter(GeneralDataSource dataSource) {
        mDataSource = GeneralDataSource.getInstance();

        if (dataSource != null) {
            mDataSource = dataSource;
        }
    }

    /**
     * The menu check runs before the string comparisons, so any type ConstantUtil.isMenu accepts
     * goes to the menu branch. The result only matters for modes other than 0 and 1. For example,
     * type "search" with what 2 reaches getSearchData(2), whose default case returns
     * mSearchPresenter.isHasMoreData().
     */
    private boolean getAllData(int what) {
        Logger.d(TAG, "getAllData: " + what);
        if (ConstantUtil.isMenu(getType())) {
            return getMenuListData(what);
        } else if (TextUtils.equals(getType(), "res")) {
            return getResInfoData(what);
        } else if (TextUtils.equals(getType(), "playbackrecord")) {
            return getHistoryData(what);
        } else if (TextUtils.equals(getType(), "collection")) {
            return getCollectData(what);
        } else if (TextUtils.equals(getType(), "search")) {
            return getSearchData(what);
        } else if (TextUtils.equals(getType(), "tag")) {
            return getTagResData(what);
        } else if (TextUtils.equals(getType(), "download")) {
            return getDownloadData(what);
        }
        return getDefaultList(what);
    }

    private boolean getCollectData(int what) {
        if (mCollectPresenter == null) {
            mCollectPresenter = new CollectPresenter(mDataSource);
            mCollectPresenter.setView(new ICollectView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }

        // Mode 0 sets the page size and then requests the first page filtered by res type and
        // media type. Mode 1 requests the next page. Any other mode reports whether more pages
        // remain.
        switch (what) {
            case 0:
                mCollectPresenter.getRequest().setPageSize(mPageSize);
                mCollectPresenter.getData(getResType(), getMediaType());
                break;
            case 1:
                mCollectPresenter.getMoreData();
                break;
            default:
                return mCollectPresenter.isHasMoreData();
        }
        return false;
    }
    /**
     * The default list is a single page built from mData, so paging does nothing and hasMore
     * reports false.
     */
    private boolean getDefaultList(int what) {
        PageBean<ResVo> pageBean;
        switch (what) {
            case 0:
                pageBean = new PageBean<>();
                pageBean.setDataList(mData);
                onPageBean(pageBean);
                break;
            case 1:
                break;
        }
        return false;
    }
    /**
     * Downloads are read in one go from the local store, filtered by res type, with no paging, so
     * mode 1 does nothing and the result is false.
     */
    private boolean getDownloadData(int what) {
        PageBean<ResVo> pageBean;
        switch (what) {
            case 0:
                List<ResVo> allTypeRes = LitePalUtil.getInstance().getAllTypeRes(getResType());
                pageBean = new PageBean<>();
                pageBean.setDataList(allTypeRes);
                onPageBean(pageBean);
                break;
            case 1:

                break;

        }

        return false;
    }

    private boolean getHistoryData(int what) {
        if (mHistoryPresenter == null) {
            mHistoryPresenter = new HistoryPresenter(mDataSource);
            mHistoryPresenter.setView(new IHistoryView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }

        switch (what) {
            case 0:
                mHistoryPresenter.getRequest().setPageSize(mPageSize);
                // History passes a fixed 2 where collection passes getMediaType(); 2 is also the
                // value getMediaType falls back to.
                mHistoryPresenter.getData(getResType(), 2);
                break;
            case 1:
                mHistoryPresenter.getMoreData();
                break;
            default:
                return mHistoryPresenter.isHasMoreData();
        }
        return false;
    }

    /**
     * Falls back to 2 when no bean has been set.
     */
    private int getMediaType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getMediaType();
        }
        return 2;
    }

    /**
     * This branch forwards failures to the view. Success goes through
     * onListResponse, which also records the free flag and list name.
     */
    private boolean getMenuListData(int what) {
        if (mMenuListPresenter == null) {
            mMenuListPresenter = new MenuListPresenter(mDataSource);
            mMenuListPresenter.setView(new IMenuListView() {
                @Override
                public void onListSuccess(ListResponse response) {
                    onListResponse(response);
                }

                @Override
                public void onFailed(String error) {
                    onFailedCallback(error);
                }

            });
        }
        switch (what) {
            case 0:
                mMenuListPresenter.getData(getValue(), mPageSize);
                break;
            case 1:
                mMenuListPresenter.getMoreData();
                break;
            default:
                return mMenuListPresenter.isHasMoreData();
        }
        return false;
    }

    /**
     * Res info yields one resource, not a paged list. Modes 1 and 2 do nothing, and the method
     * returns false.
     */
    private boolean getResInfoData(int what) {
        if (mResInfoPresenter == null) {
            mResInfoPresenter = new ResInfoPresenter(mDataSource);
            mResInfoPresenter.setView(new ResInfoView() {
                @Override
                public void onSuccess(ResInfoResponse response) {
                    ResVo resVo = response.getRes();
                    List<ResVo> list = new ArrayList<>();
                    list.add(resVo);
                    // The single resource is wrapped in a one-item PageBean so the view receives
                    // the same type as other branches.
                    PageBean<ResVo> pageBean = new PageBean<>();
                    pageBean.addBean(resVo);
                    if (mView != null) {
                        mView.onListSuccess(pageBean);
                    }
                }

                @Override
                public void onFailed(String error) {

                }
            });
        }

        switch (what) {
            case 0:
                mResInfoPresenter.getData(getValue(), getResType(), getAlbumCode());
                break;
            case 1:
                break;
            case 2:
                break;
        }

        return false;
    }

    /**
     * Falls back to 0 when no bean has been set.
     */
    private int getResType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getResType();
        }
        return 0;
    }

    private boolean getSearchData(int what) {
        if (mSearchPresenter == null) {
            mSearchPresenter = new SearchPresenter(mDataSource);
            mSearchPresenter.setView(new ISearchView() {

                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }


                @Override
                public void onFailed(String error) {
                    onFailedCallback(error);
                }
            });
        }

        switch (what) {
            case 0:
                mSearchPresenter.getRequest().setPageSize(mPageSize);
                // The bean's value is sent as the search input, together with the media type.
                mSearchPresenter.getData(getValue(), getMediaType(), 30);
                break;
            case 1:
                mSearchPresenter.getMoreData();
                break;
            default:
                return mSearchPresenter.isHasMoreData();
        }

        return false;
    }
    private boolean getTagResData(int what) {
        if (mTagResListPresenter == null) {
            mTagResListPresenter = new TagResListPresenter(mDataSource);
            mTagResListPresenter.setView(new ITagResListView() {

                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String errorMsg) {
                    // A failure is passed on as a null response, which onResListResponse drops, so
                    // the view gets no callback.
                    onResListResponse(null);
                }
            });
        }

        switch (what) {
            case 0:
                mTagResListPresenter.getRequest().setPageSize(mPageSize);
                mTagResListPresenter.getData(getValue());
                break;
            case 1:
                mTagResListPresenter.getMoreData();
                break;
            default:
                return mTagResListPresenter.isHasMoreData();
        }

        return false;
    }
    /**
     * Null when no bean has been set. Menu, search, tag and res info requests all take this value.
     */
    private String getValue() {
        if (mResTypeBean != null) {
            return mResTypeBean.getValue();
        }
        return null;
    }

    private void onFailedCallback(String error) {
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    /**
     * setFree runs before the page is delivered, so a view that reads getFreeFlag or getListName
     * inside onListSuccess sees the new album values.
     */
    private void onListResponse(ListResponse response) {
        setFree(response);
        if (response != null) {
            onPageBean(response.getPb());
        }
    }

    private void onPageBean(PageBean<ResVo> pageBean) {
        if (mView != null) {
            mView.onListSuccess(pageBean);
        }
    }

    /**
     * Null responses and a missing view are ignored without a callback.
     */
    private void onResListResponse(ResListResponse response) {
        if (mView != null && response != null) {
            mView.onListSuccess(response.getPb());
        }
    }

    /**
     * Clears album state so a new request of a non-menu type does not report values from an
     * earlier menu list.
     */
    private void resetData() {
        mFree = false;
        mListName = null;
        mListVo = null;
    }

    /**
     * When the response or its ListVo is null, the fields keep their current values, which after
     * getData are the cleared defaults.
     */
    private void setFree(ListResponse response) {
        if (response != null) {
            mListVo = response.getList();
            if (mListVo != null) {
                mFree = mListVo.isFree(); //获取专辑是否收费
                mListName = mListVo.getName();
            }
        }
    }

    /**
     * Cancels every request on the data source. The sub-presenters share this source, so their
     * pending requests are cancelled too.
     */
    public void destroy() {
        AbstractDataSource dataSource = mDataSource;
        if (dataSource != null) {
            dataSource.cancelAllRequest();
        }
    }

    /**
     * Entry point for a new list. Reset must come before the bean is stored and the first page is
     * requested.
     */
    public void getData(ResTypeBean resTypeBean) {

        resetData();
        this.mResTypeBean = resTypeBean;
        getAllData(0);
    }

    /**
     * Meaningful only after a menu list response has arrived; false otherwise.
     */
    public boolean getFreeFlag() {
        return mFree;
    }

    public String getListName() {
        return mListName;
    }

    //获取专辑的是否收藏标志
    public boolean getListCollectFlag() {

        return false;
    }

    public ListVo getListVo() {
        return mListVo;
    }

    /**
     * Loads the next page for the current type, using the bean stored by getData.
     */
    public void getMoreData() {
        getAllData(1);
    }

    public String getType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getType();
        }
        return null;
    }

    /**
     * Mode 2 reaches each branch's default case. Branches without paging return false.
     */
    public boolean hasMore() {
        return getAllData(2);

    }

    public void setData(List<ResVo> data) {
        mData = data;
    }

    public void setPlayView(IPlayView view) {
        mView = view;
    }

    private String getAlbumCode() {
        return null;
    }
}
