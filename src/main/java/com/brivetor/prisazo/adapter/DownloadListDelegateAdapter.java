/*
 * Drives a download list built from vlayout child adapters: a DownloadListAdapter for the ResVo
 * items and an EmptyAdapter, each located by type. setAdapters records the children, and resetData
 * refills the list and toggles the empty view. Counting, selection and the manage-mode toggle are
 * forwarded to the list adapter, falling back to 0, null or false when it is absent.
 */
package com.brivetor.prisazo.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.DownloadListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadListDelegateAdapter extends DelegateAdapter {
    public @Nullable
    List<Adapter> mAdapters;

    public DownloadListDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);

    }

    private EmptyAdapter getEmptyAdapter() {
        if (mAdapters != null && mAdapters.size() != 0) {
            for (Adapter adapter : mAdapters) {
                if (adapter instanceof EmptyAdapter) {
                    return (EmptyAdapter) adapter;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first DownloadListAdapter. Callers hold it as a DefaultListAdapter, so
     * DownloadListAdapter is a subtype of it, and only that subtype is matched here.
     */
    private DownloadListAdapter getListAdapter() {
        if (mAdapters != null && mAdapters.size() != 0) {
            for (Adapter adapter : mAdapters) {
                if (adapter instanceof DownloadListAdapter) {
                    return (DownloadListAdapter) adapter;
                }
            }
        }
        return null;
    }

    public int getDataCount() {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            return listAdapter.getItemCount();
        }
        return 0;
    }

    public ArrayList<ResVo> getSelectData() {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            return listAdapter.getCheckResList();
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * The list is reset with page type "res" before the empty view is updated. The empty view is
     * shown for null or zero items and hidden otherwise.
     */
    public void resetData(List<ResVo> data) {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            listAdapter.resetData("res", data);
        }
        EmptyAdapter emptyAdapter = getEmptyAdapter();
        if (emptyAdapter != null) {
            emptyAdapter.show(data == null || data.size() == 0, 0, App.getInstance().getString(R.string.not_download_recoverd));
        }
    }

    public void selectAll(boolean selectStatus) {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            listAdapter.selectAll(selectStatus);
        }
    }

    /**
     * Returns the list adapter's result, or false when no list adapter is set.
     */
    public boolean updateManager() {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            return listAdapter.updateManager();
        }
        return false;
    }
}
