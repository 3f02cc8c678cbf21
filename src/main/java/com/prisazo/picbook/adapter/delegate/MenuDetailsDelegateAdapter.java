/*
 * Composes a menu-details screen from a top header, a list title and a resource list, and routes
 * each data call to the sub-adapter it finds by type. The list is kept by setAdapters, so every
 * call is silently skipped until that has run, or when no adapter of the wanted type is present.
 * setTopData feeds the same ListVo and position to both the header and the title. The list-level
 * calls go to the first MenuDetailsListAdapter found.
 */
package com.prisazo.picbook.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.adapter.MenuDetailsListAdapter;
import com.prisazo.picbook.adapter.MenuDetailsListTitleAdapter;
import com.prisazo.picbook.adapter.MenuDetailsTopAdapter;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class MenuDetailsDelegateAdapter extends DelegateAdapter {

    @Nullable
    private List<Adapter> mAdapters;

    public MenuDetailsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Returns the first MenuDetailsTopAdapter at or after index, or null if mAdapters is unset or
     * holds none; the two lookups below follow the same rule for their own types.
     */
    @Nullable
    private MenuDetailsTopAdapter getTopAdapter(int index) {
        if (mAdapters != null) {
            for (int i = index; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsTopAdapter) {
                    return (MenuDetailsTopAdapter) adapter;
                }
            }
        }
        return null;
    }

    @Nullable
    private MenuDetailsListTitleAdapter getListTitleAdapter(int index) {
        if (mAdapters != null) {
            for (int i = index; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListTitleAdapter) {
                    return (MenuDetailsListTitleAdapter) adapter;
                }
            }
        }
        return null;
    }

    @Nullable
    private MenuDetailsListAdapter getListAdapter(int index) {
        if (mAdapters != null) {
            for (int i = index; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListAdapter) {
                    return (MenuDetailsListAdapter) adapter;
                }
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        // Stored so the typed lookups can scan the sub-adapters; the order of this list decides
        // which instance each lookup finds.
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

    // 设置上面标题的数据
    public void setTopData(ListVo listVo, int position) {
        // Both the header and the title lookups start searching from index 0.
        MenuDetailsTopAdapter topAdapter = getTopAdapter(0);
        if (topAdapter != null) {
            topAdapter.setData(listVo, position);
        }
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null) {
            listTitleAdapter.setData(listVo, position);
        }
    }

    public void setListTitleBg(boolean isVip) {
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null) {
            listTitleAdapter.setListTitleBg(isVip);
        }
    }

    public void setListData(ListVo listVo, List<ResVo> list, boolean reset) {
        // Searching from index 1 skips whatever sits first; with reset the list adapter replaces
        // its content with listVo and list, otherwise list goes to addData.
        MenuDetailsListAdapter listAdapter = getListAdapter(1);
        if (listAdapter != null) {
            if (reset) {
                listAdapter.resetData(listVo, list);
            } else {
                listAdapter.addData(list);
            }
        }
    }

    public void updateItemDown(boolean always) {
        // Searches from index 0, so it can reach a list adapter in the first slot that setListData
        // would skip.
        MenuDetailsListAdapter listAdapter = getListAdapter(0);
        if (listAdapter != null) {
            listAdapter.updateItemDown(always);
        }
    }

    public void getTitleName() {

    }

    /**
     * Forwards to the list title adapter only; the header and the list are not notified.
     */
    public void onInitAuth() {
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null) {
            listTitleAdapter.onInitAuth();
        }
    }
}
