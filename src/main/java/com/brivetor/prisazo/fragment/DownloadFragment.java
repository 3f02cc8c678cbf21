/*
 * Shows the downloaded resources of one type, read from LitePal storage into a single list,
 * followed by an EmptyCenterAdapter. No paging is done. It registers with EventBus in init and
 * unregisters in onDestroy. In between, download-state events update the matching row in place.
 * Deleting reads the checked records, removes them through the storage helper and the audio or
 * video download manager, then drops the checked items from the list.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.delegate.ListDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.DownloadListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyCenterAdapter;
import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.cache.VideoDownloadManager;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.event.DownloadStateEvent;
import com.brivetor.prisazo.utils.LitePalUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadFragment extends DefaultListFragment {

    /**
     * Set only from the arguments. Without arguments it stays 0.
     */
    public int mResType;

    public static DownloadFragment newInstance(int resType) {

        Bundle args = new Bundle();
        args.putInt("res_type", resType);
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new DownloadListAdapter(parentActivity, mResType));
        adapters.add(new EmptyCenterAdapter(19));
        return adapters;
    }

    @Override
    public void initIntent() {
        Bundle data = getArguments();
        if (data != null) {
            mResType = data.getInt("res_type");
        }
    }

    @Override
    public void init() {
        super.init();
        // The isRegistered guard keeps a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // Storage is read on every call. The list size is passed as the total, and there are never
        // more pages.
        List<ResVo> typeDatas = LitePalUtil.getInstance().getAllTypeRes(mResType);
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            listDelegateAdapter.resetData(0, "res",
                    typeDatas, false, typeDatas.size());
        }
    }

    public void resetData() {
        // Rebuilds the recycler view's adapters before reloading so the list matches storage
        // again.
        initRecyclerView(getRecyclerView());
        initData();
    }

    public void del() {
        // The checked records are read before delAllTypeRes runs, so the download managers receive
        // the list from before that call.
        List<ResVo> resVoList = LitePalUtil.getInstance().getCheckedRes(mResType);
        LitePalUtil.getInstance().delAllTypeRes(true);
        if (ConstantUtil.isVideo(mResType)) {
            VideoDownloadManager.getInstance().del(resVoList);
        } else {
            AudioDownloadManager.getInstance().del(resVoList);
        }
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        DefaultListAdapter defaultListAdapter = listDelegateAdapter.getDefaultListAdapter(0);
        if (defaultListAdapter != null) {
            defaultListAdapter.removed(defaultListAdapter.getCheckResList());
        }
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadUpdate(DownloadStateEvent event) {
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        DefaultListAdapter defaultListAdapter = listDelegateAdapter.getDefaultListAdapter(0);
        if (defaultListAdapter != null) {
            List<ResVo> data = defaultListAdapter.getData();
            if (data != null && data.size() > 0) {
                int watchPosition = -1;
                for (int i = 0; i < data.size(); i++) {
                    ResVo vo = data.get(i);
                    if (event.getCode().equals(vo.getCode())) {
                        watchPosition = i;
                        vo.setDownLoadState(event.getState());
                        break;
                    }
                }
                if (watchPosition != -1) {
                    defaultListAdapter.notifyItemChanged(watchPosition);
                }
            }
        }
    }

}
