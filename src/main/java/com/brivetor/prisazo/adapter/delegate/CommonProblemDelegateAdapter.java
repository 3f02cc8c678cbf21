/*
 * Holds the sections of a common-problems screen and forwards new problem entries to the list
 * section. That section must be the last adapter in the list passed to setAdapters.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.vlayout.CommonProblemAdapter;
import com.brivetor.prisazo.bean.CommonProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemDelegateAdapter extends DelegateAdapter {


    @Nullable
    public List<Adapter> mAdapters;

    public CommonProblemDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Only the last sub-adapter is checked. If it is not a CommonProblemAdapter, or no adapters
     * are set, null is returned and resetData drops the data.
     */
    private CommonProblemAdapter getListAdapter() {
        if (mAdapters != null && mAdapters.size() > 0) {
            Adapter adapter = mAdapters.get(mAdapters.size() - 1);
            if (adapter instanceof CommonProblemAdapter) {
                return (CommonProblemAdapter) adapter;
            }
        }
        return null;
    }


    public void resetData(ArrayList<CommonProblemBean> list) {
        CommonProblemAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            listAdapter.resetData(list);
        }
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }
}
