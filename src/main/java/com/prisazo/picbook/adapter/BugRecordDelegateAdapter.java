/*
 * Holds the child adapters of a vlayout purchase-record list so resetData can reach them directly.
 * Index 0 must be the record list and index 1 the empty-state view. Until setAdapters is called,
 * resetData does nothing.
 */
package com.prisazo.picbook.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.vo.OrderInfoVo;

import java.util.List;

public class BugRecordDelegateAdapter extends DelegateAdapter {

    @Nullable
    private List<DelegateAdapter.Adapter> mAdapters;

    public BugRecordDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void resetData(List<OrderInfoVo> list) {
        if (mAdapters == null) {
            return;
        }
        // Records present: the list is refilled and the empty view hidden. Null or empty input:
        // only the empty view is shown, and the list adapter is left as it was. Either branch
        // needs at least two adapters, or get(1) throws.
        if (list != null && list.size() > 0) {
            DelegateAdapter.Adapter adapter = mAdapters.get(0);
            if (adapter instanceof BugRecordListAdapter) {
                ((BugRecordListAdapter) adapter).resetData(list);
            }
            DelegateAdapter.Adapter emptyAdapter = mAdapters.get(1);
            if (emptyAdapter instanceof EmptyAdapter) {
                ((EmptyAdapter) emptyAdapter).show(false, R.drawable.ic_vector_buy_record, App.getInstance().getString(R.string.not_bug_record));
            }
        } else {
            DelegateAdapter.Adapter adapter = mAdapters.get(1);
            if (adapter instanceof EmptyAdapter) {
                ((EmptyAdapter) adapter).show(true, R.drawable.ic_vector_buy_record, App.getInstance().getString(R.string.not_bug_record));
            }
        }
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<DelegateAdapter.Adapter> adapters) {
        // The list is stored before it is passed to the parent, so resetData sees exactly the
        // adapters being displayed.
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }
}
