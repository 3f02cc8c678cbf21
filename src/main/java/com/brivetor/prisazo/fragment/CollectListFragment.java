/*
 * Shows the user's collected items for one resource type as two sections in one list. Section tag
 * 0 is fed by mResPresenter and section tag 3 by mMenuPresenter. Each presenter callback hides the
 * loading indicator, passes the response (or null on failure) to setResponseData with its section
 * tag, then calls onResultEnd so the empty view can be checked. Load-more buttons and the
 * load-more hooks each advance one section's presenter. Deleting sends one request per section
 * that has checked items, and each successful request removes those items from its section.
 * mResType must be set by initIntent before initDataAdapter and initData read it, or it stays at
 * the int default 0.
 */
package com.brivetor.prisazo.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.delegate.ListDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICollectView;
import com.brivetor.prisazo.iview.UserStoreDelView;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.CollectPresenter;
import com.brivetor.prisazo.presenter.UserStoreDelPresenter;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectListFragment extends DefaultListFragment {
    /**
     * The resource type. ConstantUtil.isVideo on this value picks the video or audio titles,
     * icons, request types and player screen.
     */
    public int mResType;
    /**
     * Presenter for section 0. It is created lazily in getResData, and onDestroy releases it and
     * sets it back to null.
     */
    public CollectPresenter mResPresenter;
    /**
     * Presenter for section 3, loaded with request type 4. It is created lazily in getMenuData.
     */
    public CollectPresenter mMenuPresenter;


    public CollectListFragment() {
        // Sets the inherited per-page count to 5, the same page size getResData gives
        // mResPresenter's request.
        oneShowPageSize = 5;
    }

    /**
     * Requests the first page of section 3. The presenter and its callback are built only once, so
     * later calls reuse them. On failure null is passed on, which setResponseData treats as a
     * first page with no data and no more pages.
     */
    private void getMenuData() {
        if (mMenuPresenter == null) {
            mMenuPresenter = new CollectPresenter(mGeneralDataSource);
            mMenuPresenter.setView(new ICollectView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    setResponseData(3, null,
                            "plist");
                    onResultEnd(3);
                }

                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    setResponseData(3, response,
                            "plist");
                    onResultEnd(3);
                }
            });
        }
        loadingShow();
        // Type 4 is the same value requestDel sends when deleting from section 3.
        mMenuPresenter.getData(4, mResType);
    }

    /**
     * Requests the first page of section 0, with the same lazy creation and callback flow as
     * getMenuData.
     */
    private void getResData() {
        if (mResPresenter == null) {
            mResPresenter = new CollectPresenter(mGeneralDataSource);
            mResPresenter.setView(new ICollectView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    setResponseData(0, null,
                            "res");
                    onResultEnd(0);
                }

                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    setResponseData(0, response,
                            "res");
                    onResultEnd(0);
                }
            });
            // The page size is set only once, when the presenter is created, before its first
            // getData call.
            mResPresenter.getRequest().setPageSize(5);
        }
        loadingShow();
        // For example, a video type gives 1 and any other type gives 2. requestDel uses the same
        // mapping for tag 0.
        int resRequestType = ConstantUtil.isVideo(mResType) ? 1 : 2;
        mResPresenter.getData(resRequestType, mResType);
    }

    public static CollectListFragment newInstance(int resType) {

        Bundle args = new Bundle();
        // initIntent reads this value back under the same "res_type" key.
        args.putInt("res_type", resType);
        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        String resMarkText = getString(R.string.audio_res);
        int resMarkRes = R.drawable.ic_vector_serch_audio_res;
        String menuMarkText = getString(R.string.audio_menu);
        int menuMarkRes = R.mipmap.img_audio_title_mark;
        if (ConstantUtil.isVideo(mResType)) {
            resMarkText = getString(R.string.video_res);
            resMarkRes = R.drawable.ic_vector_video_res_mark;
            menuMarkText = getString(R.string.video_menu);
            menuMarkRes = R.drawable.ic_vector_serch_video_menu_mark;
        }
        // The title listeners route clicks to onClick_0 and onClick_1, which handle select-all and
        // play-all.
        adapters.add(new TitleAdapter(mOnItemClickListener0, resMarkText, resMarkRes));
        adapters.add(new DefaultListAdapter(parentActivity, R.layout.item_check_res_list, mResType));
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(loadMoreOneListener);
        loadMoreAdapter.setShowNotMore(false);
        adapters.add(loadMoreAdapter);

        adapters.add(new TitleAdapter(mItemClickListener1, menuMarkText, menuMarkRes));
        adapters.add(new DefaultListAdapter(parentActivity, R.layout.item_check_res_list, mResType));
        LoadMoreAdapter loadMoreAdapter1 = new LoadMoreAdapter(loadMoreTowListener);
        loadMoreAdapter1.setShowNotMore(false);
        adapters.add(loadMoreAdapter1);
        return adapters;
    }

    @Override
    public void initIntent() {
        Bundle data = getArguments();
        if (data != null) {
            mResType = data.getInt("res_type");
        } else {
            // Without a Bundle, falls back to the host activity's intent extra, defaulting to 1.
            mResType = parentActivity.getIntent().
                    getIntExtra("res_type", 1);
        }
    }

    @Override
    public void initData() {
        // Both sections are requested one after the other. Each callback hides the loading
        // indicator and reports to onResultEnd on its own.
        getResData();
        getMenuData();
    }

    @Override
    public void loadMore() {
        if (mMenuPresenter != null) {
            mMenuPresenter.getMoreData();
        }
    }

    public View.OnClickListener loadMoreOneListener = v -> loadMoreOne();

    public void loadMoreOne() {
        if (mResPresenter != null) {
            mResPresenter.getMoreData();
        }
    }

    public View.OnClickListener loadMoreTowListener = v -> loadMoreTow();

    public void loadMoreTow() {
        if (mMenuPresenter != null) {
            mMenuPresenter.getMoreData();
        }
    }

    @Override
    public boolean hasMore() {
        if (mMenuPresenter != null) {
            return mMenuPresenter.isHasMoreData();
        }
        return false;
    }

    @Override
    public boolean hasOneMore() {
        if (mResPresenter != null) {
            return mResPresenter.isHasMoreData();
        }
        return super.hasOneMore();
    }

    @Override
    public void showEmptyView(int imageResId, int desResId) {
        super.showEmptyView(R.drawable.ic_vector_collect_nodata_noraml, R.string.not_collect_data);
    }

    @Override
    public void loadOneMore() {
        if (mResPresenter != null) {
            mResPresenter.getMoreData();
        }
        super.loadOneMore();
    }

    /**
     * A Boolean from section 0's title selects or deselects everything in section 0. Any other
     * value starts playback of the whole collection.
     */
    private void onClick_0(Object object) {
        if (object instanceof Boolean) {
            selectAll((Boolean) object, 0);
            return;
        }
        playAllData();
    }

    /**
     * Section 3's title only handles the Boolean select-all case. Other values are ignored.
     */
    private void onClick_1(Object object) {
        if (object instanceof Boolean) {
            selectAll((Boolean) object, 3);
        }
    }

    public OnItemClickListener mOnItemClickListener0 = (itemView, data, position) -> {
        onClick_0(data);
    };
    public OnItemClickListener mItemClickListener1 = (itemView, data, position) -> {
        onClick_1(data);
    };


    @Override
    public String getPageType() {
        return "collection";
    }

    /**
     * 播放所有数据
     */
    private void playAllData() {
        // Tags the request as "collection" for both type and value, then opens the video or audio
        // player at position 0.
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setResType(mResType);
        resTypeBean.setType("collection");
        resTypeBean.setValue("collection");
        if (ConstantUtil.isVideo(mResType)) {
            parentActivity.openActivityUtil.openVideoActivity(resTypeBean, 0);
        } else {
            parentActivity.openActivityUtil.openAudioActivity(resTypeBean, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The presenters are released and set to null, so the later null checks make load-more
        // calls do nothing and hasMore return false.
        super.onDestroy();
        if (mResPresenter != null) {
            mResPresenter.onDestroy();
            mResPresenter = null;
        }
        if (mMenuPresenter != null) {
            mMenuPresenter.onDestroy();
            mMenuPresenter = null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Uses a 30dp bottom gap under the last item instead of the base class's 99dp.
        if (mItemDecorationDR.isLast(parent, view)) {
            outRect.bottom = ConvertUtils.dp2px(30.0F);
        }
    }

    @Override
    public boolean isAddBaseFrameLayout() {
        return true;
    }

    private void getDelData(DefaultListAdapter defaultListAdapter, int tag) {
        // A request is sent only when the section's adapter exists and it has at least one checked
        // item.
        if (defaultListAdapter != null) {
            List<ResVo> checkList = defaultListAdapter.getCheckResList();
            if (checkList != null && checkList.size() > 0) {
                requestDel(checkList, defaultListAdapter.getTypeRes(), tag);
            }
        }
    }

    public void del() {
        // Handles sections 0 and 3 independently. Up to two requests are sent, and each shows its
        // own toast and removes only its own items.
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            getDelData(listDelegateAdapter.getDefaultListAdapter(0), 0);
            getDelData(listDelegateAdapter.getDefaultListAdapter(3), 3);
        }
    }

    private void requestDel(List<ResVo> checkList, String typeRes, int tag) {
        if (checkList == null || checkList.size() == 0) {
            return;
        }
        // A new presenter is created for every delete call. On failure only a toast appears and
        // the list is left unchanged.
        UserStoreDelPresenter userStoreDelPresenter = new UserStoreDelPresenter(GeneralDataSource.getInstance());
        userStoreDelPresenter.setView(new UserStoreDelView() {
            @Override
            public void onFailed(String msg) {
                ToastManager.showText(getString(R.string.del_failed));
            }

            @Override
            public void onSuccess(StoreDelResponse response) {
                // A plain success and a "resource no longer exists" response both count as
                // deleted, so those items are removed from the list.
                if (response.isSuccess() || response.isResNonentity()) {
                    ToastManager.showText(getString(R.string.del_succss));
                    removePositions(checkList, tag);
                }
            }
        });
        // The codes are collected in the same order as checkList.
        String[] codes = new String[checkList.size()];
        for (int i = 0; i < checkList.size(); i++) {
            codes[i] = checkList.get(i).getCode();
        }
        // For example, tag 0 with a video type gives 1 and with an audio type gives 2, while tag 3
        // gives 4. These match the request types used to load each section.
        int type = tag == 0 ? ConstantUtil.isVideo(mResType) ? 1 : 2 : 4;
        userStoreDelPresenter.delUserStore(codes, type);
    }
}
