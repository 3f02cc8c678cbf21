/*
 * Drives the menu details page from the library's DelegateAdapter, holding its own reference to
 * the child adapters. Each lookup scans forward from a start index and returns the first adapter
 * of the wanted type. The start index is therefore a lower bound, not an exact slot. Top and
 * list-title adapters both receive the list info and its size. The content adapter is either
 * replaced or appended to, depending on isNew, and auth and background updates go only to the list
 * title.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsListAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsListTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsTopAdapter;

import java.util.List;

public class MenuDetailsDelegateAdapter extends DelegateAdapter {

    @Nullable
    public List<Adapter> mAdapters;

    public MenuDetailsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        // Kept so the lookup helpers can scan the children; until this runs they all return null.
        mAdapters = adapters;
        super.setAdapters(adapters);

    }

    public void setTopData(ListVo listVo, int list_size) {
        MenuDetailsTopAdapter topAdapter = getTopAdapter(0);
        if (topAdapter != null) {
            topAdapter.setData(listVo, list_size);
        }

        MenuDetailsListTitleAdapter titleAdapter = getListTitleAdapter(0);
        if (titleAdapter != null) {
            titleAdapter.setData(listVo, list_size);
        }
    }

    public void getTitleName() {

    }

    public void setListData(ListVo listVo, List<ResVo> resVoList, boolean isNew) {
        // Starting at 1 skips index 0, so a list adapter placed first is never found here, though
        // updateItemDown, scanning from 0, would find it.
        MenuDetailsListAdapter listAdapter = getListAdapter(1);
        if (listAdapter != null) {
            // isNew replaces the list and its info; otherwise items are appended and listVo is not
            // passed on.
            if (isNew) {
                listAdapter.resetData(listVo, resVoList);
            } else {
                listAdapter.addData(resVoList);
            }
        }
    }


    public void onInitAuth() {
        MenuDetailsListTitleAdapter titleAdapter = getListTitleAdapter(0);
        if (titleAdapter != null) {
            titleAdapter.onInitAuth();
        }
    }

    public void setListTitleBg(boolean bg) {
        MenuDetailsListTitleAdapter titleAdapter = getListTitleAdapter(0);
        if (titleAdapter != null) {
            titleAdapter.setListTitleBg(bg);
        }
    }

    /**
     * A linear scan that returns null when the adapters are not set or none of that type follows
     * the start index.
     */
    private MenuDetailsListAdapter getListAdapter(int position) {
        MenuDetailsListAdapter listAdapter = null;
        if (mAdapters != null) {
            for (int i = position; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListAdapter) {
                    listAdapter = (MenuDetailsListAdapter) adapter;
                    break;
                }
            }
        }
        return listAdapter;
    }

    private MenuDetailsListTitleAdapter getListTitleAdapter(int position) {
        MenuDetailsListTitleAdapter titleAdapter = null;
        if (mAdapters != null) {
            for (int i = position; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListTitleAdapter) {
                    titleAdapter = (MenuDetailsListTitleAdapter) adapter;
                    break;
                }
            }
        }
        return titleAdapter;
    }


    private MenuDetailsTopAdapter getTopAdapter(int position) {
        MenuDetailsTopAdapter topAdapter = null;
        if (mAdapters != null) {
            for (int i = position; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsTopAdapter) {
                    topAdapter = (MenuDetailsTopAdapter) adapter;
                    break;
                }
            }
        }
        return topAdapter;
    }

    /**
     * Scans from index 0, so it reaches any list adapter regardless of its slot; isOrder is passed
     * through unchanged.
     */
    public void updateItemDown(boolean isOrder) {
        MenuDetailsListAdapter listAdapter = getListAdapter(0);
        if (listAdapter != null) {
            listAdapter.updateItemDown(isOrder);
        }
    }
}
