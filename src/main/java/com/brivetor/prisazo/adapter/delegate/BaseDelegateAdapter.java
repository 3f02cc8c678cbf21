/*
 * Extends vlayout's DelegateAdapter to keep its own reference to the sub-adapter list, so
 * subclasses can look up sections by exact class. setAdapters must run before any lookup,
 * otherwise getAdapter finds nothing.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter extends DelegateAdapter {

    public List<Adapter> mAdapters;

    public BaseDelegateAdapter(VirtualLayoutManager layoutManager, boolean hasStableIds) {
        super(layoutManager, hasStableIds);
    }

    public BaseDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    //初始化
    public ArrayList<Adapter> getInitDataAdapter() {
        // Returns a new empty list, which subclasses can override to supply their starting
        // sections.
        ArrayList<Adapter> adapterList = new ArrayList<>();
        return adapterList;
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }


    /**
     * Scans from start for the first sub-adapter whose runtime class equals cls exactly, so
     * subclasses of cls do not match. A negative start is clamped to 0, and a null list yields
     * null.
     */
    public <T extends Adapter> T getAdapter(Class<T> cls, int start) {
        if (start < 0) {
            start = 0;
        }
        if (mAdapters == null) {
            return null;
        }
        for (int i = start; i < mAdapters.size(); i++) {
            Adapter adapter = mAdapters.get(i);
            if (adapter.getClass() == cls) {
                return (T) adapter;
            }
        }
        return null;
    }

    public boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public List<Adapter> getAdapters() {
        return mAdapters;
    }


}
