/*
 * Shows OrderInfoVo records in a vlayout DelegateAdapter whose child at index 0 is the record list
 * adapter and whose child at index 1 is an empty-state adapter. setAdapters keeps the child list
 * so resetData can reach both children by index, fill the list and toggle the empty view.
 */
package com.brivetor.prisazo.adapter;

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

    public @Nullable
    List<Adapter> mAdapters;

    public BugRecordDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Does nothing until setAdapters has run, and then expects at least two children. Both
     * branches hand the data to the list adapter, so a null or empty list is passed through too;
     * only the flag given to the empty adapter differs, hiding it for one or more orders and
     * showing it for none.
     */
    public void resetData(List<OrderInfoVo> data) {
        if (mAdapters != null) {
            if (data != null && data.size() > 0) {
                Adapter adapter = mAdapters.get(0);
                if (adapter instanceof BugRecordListAdapter) {
                    BugRecordListAdapter listAdapter = (BugRecordListAdapter) adapter;
                    listAdapter.resetData(data);
                }
                if (mAdapters.get(1) instanceof EmptyAdapter) {
                    ((EmptyAdapter) mAdapters.get(1)).show(false, R.drawable.ic_vector_buy_record, App.getInstance().getString(R.string.not_bug_record));
                }
            } else {
                if (mAdapters.get(0) instanceof BugRecordListAdapter) {
                    ((BugRecordListAdapter) mAdapters.get(0)).resetData(data);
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
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }

}
