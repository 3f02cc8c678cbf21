/*
 * Base for list screens built from section adapters. It owns the recycler view binding, the total
 * count from the last page, and the last item count seen. setResponseData turns a ResListResponse
 * into a setListData call, and onResultEnd decides when to show the empty view. Subclasses add a
 * second pager for section 0 by overriding loadOneMore and hasOneMore. removePositions and
 * selectAll act on the section adapters through the list delegate adapter.
 */
package com.brivetor.prisazo.fragment;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.adapter.delegate.ListDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleAdapter;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutRecyclerViewBinding;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public abstract class DefaultListFragment extends BaseListFragment {
    public LayoutRecyclerViewBinding mBinding;
    /**
     * Holds the value from the last successful page. A later failed response leaves it unchanged,
     * and that old value is passed on again.
     */
    public int mTotalCount;
    public int oneShowPageSize;
    /**
     * Starts at -1 so the first result never shows the empty view. The empty view appears only
     * when two results in a row each leave their section empty, whichever sections those are. For
     * example: -1 then section 0 empty gives 0 with no empty view, then section 3 empty shows it.
     */
    public int mItemCount = -1;

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public int initTypeSize() {
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        if (mItemDecorationDR.isLast(parent, view)) {
            outRect.bottom = ConvertUtils.dp2px(99.0F);
        }
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated only once and reused if the view is requested again.
        if (mBinding == null) {
            mBinding = LayoutRecyclerViewBinding.inflate(inflater, container, false);
        }
        return mBinding.getRoot();
    }

    /**
     * Removes the deleted records from the section's list and title adapters. If the section is
     * left empty, or its adapter is missing so remainSize stays 0, it asks for more data through
     * loadOneMore. Otherwise it refreshes the section with checkNotify.
     */
    public void removePositions(List<ResVo> visitorRecords, int tag) {
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        int remainSize = 0;
        if (listDelegateAdapter != null) {
            DefaultListAdapter defaultListAdapter = listDelegateAdapter.getDefaultListAdapter(tag);
            if (defaultListAdapter != null) {
                defaultListAdapter.removed(visitorRecords);
                remainSize = defaultListAdapter.getItemCount();
            }
            TitleAdapter titleAdapter = listDelegateAdapter.getAdapter(TitleAdapter.class, tag);
            if (titleAdapter != null) {
                titleAdapter.removed(visitorRecords);
            }
        }
        if (remainSize == 0) {
            loadOneMore();
        } else {
            listDelegateAdapter.checkNotify(tag);
        }
    }

    public void selectAll(boolean isSelect) {
        // Applies the same selection to both section tags 0 and 3.
        selectAll(isSelect, 0);
        selectAll(isSelect, 3);
    }


    /**
     * Hook for a second pager. It does nothing here, and hasOneMore reports false by default.
     */
    public void loadOneMore() {

    }

    public boolean hasOneMore() {
        return false;
    }

    public void onResultEnd(int type) {
        DefaultListAdapter defaultListAdapter = getListDelegateAdapter().getDefaultListAdapter(type);
        if (defaultListAdapter == null) return;
        int itemCount = defaultListAdapter.getItemCount();
        if (mItemCount == 0 && itemCount == 0) {
            showEmptyView(R.drawable.ic_vector_history_empty, R.string.not_history_data);
        }
        mItemCount = itemCount;
    }

    public void selectAll(boolean isSelect, int type) {
        ListDelegateAdapter listDelegateAdapter = getListDelegateAdapter();
        if (listDelegateAdapter != null) {
            listDelegateAdapter.selectAll(isSelect, type);
        }
    }

    public void setResponseData(int type, ResListResponse response, String tag) {
        // These defaults cover a null, failed or page-less response: first page, no more data and
        // a null list.
        boolean isFirst = true;
        boolean hasMoreData = false;
        List<ResVo> visitorRecordList = null;
        //获取集合数据
        if (response != null && response.isSuccess()) {
            PageBean<ResVo> visitorRecordPageBean = response.getListpb();
            if (visitorRecordPageBean != null) {
                mTotalCount = visitorRecordPageBean.getTotalCount();
                visitorRecordList = visitorRecordPageBean.getDataList();
                isFirst = visitorRecordPageBean.isFirst();
                hasMoreData = visitorRecordPageBean.hasMore();
            }
        }
        setListData(isFirst, type, visitorRecordList, tag, hasMoreData, mTotalCount);
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    @Override
    public String getPageType() {
        return null;
    }

}
