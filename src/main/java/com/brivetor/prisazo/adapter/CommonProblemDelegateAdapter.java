/*
 * Wraps a vlayout DelegateAdapter whose last child is the CommonProblemAdapter list; setAdapters
 * records the children so resetData can find that last child and pass new CommonProblemBean data
 * to it.
 */
package com.brivetor.prisazo.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.vlayout.CommonProblemAdapter;
import com.brivetor.prisazo.bean.CommonProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemDelegateAdapter extends DelegateAdapter {

    public @Nullable
    List<Adapter> mAdapters;


    public CommonProblemDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Looks only at the last child and returns null when no adapters are set, the list is empty,
     * or the last child is another type, in which case resetData does nothing.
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

    public void resetData(ArrayList<CommonProblemBean> datas) {
        CommonProblemAdapter listAdapter = getListAdapter();
        if (listAdapter != null) {
            listAdapter.resetData(datas);
        }
    }


    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }

}
