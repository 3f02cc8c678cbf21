/*
 * Loads the play list for the audio player and hands pages of ResVo to an IVideoView. The source
 * depends on the type string of the ResTypeBean given to getData. Each remote type is served by
 * its own sub-presenter, created on first use and kept for later calls. Local types use the list
 * from setData or every resource stored through LitePalUtil. getAllData takes a mode: 0 loads the
 * first page, 1 the next page, and anything else asks whether more exist; getData, getMoreData and
 * hasMore use 0, 1 and 2. Results arrive through view callbacks and reach mView.onListSuccess.
 * getData must come first, since the other calls read the stored bean.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.common.util.log.Logger;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICollectView;
import com.brivetor.prisazo.iview.IHistoryView;
import com.brivetor.prisazo.iview.ISearchView;
import com.brivetor.prisazo.iview.ITagResListView;
import com.brivetor.prisazo.iview.IVideoView;
import com.brivetor.prisazo.iview.MenuListView;
import com.brivetor.prisazo.iview.ResInfoView;
import com.brivetor.prisazo.util.LitePalUtil;
import com.brivetor.prisazo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class AudioPresenter
{
    public String                  TAG                  = "AudioPresenter";
    public IVideoView              mView;
    public GeneralDataSource       mDataSource;
    public MenuListPresenter       mMenuListPresenter;
    public ResInfoPresenter        mResInfoPresenter;
    public HistoryPresenter        mHistoryPresenter;
    public CollectPresenter        mCollectPresenter;
    public SearchPresenter         mSearchPresenter;
    public TagResListPresenter     mTagResListPresenter;
    /**
     * Applied to each paged request when mode 0 starts: passed straight to the menu list presenter
     * and set on the other presenters' requests.
     */
    public int                     mPageSize            = 200;
    /**
     * List supplied by the caller through setData; it is only played when the type is "list".
     */
    public List<ResVo>             mData;
    public ResTypeBean             mResTypeBean;
    public int                     mPosition;
    /**
     * Filled only from plist responses and cleared by resetData on each getData call.
     */
    public boolean                 mFree;
    public String                  mListName;
    public ListVo                  mListVo;


    public AudioPresenter() { this.mDataSource = GeneralDataSource.getInstance(); }


    /**
     * Clears list details from an earlier plist response so a new load of another type does not
     * report them.
     */
    private void resetData()
    {
        mFree = false;
        mListName = null;
        mListVo = null;
    }


    private int getResType()
    {
        // Without a bean the resource type defaults to 0, while getMediaType below defaults to 2.
        int type = 0;
        if (mResTypeBean != null)
        {
            type = mResTypeBean.getResType();
        }

        return type;
    }


    public String getType()
    {
        String type = null;
        if (mResTypeBean != null)
        {
            type = mResTypeBean.getType();
        }

        return type;
    }


    private int getMediaType()
    {
        int mediaType = 2;
        if (mResTypeBean != null)
        {
            mediaType = mResTypeBean.getMediaType();
        }

        return mediaType;
    }


    public String getListName() { return mListName; }


    private int getResProductType()
    {
        // Requires mResTypeBean to be set, since it is read here without a null check; only the
        // history load calls it.
        return mResTypeBean.getResProductType();
    }


    public boolean getFreeFlag()
    {
        return mFree;
    }


    public ListVo getListVo() { return mListVo; }


    public boolean getListCollectFlag()
    {
        return false;
    }


    /**
     * Cancels every pending request on the shared GeneralDataSource instance, the same one handed
     * to each sub-presenter.
     */
    public void destroy() { if (mDataSource != null) { mDataSource.cancelAllRequest(); } }



    public void setView(IVideoView view) { this.mView = view; }


    public void setData(List<ResVo> data) { this.mData = data; }


    /**
     * Mode 2 returns the sub-presenter's more-data flag; res, download and list types have no
     * paging and return false.
     */
    public boolean hasMore() { return getAllData(2); }


    public void getMoreData() { getAllData(1); }


    /**
     * Reset runs before the new bean is stored, so list details from a previous load are gone
     * before any response arrives.
     */
    public void getData(ResTypeBean resTypeBean, int position)
    {
        resetData();
        this.mResTypeBean = resTypeBean;
        this.mPosition = position;

        getAllData(0);
    }


    private boolean getAllData(int which)
    {
        Logger.log(TAG, "getAllData: " + which);
        // TextUtils.equals accepts null, so a missing bean or type matches no branch and falls
        // through to the toast.
        if (TextUtils.equals(getType(), "plist"))
        {
            return getMenuListData(which);
        }
        else if (TextUtils.equals(getType(), "res"))
        {
            return getResInfoData(which);
        }
        else if (TextUtils.equals(getType(), "playbackrecord"))
        {
            return getHistoryData(which);
        }
        else if (TextUtils.equals(getType(), "collection"))
        {
            return getCollectData(which);
        }
        else if (TextUtils.equals(getType(), "search"))
        {
            return getSearchData(which);
        }
        else if (TextUtils.equals(getType(), "tag"))
        {
            return getTagResData(which);
        }
        else if (TextUtils.equals(getType(), "download"))
        {
            return getDownloadData(which);
        }
        else if (TextUtils.equals(getType(), "list"))
        {
            return getDefaultList(which);
        }
        else
        {
            // An unknown type shows this toast on every mode, including hasMore checks, and the
            // message ends with the mode number.
            ToastUtils.showText("该类型播放列表还未实现 " + which);
            return false;
        }
    }

    /**
     * Only mode 0 acts: the whole caller-supplied list goes out as one PageBean, so getMoreData
     * does nothing here.
     */
    private boolean getDefaultList(int which)
    {

        if (which == 1)
        {}
        else if (which == 0)
        {
            PageBean<ResVo> pageBean = new PageBean<>();
            pageBean.setDataList(this.mData);
            onPageBean(pageBean);
        }

        return false;
    }
    private boolean getDownloadData(int which)
    {

        if (which == 1)
        {}
        else if (which == 0)
        {
            // Loads every stored resource from the local database in one page; like the list type,
            // there is no paging.
            List<ResVo>        allTypeRes = LitePalUtil.getInstance().getAllTypeRes();
            PageBean<ResVo>    pageBean   = new PageBean<>();
            pageBean.setDataList(allTypeRes);
            onPageBean(pageBean);
        }
        return false;
    }


    private boolean getMenuListData(int which)
    {
        // The presenter and its view callbacks are created once and reused, so later getMoreData
        // and hasMore calls reach the same instance.
        if (mMenuListPresenter == null)
        {
            mMenuListPresenter = new MenuListPresenter(mDataSource);
            mMenuListPresenter.setView(new MenuListView()
            {
                @Override
                public void onFailed(String msg)
                {
                    onFailedCallback(msg);
                }


                @Override
                public void onListSuccess(ListResponse list)
                {
                    onListResponse(list);
                }
            });
        }

        if (which == 0)
        {
            // The bean's value and mPageSize start the first page; getMoreData continues from it.
            mMenuListPresenter.getData(getValue(), mPageSize);
        }
        else if (which == 1)
        {
            mMenuListPresenter.getMoreData();
        }
        else
        {
            // Reached for any mode other than 0 or 1.
            return mMenuListPresenter.isHasMoreData();
        }

        return false;
    }


    private String getValue()
    {
        String value = null;
        if (mResTypeBean != null) { value = mResTypeBean.getValue(); }

        return value;
    }


    private boolean getResInfoData(int which)
    {
        if (mResInfoPresenter == null)
        {
            mResInfoPresenter = new ResInfoPresenter(mDataSource);
            mResInfoPresenter.setView(new ResInfoView()
            {
                @Override
                public void onSuccess(ResInfoResponse vo)
                {
                    // Wraps the single resource in a one-item PageBean so the view receives the
                    // same shape as a list load.
                    ResVo res = vo.getRes();
                    List<ResVo> list = new ArrayList<>();
                    list.add(res);
                    PageBean<ResVo> pageBean = new PageBean<>();
                    pageBean.addBean(res);

                    if (mView != null)
                    {
                        mView.onListSuccess(pageBean);
                    }
                }


                @Override
                public void onFailed(String msg) {}
            });
        }

        if (which == 0)
        {
            // Only mode 0 loads; getAlbumCode always returns null here.
            mResInfoPresenter.getData(getValue(), getResType(), getAlbumCode());
        }

        return false;
    }


    private String getAlbumCode()
    {
        return null;
    }


    private boolean getHistoryData(int which)
    {
        if (mHistoryPresenter == null)
        {
            mHistoryPresenter = new HistoryPresenter(mDataSource);
            mHistoryPresenter.setView(new IHistoryView()
            {
                @Override
                public void onSuccess(ResListResponse vo)
                {
                    onResListResponse(vo);
                }


                @Override
                public void onFailed(String msg) {}
            });
        }

        if (which == 0)
        {
            // The page size is set on the sub-presenter's request before getData so the first page
            // uses mPageSize.
            mHistoryPresenter.getRequest().setPageSize(mPageSize);
            // History is filtered by product type, while collections and search use the media
            // type.
            mHistoryPresenter.getData(getResType(), getResProductType());
        }
        else if (which == 1)
        {
            mHistoryPresenter.getMoreData();
        }
        else
        {
            return mHistoryPresenter.isHasMoreData();
        }

        return false;
    }


    private boolean getCollectData(int which)
    {
        if (mCollectPresenter == null)
        {
            mCollectPresenter = new CollectPresenter(mDataSource);
            mCollectPresenter.setView(new ICollectView()
            {
                @Override
                public void onSuccess(ResListResponse vo)
                {
                    onResListResponse(vo);
                }


                @Override
                public void onFailed(String msg) {}
            });
        }

        if (which == 0)
        {
            mCollectPresenter.getRequest().setPageSize(mPageSize);
            mCollectPresenter.getData(getResType(), getMediaType());
        }
        else if (which == 1)
        {
            mCollectPresenter.getMoreData();
        }
        else
        {
            return mCollectPresenter.isHasMoreData();
        }

        return false;
    }


    private boolean getSearchData(int which)
    {
        if (mSearchPresenter == null)
        {
            mSearchPresenter = new SearchPresenter(mDataSource);
            mSearchPresenter.setView(new ISearchView()
            {
                @Override
                public void onSuccess(ResListResponse vo)
                {
                    onResListResponse(vo);
                }


                @Override
                public void onFailed(String msg) {}
            });
        }

        if (which == 0)
        {
            mSearchPresenter.getRequest().setPageSize(mPageSize);
            mSearchPresenter.getData(getValue(), getMediaType());
        }
        else if (which == 1)
        {
            mSearchPresenter.getMoreData();
        }
        else
        {
            return mSearchPresenter.isHasMoreData();
        }

        return false;
    }


    private boolean getTagResData(int which)
    {
        if (mTagResListPresenter == null)
        {
            mTagResListPresenter = new TagResListPresenter(mDataSource);
            mTagResListPresenter.setView(new ITagResListView()
            {
                @Override
                public void onSuccess(ResListResponse vo)
                {
                    onResListResponse(vo);
                }


                @Override
                public void onFailed(String msg)
                {
                    // A failure is passed on as null, which onResListResponse ignores, so the view
                    // is not told of it.
                    onResListResponse(null);
                }
            });
        }

        if (which == 0)
        {
            mTagResListPresenter.getRequest().setPageSize(mPageSize);
            mTagResListPresenter.getData(getValue());
        }
        else if (which == 1)
        {
            mTagResListPresenter.getMoreData();
        }
        else
        {
            return mTagResListPresenter.isHasMoreData();
        }

        return false;
    }


    private void onFailedCallback(String msg)
    {
        if (mView != null)
        {
            mView.onFailed(msg);
        }
    }


    private void onListResponse(ListResponse response)
    {
        // setFree runs before the null check below because it handles a null response itself.
        setFree(response);
        if (response != null)
        {
            PageBean<ResVo> pageBean = response.getPb();
            onPageBean(pageBean);
        }
    }


    private void onPageBean(PageBean<ResVo> pageBean)
    {
        if (mView != null)
        {
            mView.onListSuccess(pageBean);
        }
    }


    private void setFree(ListResponse response)
    {
        if (response != null)
        {
            // Each response replaces mListVo, even with null; in that case the name and free flag
            // keep their earlier values.
            mListVo = response.getList();
            if (mListVo != null)
            {
                mFree = mListVo.isFree();
                mListName = mListVo.getName();
            }
        }
    }


    private void onResListResponse(ResListResponse response)
    {
        // A null response is dropped without telling the view.
        if (mView != null && response != null)
        {
            PageBean pageBean = response.getPb();
            mView.onListSuccess(pageBean);
        }
    }

}
