/*
 * Routes data and events from a screen to the sub-adapters of a vlayout DelegateAdapter, finding
 * each sub-adapter by its type. setAdapters keeps its own reference to the adapter list. Every
 * forwarding method scans that list for the first matching sub-adapter and calls it, and does
 * nothing when none is found. Until setAdapters has been given a list, every lookup returns null
 * and every forwarding call is a no-op.
 */
package com.brivetor.prisazo.adapter;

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

    /**
     * This is the same list object that was handed to setAdapters, which the scan helpers inspect.
     * It is null until then, or when null was passed.
     */
    @Nullable
    public List<Adapter> mAdapters;

    public MenuDetailsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
        
    }


    /**
     * Linear scan from startIndex that returns the first top adapter. It returns null when the
     * list is null, when startIndex is at or past its size, or when no element matches. The list
     * and list-title helpers below follow the same pattern.
     */
    private MenuDetailsTopAdapter getTopAdapter(int startIndex) {
        if (mAdapters != null) {
            for (int i = startIndex; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsTopAdapter) {
                    return (MenuDetailsTopAdapter) adapter;
                }
            }
        }
        return null;
    }


    private MenuDetailsListAdapter getListAdapter(int startIndex) {
        if (mAdapters != null) {
            for (int i = startIndex; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListAdapter) {
                    return (MenuDetailsListAdapter) adapter;
                }
            }
        }
        return null;
    }

    private MenuDetailsListTitleAdapter getListTitleAdapter(int startIndex) {
        if (mAdapters != null) {
            for (int i = startIndex; i < mAdapters.size(); i++) {
                Adapter adapter = mAdapters.get(i);
                if (adapter instanceof MenuDetailsListTitleAdapter) {
                    return (MenuDetailsListTitleAdapter) adapter;
                }
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        // The field and the base class hold the same list, so replacing the adapters also changes
        // what every lookup finds.
        super.setAdapters(adapters);
    }

    /**
     * 初始化鉴权结束
     */
    public void onInitAuth(){
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null){
            listTitleAdapter.onInitAuth();
        }
    }

    public void updateItemDown(boolean isDown){
        MenuDetailsListAdapter listAdapter = getListAdapter(0);
        if (listAdapter != null){
            listAdapter.updateItemDown(isDown);
        }
    }

    public void getTitleName(){

    }

    /**
     * Sends the same ListVo and count to both the top adapter and the list title adapter; each one
     * is skipped on its own if it is absent.
     */
    public void setTopData(ListVo listVo, int count) {
        MenuDetailsTopAdapter topAdapter = getTopAdapter(0);
        if (topAdapter != null){
            topAdapter.setData(listVo,count);
        }
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null){
            listTitleAdapter.setData(listVo,count);
        }
    }

    public void setListData(ListVo listVo, List<ResVo> list, boolean rest) {
        // The search starts at index 1, so a list adapter at position 0 is ignored. With adapters
        // [top, title, list], the scan checks indices 1 and 2 and returns the one at 2.
        MenuDetailsListAdapter listAdapter = getListAdapter(1);
        if (listAdapter != null){
            // When rest is true, the list adapter's contents are replaced using listVo and list.
            // When false, only list is appended and listVo is not passed on.
            if (rest){
                listAdapter.resetData(listVo,list);
            }else {
                listAdapter.addData(list);
            }
        }
    }

    public void setListTitleBg(boolean isRecomment) {
        MenuDetailsListTitleAdapter listTitleAdapter = getListTitleAdapter(0);
        if (listTitleAdapter != null){
            listTitleAdapter.setListTitleBg(isRecomment);
        }
    }
}
