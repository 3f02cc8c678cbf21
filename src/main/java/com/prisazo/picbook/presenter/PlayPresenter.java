/*
 * Builds the play list for an IPlayView by sending each request to one of several sources, chosen
 * by the type string in the ResTypeBean given to getData. getData stores the bean and calls
 * getAllData with flag 0, and getMoreData and hasMore call it again with flags 1 and 2, so they
 * act on the source chosen by the bean given last. Network sources go through a sub-presenter that
 * is built on first use and kept for later calls, and its results reach the view through the small
 * forwarding helpers. Menu list responses also fill the free flag, list name and ListVo that the
 * getters return, and getData clears these first.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.request.TagResListPresenter;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.res.ResInfoResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.iview.ICollectView;
import com.prisazo.picbook.iview.IHistoryView;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPlayView;
import com.prisazo.picbook.iview.ISearchView;
import com.prisazo.picbook.iview.ITagResListView;
import com.prisazo.picbook.iview.ResInfoView;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class PlayPresenter {
    private String TAG = "AudioPresenter";
    private GeneralDataSource mDataSource;
    /**
     * Page size for the first fetch: it is set on the request for collection, history, search and
     * tag, and passed as an argument for menu lists.
     */
    private int mPageSize = 200;

    /**
     * List handed in through setData, used only by the default branch, which wraps it as it is
     * (null included) in a PageBean for the view.
     */
    private List<ResVo> mData;
    private IPlayView mView;

    /**
     * mListName, mFree and mListVo are filled only from menu list responses by setFree, and
     * resetData clears them on each getData, so for every other source they keep their reset
     * values.
     */
    private String mListName;
    private boolean mFree;
    private ListVo mListVo;
    //搜索
    private SearchPresenter mSearchPresenter;
    //标签
    private TagResListPresenter mTagResListPresenter;
    //历史
    private HistoryPresenter mHistoryPresenter;
    //收藏
    private CollectPresenter mCollectPresenter;
    //专辑
    private MenuListPresenter mMenuListPresenter;
    //资源详情
    private ResInfoPresenter mResInfoPresenter;
    //参数打包
    private ResTypeBean mResTypeBean;

    /**
     * datasource  null 为默认使用 {@link GeneralDataSource} 全局单例获取数据
     */
    public PlayPresenter(GeneralDataSource dataSource) {
        // Start from the global instance so that a null argument falls back to it, and let a
        // non-null argument replace it.
        mDataSource = GeneralDataSource.getInstance();
        if (dataSource != null) {
            this.mDataSource = dataSource;
        }
    }

    /**
     * 判断获取数据的类型
     * flag: 0 首次获取, 1 加载更多, 其他 查询是否还有更多
     */
    private boolean getAllData(int flag) {
        Logger.d(TAG, "getAllData: " + flag);
        // The menu test runs first, so a type that ConstantUtil.isMenu accepts goes to the menu
        // list even if it equals one of the strings below. Any type matched by no branch goes to
        // getDefaultList. Only flags other than 0 and 1 give a meaningful return value; flags 0
        // and 1 always return false.
        if (ConstantUtil.isMenu(getType())) {
            return getMenuListData(flag);
        } else if (TextUtils.equals(getType(), "res")) {
            return getResInfoData(flag);
        } else if (TextUtils.equals(getType(), "playbackrecord")) {
            return getHistoryData(flag);
        } else if (TextUtils.equals(getType(), "collection")) {
            return getCollectData(flag);
        } else if (TextUtils.equals(getType(), "search")) {
            return getSearchData(flag);
        } else if (TextUtils.equals(getType(), "tag")) {
            return getTagResData(flag);
        } else if (TextUtils.equals(getType(), "download")) {
            return getDownloadData(flag);
        } else {
            return getDefaultList(flag);
        }
    }

    /**
     * The sub-presenter and its view listener are built once and reused, so later load-more and
     * has-more calls see the same paging state. Failures here are dropped and do not reach the
     * view.
     */
    private boolean getCollectData(int flag) {
        if (mCollectPresenter == null) {
            mCollectPresenter = new CollectPresenter(mDataSource);
            mCollectPresenter.setView(new ICollectView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        // Flag 0 sets the page size and fetches the first page by res type and media type, flag 1
        // asks for the next page, and any other flag returns the sub-presenter's has-more answer.
        switch (flag) {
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
     * Answers at once on the calling thread with the list from setData. Load-more does nothing and
     * has-more is always false.
     */
    private boolean getDefaultList(int flag) {

        switch (flag) {
            case 0:
                PageBean<ResVo> bean = new PageBean<>();
                bean.setDataList(mData);
                onPageBean(bean);
                break;
            case 1:
                break;
        }
        return false;
    }

    private boolean getDownloadData(int flag) {

        switch (flag) {
            case 0:
                //需要查询当前类型资源来播放
                List<ResVo> list = LitePalUtil.getInstance().getAllTypeRes(getResType());
                PageBean<ResVo> bean = new PageBean<>();
                bean.setDataList(list);
                onPageBean(bean);
                break;
            case 1:
                break;
        }
        return false;
    }

    /**
     * Same pattern as the collection source, except that the media type passed is a fixed 2
     * instead of getMediaType.
     */
    private boolean getHistoryData(int flag) {
        if (mHistoryPresenter == null) {
            mHistoryPresenter = new HistoryPresenter(mDataSource);
            mHistoryPresenter.setView(new IHistoryView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        switch (flag) {
            case 0:
                mHistoryPresenter.getRequest().setPageSize(mPageSize);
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
     * Defaults to 2 when no bean has been given, the same value that the history source always
     * sends.
     */
    private int getMediaType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getMediaType();
        } else {
            return 2;
        }
    }

    /**
     * Unlike the other sources, success goes through onListResponse, which also records the list's
     * free flag and name. Failures are forwarded to the view.
     */
    private boolean getMenuListData(int flag) {
        if (mMenuListPresenter == null) {
            mMenuListPresenter = new MenuListPresenter(mDataSource);
            mMenuListPresenter.setView(new IMenuListView() {

                @Override
                public void onListSuccess(ListResponse response) {
                    onListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    // Only menu lists and search report failures to the view. The other sources
                    // do not call onFailed on the view.
                    onFailedCallback(msg);
                }
            });
        }
        switch (flag) {
            case 0:
                // Here the page size is passed as an argument rather than set on the request.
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
     * Fetches one resource by code and shows it as a one-item page. There is no paging, so flag 1
     * does nothing and has-more is always false. Failures are dropped.
     */
    private boolean getResInfoData(int flag) {
        if (mResInfoPresenter == null) {
            mResInfoPresenter = new ResInfoPresenter(mDataSource);
            mResInfoPresenter.setView(new ResInfoView() {
                @Override
                public void onSuccess(ResInfoResponse response) {
                    ResVo res = response.getRes();
                    List<ResVo> list = new ArrayList<>();
                    list.add(res);
                    PageBean<ResVo> bean = new PageBean<>();
                    // The view gets a PageBean holding only this resource, added through addBean.
                    bean.addBean(res);

                    if (mView != null) {
                        mView.onListSuccess(bean);
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        switch (flag) {
            case 0:
                mResInfoPresenter.getData(getValue(), getResType(), getAlbumCode());
                break;
            case 1:
                break;
        }
        return false;
    }

    /**
     * 获取albumCode
     */
    private String getAlbumCode() {
        return null;
    }

    /**
     * Defaults to 0 when no bean has been given.
     */
    private int getResType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getResType();
        } else {
            return 0;
        }
    }

    /**
     * Failures are forwarded to the view, as with menu lists.
     */
    private boolean getSearchData(int flag) {
        if (mSearchPresenter == null) {
            mSearchPresenter = new SearchPresenter(mDataSource);
            mSearchPresenter.setView(new ISearchView() {

                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onFailedCallback(msg);
                }
            });
        }
        switch (flag) {
            case 0:
                mSearchPresenter.getRequest().setPageSize(mPageSize);
                // Sends the bean's value, the media type and a fixed 30.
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

    /**
     * The request is keyed only by the bean's value.
     */
    private boolean getTagResData(int flag) {
        if (mTagResListPresenter == null) {
            mTagResListPresenter = new TagResListPresenter(mDataSource);
            mTagResListPresenter.setView(new ITagResListView() {

                @Override
                public void onSuccess(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    // Failure is turned into a null response, which onResListResponse ignores, so
                    // a tag failure reaches neither the view's success callback nor its failure
                    // callback.
                    onResListResponse(null);
                }
            });
        }
        switch (flag) {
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
     * Returns null when no bean has been given. The value is the first argument to the menu list,
     * res info, search and tag requests.
     */
    private String getValue() {
        if (mResTypeBean != null) {
            return mResTypeBean.getValue();
        } else {
            return null;
        }
    }

    private void onFailedCallback(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    /**
     * setFree runs before the null check, and it ignores null itself, so the list metadata is
     * already updated when the view receives the page.
     */
    private void onListResponse(ListResponse response) {
        setFree(response);
        if (null != response) {
            onPageBean(response.getPb());
        }
    }

    private void onPageBean(PageBean<ResVo> pb) {
        if (mView != null) {
            mView.onListSuccess(pb);
        }
    }

    /**
     * A null response is dropped silently, and a null view is skipped.
     */
    private void onResListResponse(ResListResponse response) {
        if (mView != null && response != null) {
            mView.onListSuccess(response.getPb());
        }
    }

    /**
     * Only the list metadata is cleared: mData and the sub-presenters, with their paging state,
     * survive across getData calls.
     */
    private void resetData() {
        mFree = false;
        mListName = null;
        mListVo = null;
    }

    /**
     * If a response carries no ListVo, mListVo becomes null but mFree and mListName keep their
     * earlier values. For example, if page one has a ListVo with free set to true and a load-more
     * response has none, getListVo returns null while getFreeFlag still returns true.
     */
    private void setFree(ListResponse response) {
        if (response != null) {
            mListVo = response.getList();
            if (mListVo != null) {
                mFree = mListVo.isFree();
                mListName = mListVo.getName();
            }
        }
    }

    /**
     * Cancellation goes through the data source, which every sub-presenter here was built with.
     */
    public void destroy() {
        if (mDataSource != null) {
            mDataSource.cancelAllRequest();
        }
    }

    /**
     * Clearing first stops metadata from the previous list from carrying over, and the bean has to
     * be stored before getAllData because every branch reads it.
     */
    public void getData(ResTypeBean bean) {
        resetData();
        mResTypeBean = bean;
        getAllData(0);
    }

    /**
     * Meaningful only after a menu list response; otherwise false.
     */
    public boolean getFreeFlag() {
        return mFree;
    }

    public String getListName() {
        return mListName;
    }

    public ListVo getListVo() {
        return mListVo;
    }

    public void getMoreData() {
        getAllData(1);
    }

    /**
     * Also drives the routing in getAllData, so it decides which source the later load-more and
     * has-more calls use.
     */
    public String getType() {
        if (mResTypeBean != null) {
            return mResTypeBean.getType();
        } else {
            return null;
        }
    }

    /**
     * Flag 2 falls into each source's default case, which returns its has-more answer.
     */
    public boolean hasMore() {
        return getAllData(2);
    }

    /**
     * This list is used only when the type matches none of the known sources, and it has to be set
     * before getData for that case.
     */
    public void setData(List<ResVo> data) {
        this.mData = data;
    }

    /**
     * May be null; every call to the view is guarded.
     */
    public void setPlayView(IPlayView view) {
        this.mView = view;
    }

    public boolean getListCollectFlag() {
        return false;
    }
}
