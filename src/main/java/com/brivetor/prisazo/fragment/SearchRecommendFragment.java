/*
 * Builds the search landing screen with three sections: saved search history, "guess you like" tag
 * menus and hot-search tag menus. init wires the three RecyclerViews first, then requests data,
 * then attaches button clicks, so every adapter exists before a callback or resetData fills it.
 * History comes from a JSON string held by SaveDataUtil. The two tag sections each use their own
 * TagMenuPresenter, created on first request, reused afterwards and released in onDestroyView.
 * Tapping a history entry hands the text to SearchActivity.clickSearch, while tapping a tag entry
 * opens menu details by the item's code.
 */
package com.brivetor.prisazo.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.activity.SearchActivity;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.layoutmanager.FlowLayoutManager;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.PagePresenter;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentSearchRecommendBinding;

import com.brivetor.prisazo.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRecommendFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "SearchRecommendFragment";
    public FragmentSearchRecommendBinding mBinding;


    //猜你喜欢
    public TagMenuPresenter mTagSongPresenter;
    /**
     * Filled only by the guess-like presenter's onSuccess, with the list already shuffled; its
     * items open menu details by code.
     */
    public GeneralAdapter<ListVo> mGuessLikeGeneralAdapter;
    //历史搜索
    public GeneralAdapter<String> mSearchHistoryAdapter;
    //热搜
    public TagMenuPresenter mHotTagMenuPresenter;
    /**
     * Filled by the hot-search presenter's onSuccess; its binder ranks rows by adapter position.
     */
    public GeneralAdapter<ListVo> mHotGeneralAdapter;

    //页面数据
    public PagePresenter mPagePresenter;

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentSearchRecommendBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // Order matters: the adapters are built here before initData, because the presenter
        // callbacks call resetData on them without a null check.
        initRecyclerView();
        initData();
        initClick();
    }


    private void initData() {
        initHistorySearchData();
        //推荐
        initGuessLikeData();
        //热搜
        initHotSearchData();
    }

    /**
     * The stored value is a JSON array parsed by Gson into a raw ArrayList. A non-empty array
     * shows the section and replaces the adapter's rows. An empty string or an empty array such as
     * "[]" falls through to clearSearchHistory.
     */
    private void initHistorySearchData() {
        String searchHistory = SaveDataUtil.getSearchHistoryData();
        Log.i(TAG, "initHistorySearchData: " + searchHistory);
        if (!TextUtils.isEmpty(searchHistory)) {
            ArrayList arrayList = new Gson().fromJson(searchHistory, ArrayList.class);
            if (arrayList.size() > 0) {
                showSearchHistoryView();
                // If this runs before initHistorySearchRecyclerView, the section is made visible
                // but no rows are loaded.
                if (mSearchHistoryAdapter != null) {
                    mSearchHistoryAdapter.resetData(arrayList);
                }
                return;
            }
        }
        // Reached for an empty stored value or an empty array, so the stored value is also
        // normalised to "".
        clearSearchHistory();
    }

    /**
     * Shared by the clear button and the empty-history path: it overwrites the persisted history
     * with "" and hides the whole section.
     */
    private void clearSearchHistory() {
        SaveDataUtil.saveSearchHistoryData("");
        mBinding.layoutHistorySearch.setVisibility(View.GONE);
    }

    private void showSearchHistoryView() {
        mBinding.layoutHistorySearch.setVisibility(View.VISIBLE);
    }


    /**
     * Each call sends a fresh request, so the change-batch button calls this again to get a new
     * shuffled set.
     */
    private void initGuessLikeData() {
        //猜你喜欢
        getTagMenuData(2, ConfigManager.getInstant().getAppBean().getTagIdGuessLike());
    }

    /**
     * Called once from initData; no button refreshes the hot list.
     */
    private void initHotSearchData() {
        //搜索热播
        getHotTagMenuData(2, ConfigManager.getInstant().getAppBean().getSearchHotTagId(2));
    }

    private void initClick() {
        mBinding.btnChangeBatch.setOnClickListener(this);
        mBinding.btnClearHistory.setOnClickListener(this);
    }


    private void initRecyclerView() {
        initGuessLikeRecyclerView();
        initHotSearchRecyclerView();
        initHistorySearchRecyclerView();
    }

    /**
     * The adapter is built only once and survives repeated calls, while a new FlowLayoutManager is
     * attached each time. Rows show the trimmed text but pass the untrimmed item to clickSearch.
     */
    private void initHistorySearchRecyclerView() {
        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new GeneralAdapter<String>(getContext(), R.layout.item_history_search) {
                @Override
                public void convert(DRViewHolder holder, String item, int position, List payloads) {
                    TextView view = holder.getView(R.id.text_view);
                    view.setText(item.trim());
                    view.setOnClickListener(v -> clickSearch(item));
                }
            };
        }
        RecyclerView.LayoutManager layoutManager = getSearchHistoryLayoutManager();
        mBinding.recyclerViewHistorySearch.setLayoutManager(layoutManager);
        mBinding.recyclerViewHistorySearch.setAdapter(mSearchHistoryAdapter);
    }

    private RecyclerView.LayoutManager getSearchHistoryLayoutManager() {
        return new FlowLayoutManager();
    }

    private void initHotSearchRecyclerView() {
        // Two columns, so ten hot items fill five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerViewHotSearch.setLayoutManager(layoutManager);

        mHotGeneralAdapter = new GeneralAdapter<ListVo>(getContext(), R.layout.item_hot_search) {
            @Override
            public void convert(DRViewHolder holder, ListVo item, int position, List payloads) {
                TextView viewName = holder.getView(R.id.text_view_name);
                TextView viewNumber = holder.getView(R.id.text_view_number);
                View view = holder.getView(R.id.rl_text);
                // The rank shown is 1-based: position 0 displays "1" and position 9 displays "10".
                viewNumber.setText(position + 1 + "");
                int resId;
                // Positions 0, 1 and 2 each get their own background shape, and every later
                // position shares shape_3_52.
                if (position == 0) {
                    resId = R.drawable.shape_3_46_47;
                } else if (position == 1) {
                    resId = R.drawable.shape_3_48_49;
                } else if (position == 2) {
                    resId = R.drawable.shape_3_50_51;
                } else {
                    resId = R.drawable.shape_3_52;
                }
                view.setBackgroundResource(resId);
                viewName.setText(item.getName());
                holder.getConvertView().setOnClickListener(v -> parentActivity.openActivityUtil.openMenuDetails(item.getCode()));
            }
        };
        mBinding.recyclerViewHotSearch.setAdapter(mHotGeneralAdapter);
    }

    /**
     * Guess-like tags wrap across lines through FlowLayoutManager; a tap opens menu details by the
     * item's code.
     */
    private void initGuessLikeRecyclerView() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mBinding.recyclerViewGuessLike.setLayoutManager(layoutManager);
        //设置适配器
        mGuessLikeGeneralAdapter = new GeneralAdapter<ListVo>(getContext(), R.layout.item_guess_like) {
            @Override
            public void convert(DRViewHolder holder, ListVo item, int position, List payloads) {
                TextView view = holder.getView(R.id.text_view);
                view.setText(item.getName());
                holder.getConvertView().setOnClickListener(v -> parentActivity.openActivityUtil.openMenuDetails(item.getCode()));
            }
        };
        mBinding.recyclerViewGuessLike.setAdapter(mGuessLikeGeneralAdapter);
    }

    @Override
    public void onClick(View v) {
        // Returns early when StaticUtils.doubleClick() reports a repeated tap, so a quick second
        // press sends no extra request.
        if (StaticUtils.doubleClick()) return;
        if (v == mBinding.btnClearHistory) {
            clearSearchHistory();
        } else if (v == mBinding.btnChangeBatch) {
            // Re-requests the guess-like tags; onSuccess shuffles them, so the same six items can
            // come back in a new order.
            initGuessLikeData();
            ToastManager.showText("换一换");
        }
    }

    /**
     * Each presenter is released and nulled so that the next view creation builds a fresh
     * presenter and callback set bound to the new binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTagSongPresenter != null) {
            mTagSongPresenter.onDestroy();
            mTagSongPresenter = null;
        }
        if (mPagePresenter != null) {
            mPagePresenter.onDestroy();
            mPagePresenter = null;
        }
        if (mHotTagMenuPresenter != null) {
            mHotTagMenuPresenter.onDestroy();
            mHotTagMenuPresenter = null;
        }
    }

    /**
     * Lazily creates the guess-like presenter and its callbacks. The page size of 6 is set again
     * on every call before the request. loadingShow here is paired with loadingHide in both
     * callbacks.
     */
    private void getTagMenuData(int tagType, String parentCode) {
        Log.i(TAG, "getTagMenuData: ");
        if (mTagSongPresenter == null) {
            mTagSongPresenter = new TagMenuPresenter(GeneralDataSource.getInstance());
            mTagSongPresenter.setView(new ITagMenuListView() {

                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    List<ListVo> listVos = response.getListpb().getDataList();
                    // Shuffles the response's own list in place before it is given to the adapter.
                    Collections.shuffle(listVos);
                    int size = listVos.size();
                    // An empty result is routed through onFailed, which hides the whole guess-like
                    // section instead of showing an empty grid.
                    if (size == 0) {
                        onFailed("");
                    } else {
                        mGuessLikeGeneralAdapter.resetData(listVos);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    mBinding.layoutGuessLike.setVisibility(View.GONE);
                }
            });
        }
        //设置 pageSize
        mTagSongPresenter.getRequest().setPageSize(6);
        loadingShow();
        mTagSongPresenter.getData(tagType, parentCode);
    }

    /**
     * Works like getTagMenuData but with a page size of 10 and no loading indicator. An empty
     * success still resets the adapter, and only onFailed hides the section.
     */
    private void getHotTagMenuData(int tagType, String parentCode) {
        Log.i(TAG, "getHotTagMenuData: ");
        if (mHotTagMenuPresenter == null) {
            mHotTagMenuPresenter = new TagMenuPresenter(GeneralDataSource.getInstance());
            mHotTagMenuPresenter.setView(new ITagMenuListView() {

                @Override
                public void onSuccess(MenuListResponse response) {
                    List<ListVo> listVos = response.getListpb().getDataList();
                    mHotGeneralAdapter.resetData(listVos);
                }

                @Override
                public void onFailed(String msg) {
                    mBinding.layoutHotSearch.setVisibility(View.GONE);
                }
            });
        }
        //设置 pageSize
        mHotTagMenuPresenter.getRequest().setPageSize(10);
        mHotTagMenuPresenter.getData(tagType, parentCode);
    }

    /**
     * Public entry point that re-reads only the stored history; the two remote sections are not
     * requested again.
     */
    public void resetData() {
        initHistorySearchData();
    }

    /**
     * 点击搜索
     */
    private void clickSearch(String text) {
        ((SearchActivity) getActivity()).clickSearch(text);
    }
}
