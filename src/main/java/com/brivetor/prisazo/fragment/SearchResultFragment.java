/*
 * Shows search results as one vlayout list with two groups: matching resources (title, list,
 * load-more) and matching menus (title, tag-menu list, load-more), followed by a spacer. The query
 * text and resource type come from the fragment arguments written by getInstance. A non-empty text
 * starts a menu request and a resource request through two lazily created presenters. Their
 * callbacks pass results or null to setResponseData at indices 3 and 0, the same indices
 * setSearchText clears before a new query. Scroll paging through loadMore and hasMore follows the
 * menu presenter only.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyCenterAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagMenuListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.iview.ISearchMenuView;
import com.brivetor.prisazo.iview.ISearchView;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.brivetor.prisazo.presenter.SearchMenuPresenter;
import com.brivetor.prisazo.presenter.SearchPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends DefaultListFragment implements View.OnClickListener {
    public static final String TAG = "SearchResultFragment";
    //搜索列表
    public SearchPresenter mSearchPresenter;
    //搜索列表
    public SearchMenuPresenter mSearchMenuPresenter;
    public FragmentSearchResultBinding mBinding;
    public String mSearchText;

    public String mValue;
    /**
     * The default 1 applies only when there are no arguments; a bundle without "res_type" makes
     * getInt return 0. ConstantUtil.isVideo on this value picks the titles, icons and activities
     * used below.
     */
    public int mResType = 1;
    //头部
    public OnItemClickListener onClickListener0 = (adapter, v, position) -> {
        onClick_0();
    };
    //加载更多
    public View.OnClickListener loadMoreOneListener = v -> loadMoreOne();
    //头部
    public OnItemClickListener onClickListener1 = (adapter, v, position) -> {
        onClick_1();
    };
    //加载更多
    public View.OnClickListener loadMoreTowListener = v -> loadMoreTow();

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentSearchResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initIntent() {
        // Keys match those written by getInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mValue = bundle.getString("value");
            mResType = bundle.getInt("res_type");
        }
    }

    @Override
    public void loadMore() {
        // Base-class paging always advances the menu group; the resource group pages only through
        // its own load-more row.
        loadMoreTow();
    }

    @Override
    public String getPageType() {
        return "search";
    }

    @Override
    public int initTypeSize() {
        return 2;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void initData() {
        // An empty or missing "value" argument starts no request.
        getData(mValue);
    }

    /**
     * Stays false until the first non-empty search has created the menu presenter, matching the
     * menus that loadMore pages.
     */
    @Override
    public boolean hasMore() {
        return mSearchMenuPresenter != null && mSearchMenuPresenter.isHasMoreData();
    }

    /**
     * The order of this list is the on-screen order.
     */
    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // Audio labels and icons are the defaults; they are replaced only when the type is a video
        // type.
        String resTitle = getString(R.string.audio_res);
        String menuTitle = getString(R.string.audio_menu);
        int resIcon = R.drawable.ic_vector_serch_audio_res;
        int menuIcon = R.mipmap.img_audio_title_mark;
        if (ConstantUtil.isVideo(mResType)) {
            resTitle = getString(R.string.video_res);
            menuTitle = getString(R.string.video_menu);
            resIcon = R.drawable.ic_vector_video_res_mark;
            menuIcon = R.drawable.ic_vector_serch_video_menu_mark;
        }
        TitleAdapter resTitleAdapter = new TitleAdapter(onClickListener0, resTitle, resIcon);
        resTitleAdapter.setShowAllPlayBtn(false);
        adapters.add(resTitleAdapter);
        DefaultListAdapter resListAdapter = new DefaultListAdapter(parentActivity);
        // Items are cast to ResVo before opening the player.
        resListAdapter.setOnItemClickListener((adapter, item, position) -> clickListItem((ResVo) item));
        adapters.add(resListAdapter);
        //加载更多 对应 0
        LoadMoreAdapter resLoadMoreAdapter = new LoadMoreAdapter(loadMoreOneListener);
        adapters.add(resLoadMoreAdapter);

        TitleAdapter menuTitleAdapter = new TitleAdapter(onClickListener1, menuTitle, menuIcon);
        adapters.add(menuTitleAdapter);
        TagMenuListAdapter menuListAdapter = new TagMenuListAdapter(parentActivity);
        adapters.add(menuListAdapter);
        //加载更多
        LoadMoreAdapter menuLoadMoreAdapter = new LoadMoreAdapter(loadMoreTowListener);
        adapters.add(menuLoadMoreAdapter);
        //分割布局
        EmptyCenterAdapter emptyCenterAdapter = new EmptyCenterAdapter(19);
        adapters.add(emptyCenterAdapter);
        return adapters;
    }

    /**
     * A null item is ignored. Otherwise a "res" ResTypeBean carrying the item code and the current
     * type opens the video activity for video types and the audio activity for all others.
     */
    private void clickListItem(ResVo item) {
        if (item != null) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setType("res");
            resTypeBean.setValue(item.getCode());
            resTypeBean.setResType(mResType);
            if (ConstantUtil.isVideo(mResType)) {
                parentActivity.openActivityUtil.openVideoActivity(resTypeBean, 0);
            } else {
                parentActivity.openActivityUtil.openAudioActivity(resTypeBean, 0);
            }
        }
    }

    /**
     * The video branch always opens with resType 1 and no value, while the audio branch passes the
     * current search text and the source "search".
     */
    public void onClick_0() {
        if (ConstantUtil.isVideo(mResType)) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setResType(1);
            resTypeBean.setType("res");
            parentActivity.openActivityUtil.openVideoActivity(resTypeBean, 0);
        } else {
            parentActivity.openActivityUtil.openAudioActivity(mSearchText, "search", 0);
        }
    }

    public void onClick_1() {
        // Reads the data of the DefaultListAdapter that getAdapter returns for index 3.
        List<ResVo> resList = getListDelegateAdapter().getAdapter(DefaultListAdapter.class, 3).getData();
        // Only a non-empty list is handed to the play presenter, and that happens before the audio
        // activity opens, so the player already holds the list when the activity starts.
        if (resList != null && resList.size() > 0) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue("list");
            resTypeBean.setType("list");
            resTypeBean.setResType(2);
            PlayManager.getInstance().getPlayPresenter().setData(resList);
            parentActivity.openActivityUtil.openAudioActivity(resTypeBean, 0);
        }
    }

    /**
     * Factory that stores the text and type under the keys initIntent reads.
     */
    public static SearchResultFragment getInstance(String value, int resType) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putInt("res_type", resType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getData(String text) {
        // The text is stored even when it is empty, and only a non-empty text sends the two
        // requests.
        mSearchText = text;
        if (!TextUtils.isEmpty(text)) {
            getMenuPresenter(text);
            getResPresenter(text);
        }
    }

    /**
     * Creates the menu presenter once. Menu responses are converted to a ResListResponse before
     * being placed at index 3 with "plist". A failure writes null at the same index so the group
     * is still updated.
     */
    private void getMenuPresenter(String text) {
        if (mSearchMenuPresenter == null) {
            mSearchMenuPresenter = new SearchMenuPresenter(mGeneralDataSource);
            mSearchMenuPresenter.setView(new ISearchMenuView() {
                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                    setResponseData(3, resListResponse, "plist");
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    setResponseData(3, null, "plist");
                }
            });
        }
        loadingShow();
        mSearchMenuPresenter.getSearchList(text, mResType, 1);
    }

    /**
     * Creates the resource presenter once. Results or null are written at index 0 with "res"; the
     * search asks with the current type and the argument 3.
     */
    private void getResPresenter(String text) {
        if (mSearchPresenter == null) {
            mSearchPresenter = new SearchPresenter(mGeneralDataSource);
            mSearchPresenter.setView(new ISearchView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    setResponseData(0, response, "res");
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    setResponseData(0, null, "res");
                }
            });
        }
        loadingShow();
        mSearchPresenter.getData(text, mResType, 3);
    }

    public void loadMoreOne() {
        if (mSearchPresenter != null) {
            mSearchPresenter.getMoreData();
        }
    }

    public void loadMoreTow() {
        if (mSearchMenuPresenter != null) {
            mSearchMenuPresenter.getMoreData();
        }
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Clears both result groups before the new query, so old rows never mix with new ones. With an
     * empty text the lists are left empty and nothing is requested.
     */
    public void setSearchText(String searchText) {
        cleanListData(3);
        cleanListData(0);
        getData(searchText);
    }

    /**
     * Presenters are released in onDestroy rather than onDestroyView, so they survive a view
     * rebuild.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSearchMenuPresenter != null) {
            mSearchMenuPresenter.onDestroy();
            mSearchMenuPresenter = null;
        }
        if (mSearchPresenter != null) {
            mSearchPresenter.onDestroy();
            mSearchPresenter = null;
        }
    }
}
