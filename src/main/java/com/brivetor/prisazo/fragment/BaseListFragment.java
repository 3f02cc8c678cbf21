/*
 * Base for list screens built on a vlayout VirtualLayoutManager and a ListDelegateAdapter. init
 * calls the subclass hooks in order: read intent data, build the RecyclerView with layout manager,
 * load-more listener, item decoration and adapters, then load data. Subclasses supply the page
 * type, the section adapters, spacing and paging. Results are pushed back through setListData,
 * which resets or appends one section of the shared adapter.
 */
package com.brivetor.prisazo.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.delegate.ListDelegateAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.loadmore.LoadMoreScrollListener;
import com.brivetor.prisazo.loadmore.OnLoadMoreListener;
import com.brivetor.prisazo.transform.ItemDecorationDR;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * This static TAG hides BaseFragment's instance TAG, and setListData logs with it.
     */
    public static final String TAG = "BaseListFragment";

    // 一列
    public static final int LIST_ONE = 0;
    // 两列
    public static final int LIST_TOW = 3;


    /**
     * Assigned in initRecyclerView, and stays null if no RecyclerView was supplied.
     */
    public ListDelegateAdapter mListDelegateAdapter;

    public ItemDecorationDR mItemDecorationDR;
    public VirtualLayoutManager mLayoutManager;

    /**
     * Shared singleton data source for subclasses' requests.
     */
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();

    @Override
    public abstract boolean hasMore();

    @Override
    public abstract void loadMore();

    public abstract void initIntent();

    public abstract void initData();

    public abstract int initTypeSize();

    public abstract String getPageType();

    public abstract RecyclerView getRecyclerView();

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);

    public abstract ArrayList<DelegateAdapter.Adapter> initDataAdapter();

    /**
     * Clears the section at the given position in the adapter.
     */
    public void cleanListData(int position) {
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            listDelegateAdapter.cleanData(position);
        }
    }

    /**
     * When no adapter is stored yet, a new one is built from the current mLayoutManager and page
     * type but is not kept. initRecyclerView is what stores it.
     */
    public ListDelegateAdapter getListDelegateAdapter() {
        if (mListDelegateAdapter == null) {
            return new ListDelegateAdapter(mLayoutManager, getPageType());
        } else {
            return mListDelegateAdapter;
        }
    }

    @Override
    public void init() {
        // initData runs only after the adapter is attached, so data delivered through setListData
        // lands in the stored adapter.
        initIntent();
        RecyclerView recyclerView = getRecyclerView();
        initRecyclerView(recyclerView);
        initData();
    }

    public boolean updateManager() {
        return getListDelegateAdapter().updateManager();
    }


    public void initRecyclerView(RecyclerView recyclerView) {
        // A null RecyclerView leaves the layout manager, adapter and decoration unset.
        if (recyclerView == null) {
            return;
        }
        // The layout manager must exist before getListDelegateAdapter because the adapter is
        // constructed with it.
        mLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        mListDelegateAdapter = getListDelegateAdapter();
        // The scroll listener calls this fragment's hasMore and loadMore for paging.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(mLayoutManager, this));
        // The decoration starts with zero offsets on every side, then the subclass's
        // getItemOffsets fills outRect.
        mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                BaseListFragment.this.getItemOffsets(outRect, view, parent);
            }
        };
        recyclerView.addItemDecoration(mItemDecorationDR);
        setMyAdapter(recyclerView);
    }

    public void setMyAdapter(RecyclerView recyclerView) {
        ArrayList<DelegateAdapter.Adapter> adapters = initDataAdapter();
        int typeSize = initTypeSize();
        // The type size and adapters are set before the adapter is attached to the RecyclerView.
        mListDelegateAdapter.setTypeSize(typeSize);
        mListDelegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(mListDelegateAdapter);
    }


    /**
     * When reset is true, resetData replaces the section at position; otherwise addData appends to
     * it. hasMore and numFound are passed through to the adapter.
     */
    public void setListData(boolean reset, int position, List<ResVo> listData, String typeKey, boolean hasMore, int numFound) {
        Log.i(TAG, "setListData: ");
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            if (reset) {
                listDelegateAdapter.resetData(position, typeKey, listData, hasMore, numFound);
            } else {
                listDelegateAdapter.addData(position, typeKey, listData, hasMore, numFound);
            }
        }
    }

}
