/*
 * Manages one or more sections of ResVo lists inside a vlayout DelegateAdapter. Each section is a
 * run of children: an optional TitleAdapter just before a DefaultListAdapter, with a
 * LoadMoreAdapter and an EmptyAdapter at or after it. Callers pass a section's start index as
 * position; list, footer and empty adapters are found by scanning forward from it, and the title
 * by looking one index back. resetData and addData both go through setData, and showEmptyMap lets
 * the empty view depend on more than one section.
 */
package com.brivetor.prisazo.adapter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.talvemex.child.story.R;

import java.util.HashMap;
import java.util.List;

public class ListDelegateAdapter extends DelegateAdapter {
    public static final String TAG = "ListDelegateAdapter";

    public @Nullable
    List<Adapter> mAdapters;

    /**
     * Page type handed to the empty adapter whenever it is shown.
     */
    public String mPageType;
    /**
     * Number of list sections. A value of 1 makes the empty view follow only the current list,
     * while any other value, including the initial 0, uses the combined check in checkEmptyMap.
     */
    public int mTypeSize;
    /**
     * Maps a section's start index to whether its last reset or recount found it empty.
     */
    public HashMap<Integer, Boolean> showEmptyMap = new HashMap<>();

    public ListDelegateAdapter(VirtualLayoutManager layoutManager, String pageType) {
        super(layoutManager);
        this.mPageType = pageType;

    }

    /**
     * Example with sections at indexes 0 and 4: an empty reset of 0 only records {0=true}, and a
     * later empty reset of 4 sees key 0 as true and shows the empty view found from index 4. In
     * this branch showEmptyAdapter is only called with true.
     */
    private void checkEmptyMap(boolean isEmpty, int position) {
        if (mTypeSize == 1) {
            showEmptyAdapter(isEmpty, position);
        } else {
            for (int key : showEmptyMap.keySet()) {
                if (key != position && showEmptyMap.get(key) && isEmpty) {
                    showEmptyAdapter(true, position);
                }
            }
            showEmptyMap.put(position, isEmpty);
        }
    }

    /**
     * Negative positions are treated as 0, so the title lookup for a section at index 0 reads
     * child 0. Returns null past the end or when no adapters are set.
     */
    private Adapter getAdapter(int position) {
        if (mAdapters != null && mAdapters.size() > (position < 0 ? 0 : position)) {
            return mAdapters.get(position < 0 ? 0 : position);
        }
        return null;
    }

    /**
     * Returns the first EmptyAdapter at or after position, so a section uses the nearest following
     * one.
     */
    private EmptyAdapter getEmptyAdapter(int position) {
        List<Adapter> adapters = getAdapters();
        if (adapters != null) {
            for (int i = position; i < adapters.size(); i++) {
                Adapter adapter = adapters.get(i);
                if (adapter instanceof EmptyAdapter) {
                    return (EmptyAdapter) adapter;
                }
            }
        }
        return null;
    }

    private LoadMoreAdapter getLoadMoreAdapter(int position) {
        List<Adapter> adapters = getAdapters();
        if (adapters != null) {
            for (int i = position; i < adapters.size(); i++) {
                Adapter adapter = adapters.get(i);
                if (adapter instanceof LoadMoreAdapter) {
                    return (LoadMoreAdapter) adapter;
                }
            }
        }
        return null;
    }

