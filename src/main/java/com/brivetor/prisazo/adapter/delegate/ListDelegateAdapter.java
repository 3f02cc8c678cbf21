/*
 * Routes list data for one or more list sections to child adapters found by type and position: a
 * title, a content list, an empty placeholder and a load-more footer. addData and resetData both
 * go through setData, which updates the title, then the list, then the placeholder on reset only,
 * then the footer, always in that order. showEmptyMap is state shared across calls. It remembers
 * which positions were empty after their last reset, so one list's placeholder can depend on
 * another's. setAdapters must run before setData or change, because both read mAdapters without a
 * null check.
 */
package com.brivetor.prisazo.adapter.delegate;

import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.DownloadListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyCenterAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsListAdapter;
import com.brivetor.prisazo.adapter.vlayout.RankingListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagClassListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagMenuListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagSingListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.talvemex.child.story.R;

import java.util.HashMap;
import java.util.List;

public class ListDelegateAdapter extends BaseDelegateAdapter {
    public static final String TAG = "ListDelegateAdapter";

    /**
     * Own copy of the child adapters, kept so setData can read the count and change can index into
     * it; null until setAdapters is called.
     */
    @Nullable
    public List<Adapter> mAdapters;

    public String mPageType;
    /**
     * When 1, the placeholder simply follows whether the current list is empty; any other value
     * routes through showEmptyMap in checkEmptyMap.
     */
    public int mTypeSize;
    /**
     * Position to "last reset was empty"; only written when mTypeSize is not 1, and every stored
     * value is a non-null Boolean, so unboxing it is safe.
     */
    public HashMap<Integer, Boolean> showEmptyMap = new HashMap<>();

    public ListDelegateAdapter(VirtualLayoutManager layoutManager, String pageType) {
        super(layoutManager);
        mPageType = pageType;
    }

