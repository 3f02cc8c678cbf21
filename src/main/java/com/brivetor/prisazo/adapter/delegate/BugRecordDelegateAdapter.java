/*
 * Shows a purchase-record list with a fallback empty view. resetData hands the orders to the list
 * section and shows or hides the empty section depending on whether any orders arrived. The list
 * is expected at index 0 and the empty view at index 1 of the adapters given to setAdapters.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.brivetor.prisazo.adapter.vlayout.BugRecordListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import java.util.List;

public class BugRecordDelegateAdapter extends DelegateAdapter {


    @Nullable
    public List<Adapter> mAdapters;

    public BugRecordDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Does nothing until setAdapters has stored a list. After that it needs at least two sections,
     * because index 1 is read in both branches.
     */
    public void resetData(List<OrderInfoVo> list) {
        if (mAdapters != null) {
            // Non-empty data goes to the list adapter and hides the empty view.
            if (list != null && list.size() > 0) {
                Adapter adapter = mAdapters.get(0);
                if (adapter instanceof BugRecordListAdapter) {
                    BugRecordListAdapter bugRecordListAdapter = (BugRecordListAdapter) adapter;
                    bugRecordListAdapter.resetData(list);
                }
                if (mAdapters.get(1) instanceof EmptyAdapter) {
                    ((EmptyAdapter) mAdapters.get(1)).show(false, R.drawable.ic_vector_buy_record, App.getInstance().getString(R.string.not_bug_record));
                }
            } else {
                // A null or empty list is still passed to the list section. The empty view is then
                // shown, using the same icon and text as when it is hidden.
                if (mAdapters.get(0) instanceof BugRecordListAdapter) {
                    ((BugRecordListAdapter) mAdapters.get(0)).resetData(list);
                }
                Adapter adapter = mAdapters.get(1);
                if (adapter instanceof EmptyAdapter) {
                    EmptyAdapter emptyAdapter = (EmptyAdapter) adapter;
                    emptyAdapter.show(true, R.drawable.ic_vector_buy_record, App.getInstance().getString(R.string.not_bug_record));
                }
            }
        }
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }
}
