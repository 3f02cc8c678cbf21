/*
 * Shows the playback history for one resource type as two sections, each loaded by its own
 * HistoryPresenter and reported under the codes 0 (resources, tag "res") and 3 (playlists, tag
 * "plist"). The resource type comes from the arguments in initIntent, and initData then starts
 * both requests. Each callback passes its response, or null on failure, to setResponseData and
 * then calls onResultEnd with the same code. The list is built from six adapters, with a title
 * row, an item list and a load-more row for each section. del gathers the checked items from both
 * sections and sends one delete request for each section that has a non-empty selection, removing
 * those rows once the server confirms.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.delegate.ListDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.iview.IHistoryView;
import com.brivetor.prisazo.iview.UserPlayLogDelView;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.AbstractPresenter;
import com.brivetor.prisazo.presenter.HistoryPresenter;
import com.brivetor.prisazo.presenter.UserPlayLogDelPresenter;
import com.talvemex.child.story.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryListFragment extends DefaultListFragment {
    /**
     * Drives the resource section (code 0) and its load-more row; it is created lazily by
     * getResData and released in onDestroy.
     */
    public HistoryPresenter mResPresenter;
    /**
     * Drives the playlist section (code 3); it also backs the fragment-level loadMore and hasMore.
     */
    public HistoryPresenter mMenuPresenter;
    /**
     * Chooses video or audio for the request media type, the titles and icons, and the player
     * opened by toPlay; it stays 0 when there are no arguments.
     */
    public int mResType;

    @Override
    public void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mResType = bundle.getInt("res_type");
        }
    }

    @Override
    public void initData() {
        // The two sections load independently, and neither request waits for the other's callback.
        getResData();
        getMenuData();
    }

    private void getResData() {
        // The presenter and its view callback are created only once and then reused, so later
        // calls issue a new request without adding another listener.
        if (mResPresenter == null) {
            mResPresenter = new HistoryPresenter(mGeneralDataSource);
            mResPresenter.setView(new IHistoryView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    setResponseData(0, response, "res");
                    onResultEnd(0);
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    // A failure still reports code 0, with null data, so onResultEnd runs just as
                    // it does on success.
                    setResponseData(0, null, "res");
                    onResultEnd(0);
                }
            });
        }
        loadingShow();
        mResPresenter.getRequest().setPageSize(3);
        // Video resource types send media type 1 and all others send 2, so a video resType
        // requests with 1.
        int mediatype = ConstantUtil.isVideo(mResType) ? 1 : 2;
        mResPresenter.getData(mediatype, mResType);
    }

    private void getMenuData() {
        if (mMenuPresenter == null) {
            mMenuPresenter = new HistoryPresenter(mGeneralDataSource);
            mMenuPresenter.setView(new IHistoryView() {
                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    setResponseData(3, response, "plist");
                    onResultEnd(3);
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    setResponseData(3, null, "plist");
                    onResultEnd(3);
                }
            });
        }
        loadingShow();
        // The playlist request uses a page size of 4 and a fixed media type of 4 whatever resType
        // is; resType is still passed along.
        mMenuPresenter.getRequest().setPageSize(4);
        mMenuPresenter.getData(4, mResType);
    }

    @Override
    public void loadMore() {
        if (mMenuPresenter != null) {
            mMenuPresenter.getMoreData();
        }
    }

    @Override
    public boolean hasMore() {
        // Returns false until getMenuData has created the presenter, and again after onDestroy
        // clears it.
        if (mMenuPresenter != null) {
            return mMenuPresenter.isHasMoreData();
        }
        return false;
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        // Audio icons and titles are the defaults and are swapped for the video ones when isVideo
        // is true. The adapters are added in a fixed order: title, list and load-more for
        // resources, then the same three for playlists.
        ArrayList<DelegateAdapter.Adapter> listAdapter = new ArrayList<>();
        int mark0Res = R.drawable.ic_vector_serch_audio_res;
        int mark1Res = R.mipmap.img_audio_title_mark;
        String title0 = getString(R.string.audio_res);
        String title1 = getString(R.string.audio_menu);
        if (ConstantUtil.isVideo(mResType)) {
            mark0Res = R.drawable.ic_vector_video_res_mark;
            mark1Res = R.drawable.ic_vector_serch_video_menu_mark;
            title0 = getString(R.string.video_res);
            title1 = getString(R.string.video_menu);
        }
        listAdapter.add(new TitleAdapter(onClickListener0, title0, mark0Res));
        DefaultListAdapter defaultListAdapter = new DefaultListAdapter(parentActivity, R.layout.item_check_res_list, mResType);
        // Only the resource list gets an item click, which opens the player at the tapped
        // position.
        defaultListAdapter.setOnItemClickListener((view, data, position) -> toPlay(position));
        listAdapter.add(defaultListAdapter);
        LoadMoreAdapter loadMoreOneAdapter = new LoadMoreAdapter(loadMoreOneListener);
        // Both load-more rows are built with setShowNotMore(false).
        loadMoreOneAdapter.setShowNotMore(false);
        listAdapter.add(loadMoreOneAdapter);
        listAdapter.add(new TitleAdapter(onClickListener1, title1, mark1Res));
        // This playlist list gets no item click listener in this class.
        listAdapter.add(new DefaultListAdapter(parentActivity, R.layout.item_check_res_list, mResType));
        LoadMoreAdapter loadMoreTowAdapter = new LoadMoreAdapter(loadMoreTowListener);
        loadMoreTowAdapter.setShowNotMore(false);
        listAdapter.add(loadMoreTowAdapter);
        return listAdapter;
    }

    @Override
    public String getPageType() {
        return "playbackrecord";
    }

    @Override
    public boolean isAddBaseFrameLayout() {
        return true;
    }

    /**
     * Ignores the clicked position and always starts playback from item 0.
     */
    public OnItemClickListener onClickListener0 = (view, data, position) -> {
        onClick_0();
    };

    private void onClick_0() {
        toPlay(0);
    }

    public View.OnClickListener loadMoreOneListener = view -> {
        loadMoreOne();
    };

    public void loadMoreOne() {
        if (mResPresenter != null) {
            mResPresenter.getMoreData();
        }
    }

    public OnItemClickListener onClickListener1 = (view, data, position) -> {
        onClick_1();
    };

    private void onClick_1() {

    }

    /**
     * Pages the playlist section, the same call that loadMore makes.
     */
    public View.OnClickListener loadMoreTowListener = view -> {
        loadMoreTow();
    };

    public void loadMoreTow() {
        if (mMenuPresenter != null) {
            mMenuPresenter.getMoreData();
        }
    }

    /**
     * Builds a ResTypeBean with the current resType and "playbackrecord" as both type and value,
     * then opens the video or audio player at the given position.
     */
    private void toPlay(int position) {
        ResTypeBean pageBean = new ResTypeBean();
        pageBean.setResType(mResType);
        pageBean.setType("playbackrecord");
        pageBean.setValue("playbackrecord");
        if (ConstantUtil.isVideo(mResType)) {
            parentActivity.openActivityUtil.openVideoActivity(pageBean, position);
        } else {
            parentActivity.openActivityUtil.openAudioActivity(pageBean, position);
        }
    }

    public void del() {
        // Handles playlists (code 3) first and resources (code 0) second. Each non-empty selection
        // gets its own request, so the two results arrive and are applied separately. Nothing
        // happens if there is no ListDelegateAdapter.
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            DefaultListAdapter menuAdapter = listDelegateAdapter.getDefaultListAdapter(3);
            getDelData(menuAdapter, 3);
            DefaultListAdapter resAdapter = listDelegateAdapter.getDefaultListAdapter(0);
            getDelData(resAdapter, 0);
        }
    }

    private void getDelData(DefaultListAdapter resAdapter, int resPosition) {
        if (resAdapter != null) {
            List<ResVo> listRes = resAdapter.getCheckResList();
            if (listRes != null && listRes.size() > 0) {
                // The request type string comes from the adapter's own getTypeRes.
                requestDel(listRes, resAdapter.getTypeRes(), resPosition);
            }
        }
    }

    private void requestDel(List<ResVo> listRes, String type, int position) {
        if (listRes == null || listRes.size() == 0) {
            return;
        }
        // A new delete presenter is created for each call, and its callback captures the list and
        // code so it removes exactly the rows that were sent.
        UserPlayLogDelPresenter userPlayLogDelPresenter = new UserPlayLogDelPresenter(mGeneralDataSource);
        userPlayLogDelPresenter.setView(new UserPlayLogDelView() {
            @Override
            public void onSuccess(PlayHisDelResponse response) {
                // When isResNonentity is true the rows are treated as deleted and removed too. A
                // response with neither flag set shows no toast and leaves the rows in place.
                if (response.isSuccess() || response.isResNonentity()) {
                    ToastManager.showText(getString(R.string.del_succss));
                    removePositions(listRes, position);
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastManager.showText(getString(R.string.del_failed));
            }
        });
        // The ids are each item's getCode, in selection order.
        String ids[] = new String[listRes.size()];
        for (int i = 0; i < listRes.size(); i++) {
            ids[i] = listRes.get(i).getCode();
        }
        int req_type = userPlayLogDelPresenter.getResType(type);
        userPlayLogDelPresenter.delUserPlayLog(ids, req_type);
    }

    @Override
    public void showEmptyView(int resId, int msgResId) {
        // Ignores the passed ids and always shows the history-specific empty icon and message.
        super.showEmptyView(R.drawable.ic_vector_history_empty, R.string.not_history_data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both presenters turns loadMore, loadMoreOne, loadMoreTow and hasMore into no-ops
        // once the fragment is destroyed.
        if (mResPresenter != null) {
            mResPresenter.onDestroy();
            mResPresenter = null;
        }
        if (mMenuPresenter != null) {
            mMenuPresenter.onDestroy();
            mMenuPresenter = null;
        }
    }

    public static HistoryListFragment newInstance(int resType) {
        Bundle bundle = new Bundle();
        // The key must match the "res_type" key that initIntent reads.
        bundle.putInt("res_type", resType);
        HistoryListFragment fragment = new HistoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