    public void setTypeSize(int typeSize) {
        this.mTypeSize = typeSize;
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * listCount is the total shown in the title and footer, while listSize is how many items the
     * list adapter holds after this update; add appends, and reset replaces or clears.
     */
    private void setData(boolean add, int position, String menuType, List<ResVo> list, boolean hasMore, int listCount) {
        int adapterCount = mAdapters.size();
        Log.i(TAG, "setData:isAdd= " + add + " position= " + position + " size= " + adapterCount + " hasMore= " + hasMore);
        // A single list takes the data of every position. Otherwise positions past the end and an
        // empty adapter list are ignored, and nothing is refreshed.
        position = isOneList(adapterCount) ? 0 : position;
        if (position >= adapterCount || adapterCount == 0) {
            return;
        }

        // Chooses which string resource labels the title, a menu list or a resource list.
        boolean isMenuList = ConstantUtil.isMenu(menuType);
        boolean isEmpty = list == null || list.size() == 0;
        Log.i(TAG, "setData: isMenuList= " + isMenuList + " isEmpty=" + isEmpty);
        //刷新title
        TitleAdapter titleAdapter = getTitleAdapter(position - 1);
        if (titleAdapter != null) {
            titleAdapter.resetData(App.getInstance().getResources().getString(isMenuList ? R.string.list : R.string.res), listCount);
        }

        //内容列表适配器
        DefaultListAdapter listAdapter = getDefaultListAdapter(position);
        int listSize = 0;
        if (listAdapter != null) {
            // Appending leaves the placeholder untouched; only a reset re-evaluates it.
            if (add) {
                listAdapter.addData(list);
            } else {
                // Hidden first so that checkEmptyMap alone decides whether it shows again for the
                // new data.
                showEmptyAdapter(false, position);
                checkEmptyMap(isEmpty, position);
                if (!isEmpty) {
                    listAdapter.resetData(menuType, list);
                } else {
                    listAdapter.clear();
                }
            }
            // Read after the update, so after appending 10 items to 20 this is 30; it stays 0 when
            // there is no list adapter.
            listSize = listAdapter.getItemCount();
        }
        //加载更多
        LoadMoreAdapter loadMoreAdapter = getAdapter(LoadMoreAdapter.class, position);
        if (loadMoreAdapter != null) {
            // The second argument is true only when this batch brought items, even on an append.
            loadMoreAdapter.resetData(hasMore, !isEmpty, listSize, listCount);
        }
    }

    public void addData(int position, String menuType, List<ResVo> list, boolean hasMore, int listCount){
        setData(true, position, menuType, list, hasMore, listCount);
    }

    public void resetData(int position, String menuType, List<ResVo> list, boolean hasMore, int listCount){
        setData(false, position, menuType, list, hasMore, listCount);
    }

    /**
     * Example with mTypeSize 2: the map holds {0:true} and position 3 is reset empty, so the
     * placeholder at 3 shows; with {0:false} it stays hidden. The position's own earlier entry is
     * skipped by the key check and is only overwritten afterwards. Placeholders at other positions
     * are not updated here.
     */
    private void checkEmptyMap(boolean isEmpty, int position) {
        if (mTypeSize == 1) {
            showEmptyAdapter(isEmpty, position);
        } else {
            for (Integer key : showEmptyMap.keySet()) {
                if (key != position && showEmptyMap.get(key) && isEmpty) {
                    showEmptyAdapter(true, position);
                }
            }
            showEmptyMap.put(position, isEmpty);
        }
    }

    /**
     * Passes mPageType along so the placeholder can vary by page; does nothing when the position
     * has no placeholder adapter.
     */
    private void showEmptyAdapter(boolean isShow, int position) {
        Log.i(TAG, "showEmptyAdapter:isShow= " + isShow + " position= " + position);
        EmptyAdapter emptyAdapter = getEmptyAdapter(position);
        if (emptyAdapter != null) {
            emptyAdapter.show(isShow, mPageType);
        }
    }

    @Nullable
    private EmptyAdapter getEmptyAdapter(int position) {
        EmptyAdapter emptyAdapter = getAdapter(EmptyCenterAdapter.class, position);
        return emptyAdapter == null ? getAdapter(EmptyAdapter.class, position) : emptyAdapter;
    }

    /**
     * 通知无数据
     */
    public void checkNotify(int position) {
        DefaultListAdapter listAdapter = getDefaultListAdapter(position);
        if (listAdapter != null) {
            List<ResVo> data = listAdapter.getData();
            // A null list and an empty list both count as 0.
            int dataSize = (data == null || data.size() <= 0) ? 0 : data.size();
            if (dataSize == 0) {
                checkEmptyMap(true, position);
                LoadMoreAdapter loadMoreAdapter = getAdapter(LoadMoreAdapter.class, position);
                if (loadMoreAdapter != null) {
                    loadMoreAdapter.resetData(false, true, 0, 0);
                }
            }
        }
    }

    //是否只有一个List
    private boolean isOneList(int adapterCount) {
        // With exactly one child adapter, setData sends every position to index 0.
        return adapterCount == 1;
    }

    public TitleAdapter getTitleAdapter(int position) {
        TitleAdapter titleAdapter = getAdapter(TitleAdapter.class, position);
        return titleAdapter == null ? getAdapter(TitleAdapter.class, position) : titleAdapter;
    }


    /**
     * Assumes title and list adapters alternate, so child 0 maps to index 1 and child 1 to index
     * 3. An index past the end throws IndexOutOfBoundsException, and any adapter that is not a
     * DefaultListAdapter is ignored.
     */
    public void change(int childIndex) {
        Adapter adapter = mAdapters.get((childIndex * 2) + 1);
        if (adapter instanceof DefaultListAdapter) {
            ((DefaultListAdapter) adapter).change();
        }
    }


    /**
     * Checks or unchecks every item in the list and mirrors the state on the title adapter found
     * at the same position.
     */
    public void selectAll(boolean checked, int position) {
        DefaultListAdapter listAdapter = getDefaultListAdapter(position);
        if (listAdapter != null) {
            listAdapter.selectAll(checked);
        }
        TitleAdapter adapter = getAdapter(TitleAdapter.class, position);
        if (adapter != null) {
            adapter.updateChecked(checked);
        }
    }

    /**
     * Unlike resetData above, this only touches the list adapter and leaves the title, placeholder
     * and footer as they were.
     */
    public void cleanData(int position) {
        DefaultListAdapter listAdapter = getDefaultListAdapter(position);
        if (listAdapter != null) {
            listAdapter.resetData(null, null);
        }
    }

    /**
     * Tries the plain list type first and then each specialized list type in a fixed order; the
     * first match wins, and the result is null when none is at that position.
     */
    public DefaultListAdapter getDefaultListAdapter(int position) {
        DefaultListAdapter listAdapter = getAdapter(DefaultListAdapter.class, position);
        if (listAdapter == null) {
            listAdapter = getAdapter(RankingListAdapter.class, position);
        }
        if (listAdapter == null) {
            listAdapter = getAdapter(TagClassListAdapter.class, position);
        }
        if (listAdapter == null) {
            listAdapter = getAdapter(TagSingListAdapter.class, position);
        }
        if (listAdapter == null) {
            listAdapter = getAdapter(TagMenuListAdapter.class, position);
        }
        if (listAdapter == null) {
            listAdapter = getAdapter(MenuDetailsListAdapter.class, position);
        }
        if (listAdapter == null) {
            listAdapter = getAdapter(DownloadListAdapter.class, position);
        }
        return listAdapter;
    }

    /**
     * Only positions 0 and 3 are handled, and each title is told the result of its own list. Both
     * lists are updated before the results are OR-ed, so the second is never skipped; the result
     * is true when either list reports manager mode.
     */
    public boolean updateManager() {
        boolean isManager1 = false;
        DefaultListAdapter listAdapter0 = getDefaultListAdapter(0);
        if (listAdapter0 != null) {
            isManager1 = listAdapter0.updateManager();
        }

        TitleAdapter titleAdapter0 = getAdapter(TitleAdapter.class, 0);
        if (titleAdapter0 != null) {
            titleAdapter0.updateManager(isManager1);
        }

        boolean isManager2 = false;
        DefaultListAdapter listAdapter3 = getDefaultListAdapter(3);
        if (listAdapter3 != null) {
            isManager2 = listAdapter3.updateManager();
        }
        TitleAdapter titleAdapter3 = getAdapter(TitleAdapter.class, 3);
        if (titleAdapter3 != null) {
            titleAdapter3.updateManager(isManager2);
        }
        return isManager1 || isManager2;
    }


}
