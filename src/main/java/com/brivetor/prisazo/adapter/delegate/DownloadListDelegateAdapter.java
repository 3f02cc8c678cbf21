/*
 * Wraps a downloaded-resources list and an empty view in a vlayout delegate, finding each by type
 * among the adapters passed to setAdapters. Data resets, select-all, selection reads and
 * cache-management updates go to the list section, which is handled through its DefaultListAdapter
 * parent type. The empty view is shown whenever the reset list is null or empty.
 */
package com.brivetor.prisazo.adapter.delegate;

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

    @Nullable
    public List<Adapter> mAdapters;

    public DownloadListDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * The first EmptyAdapter wins. Null is returned before any sections are set, or when the
     * section list is empty.
     */
    private EmptyAdapter getEmptyAdapter() {
        if (mAdapters == null || mAdapters.size() == 0) {
            return null;
        }
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof EmptyAdapter) {
                return (EmptyAdapter) adapter;
            }
        }
        return null;
    }

    private DownloadListAdapter getListAdapter() {
        if (mAdapters == null || mAdapters.size() == 0) {
            return null;
        }
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof DownloadListAdapter) {
                return (DownloadListAdapter) adapter;
            }
        }
        return null;
    }

    /**
     * 获取数据总数
     */
    public int getDataCount() {
        // Counts the rows of the list section, or returns 0 when there is no list section; the
        // empty view is not counted.
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            return listAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * 获取已选中的数据
     */
    public ArrayList<ResVo> getSelectData() {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            // Returns null, not an empty list, when no list section exists, so callers must check
            // before iterating.
            return listAdapter.getCheckResList();
        }
        return null;
    }

    /**
     * 重置底层数据
     */
    public void resetData(List<ResVo> resVoList) {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            // Data is passed with the label "res". The empty view then gets 0 in place of an icon
            // resource and is shown for null or zero items.
            listAdapter.resetData("res", resVoList);
        }
        EmptyAdapter emptyAdapter = getEmptyAdapter();
        if (emptyAdapter != null) {
            emptyAdapter.show(resVoList == null || resVoList.size() == 0, 0, App.getInstance().getString(R.string.not_download_recoverd));
        }
    }

    /**
     * 选择事件
     *
     * @param isSelectAll 编辑状态类型 true:全选，false:全部取消
     */
    public void selectAll(boolean isSelectAll) {
        //获取子adapter
        DefaultListAdapter adapter = getListAdapter();
        //如果adapter不为空，设置选中状态
        if (adapter != null) {
            adapter.selectAll(isSelectAll);
        }
    }


    /**
     * 更新缓存管理数据
     */
    public boolean updateManager() {
        DefaultListAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            // Returns the list section's own result, or false when no list section is present.
            return listAdapter.updateManager();
        } else {
            return false;
        }
    }

}
