/*
 * Keeps the child adapters given to setAdapters so resetData can hand FAQ data to the list
 * adapter, which must be the last adapter in the list. If no adapters are set, or the last one is
 * another type, the data is dropped without error.
 */
package com.prisazo.picbook.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.entity.CommonProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemDelegateAdapter extends DelegateAdapter {

    @Nullable
    private List<DelegateAdapter.Adapter> mAdapters;

    public CommonProblemDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    private CommonProblemAdapter getListAdapter() {
        if (mAdapters != null && mAdapters.size() > 0) {
            // The list adapter is looked up at the end, which leaves room for header adapters
            // before it.
            DelegateAdapter.Adapter adapter = mAdapters.get(mAdapters.size() - 1);
            if (adapter instanceof CommonProblemAdapter) {
                return (CommonProblemAdapter) adapter;
            }
        }
        return null;
    }

    public void resetData(ArrayList<CommonProblemBean> data) {
        CommonProblemAdapter adapter = getListAdapter();
        if (adapter != null) {
            adapter.resetData(data);
        }
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<DelegateAdapter.Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }
}
