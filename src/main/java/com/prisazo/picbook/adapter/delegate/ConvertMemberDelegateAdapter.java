/*
 * Composes a member-conversion screen from sub-adapters and routes a list of CouponVo to them.
 * setData toggles the empty-state adapter and passes the same list to the list adapter. Both are
 * found by type in the list kept by setAdapters, so setData does nothing until that has run.
 */
package com.prisazo.picbook.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.ConvertListAdapter;
import com.prisazo.picbook.adapter.EmptyAdapter;
import com.prisazo.picbook.vo.CouponVo;

import java.util.List;

public class ConvertMemberDelegateAdapter extends DelegateAdapter {

    @Nullable
    private List<Adapter> mAdapters;

    public ConvertMemberDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Returns the first EmptyAdapter in registration order; only called after setData has checked
     * mAdapters for null.
     */
    @Nullable
    private EmptyAdapter getEmptyAdapter() {
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof EmptyAdapter) {
                return (EmptyAdapter) adapter;
            }
        }
        return null;
    }

    @Nullable
    private ConvertListAdapter getListAdapter() {
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof ConvertListAdapter) {
                return (ConvertListAdapter) adapter;
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        // Keeps its own reference so the type lookups can reach the sub-adapters; passing null
        // makes setData a no-op.
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

    public void setData(List<CouponVo> data) {
        if (mAdapters != null) {
            // The empty view is shown for a null or zero-size list and hidden otherwise; the list
            // adapter still receives the list either way, null included.
            boolean isShow = data == null || data.size() == 0;
            EmptyAdapter emptyAdapter = getEmptyAdapter();
            if (emptyAdapter != null) {
                emptyAdapter.show(isShow, R.drawable.ic_vector_collect_empty_new, App.getInstance().getString
                        (R.string.not_convert_data));
            }
            ConvertListAdapter listAdapter = getListAdapter();
            if (listAdapter != null) {
                listAdapter.setData(data);
            }

        }
    }
}