    private TitleAdapter getTitleAdapter(int position) {
        Adapter adapter = getAdapter(position);
        if (adapter instanceof TitleAdapter) {
            return (TitleAdapter) adapter;
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }


    public void setTypeSize(int typeSize) {
        mTypeSize = typeSize;
    }

    private boolean isOneList(int size) {
        return size == 1;
    }

    /**
     * Ignored when position is not a valid child index, and with a single child position is forced
     * to 0. The title gets the list or audio label chosen by ConstantUtil.isMenu. An empty reset
     * updates the empty state but leaves the list's current items in place. The footer then gets
     * endFlag, whether data arrived, and the item count after the update.
     */
    private void setData(boolean isAdd, int position, String pageType, List<ResVo> data, boolean endFlag, int allDataSize) {
        int size = mAdapters.size();
        Log.i(TAG, "setData:isAdd= " + isAdd + " position= " + position + " size= " + size + " hasMore= " + endFlag);
        if (position < size && size != 0) {
            if (isOneList(size)) {
                position = 0;
            }
            boolean isMenuList = ConstantUtil.isMenu(pageType);
            boolean isEmpty = data == null || data.size() == 0;
            Log.i(TAG, "setData: isMenuList= " + isMenuList + " isEmpty=" + isEmpty);
            TitleAdapter titleAdapter = getTitleAdapter(position - 1);
            if (titleAdapter != null) {
                titleAdapter.resetData(App.getInstance().getResources().getString(isMenuList ? R.string.list : R.string.audio), allDataSize);
            }

            DefaultListAdapter defaultListAdapter = getListAdapter(position);
            int itemCount = 0;
            if (defaultListAdapter != null) {
                if (isAdd) {
                    defaultListAdapter.addData(data);
                } else {
                    checkEmptyMap(isEmpty, position);
                    if (!isEmpty) {
                        defaultListAdapter.resetData(pageType, data);
                    }
                }
                itemCount = defaultListAdapter.getItemCount();
            }
            LoadMoreAdapter loadMoreAdapter = getLoadMoreAdapter(position);
            if (loadMoreAdapter != null) {
                loadMoreAdapter.resetData(endFlag, !isEmpty, itemCount);
            }
        }
    }

    private void showEmptyAdapter(boolean show, int position) {
        EmptyAdapter emptyAdapter = getEmptyAdapter(position);
        if (emptyAdapter != null) {
            emptyAdapter.show(show, mPageType);
        }
    }

    public void addData(int position, String pageType, List<ResVo> data, boolean endFlag) {
        // Passes -1 as the title's total count.
        setData(true, position, pageType, data, endFlag, -1);
    }

    public void change(int position) {
        // Index position * 2 + 1 assumes title and list children come in pairs, so position 1
        // reads child 3. Nothing happens if that child is not a DefaultListAdapter.
        Adapter adapter = mAdapters.get(position * 2 + 1);
        if (adapter instanceof DefaultListAdapter) {
            DefaultListAdapter listAdapter = (DefaultListAdapter) adapter;
            listAdapter.change();
        }
    }

    /**
     * Recounts a section after its list changed: the title gets the new count with a null label.
     * When the count drops to 0, the section is marked empty and its footer is reset with end flag
     * false and count 0.
     */
    public void checkNotify(int position) {
        DefaultListAdapter listAdapter = getListAdapter(position);
        if (listAdapter != null) {
            List<ResVo> datas = listAdapter.getData();
            int size = 0;
            if (datas != null && datas.size() > 0) {
                size = datas.size();
            }
            TitleAdapter titleAdapter = getTitleAdapter(position - 1);
            if (titleAdapter != null) {
                titleAdapter.resetData(null, size);
            }
            if (size == 0) {
                checkEmptyMap(true, position);
                LoadMoreAdapter loadMoreAdapter = getLoadMoreAdapter(position);
                if (loadMoreAdapter != null) {
                    loadMoreAdapter.resetData(false, true, 0);
                }
            }
        }
    }

    public void cleanData(int position) {
        DefaultListAdapter listAdapter = getListAdapter(position);
        if (listAdapter != null) {
            listAdapter.resetData(null, null);
        }
    }

    @Nullable
    public List<Adapter> getAdapters() {
        return mAdapters;
    }

    public DefaultListAdapter getListAdapter(int position) {
        List<Adapter> adapters = getAdapters();
        if (adapters != null) {
            for (int i = position; i < adapters.size(); i++) {
                Adapter adapter = adapters.get(i);
                if (adapter instanceof DefaultListAdapter) {
                    return (DefaultListAdapter) adapter;
                }
            }
        }
        return null;
    }

    public void resetData(int position, String pageType, List<ResVo> data, boolean endFlag, int allDataSize) {
        setData(false, position, pageType, data, endFlag, allDataSize);
    }

    /**
     * Applies the same selection to the first list at or after child 4 and to the first at or
     * after child 0; if both lookups find the same adapter, it is called twice.
     */
    public void selectAll(boolean selectAll) {
        DefaultListAdapter listAdapter = getListAdapter(4);
        if (listAdapter != null) {
            listAdapter.selectAll(selectAll);
        }
        DefaultListAdapter listAdapter2 = getListAdapter(0);
        if (listAdapter2 != null) {
            listAdapter2.selectAll(selectAll);
        }

    }

    /**
     * When both lookups find a list, the result from the scan starting at 0 overwrites the one
     * from 4. Returns false if neither is found.
     */
    public boolean updateManager() {
        DefaultListAdapter listAdapter = getListAdapter(4);
        boolean managerFlag = false;
        if (listAdapter != null) {
            managerFlag = listAdapter.updateManager();
        }
        DefaultListAdapter listAdapter2 = getListAdapter(0);
        if (listAdapter2 != null) {
            managerFlag = listAdapter2.updateManager();
        }
        return managerFlag;
    }
}
