package com.prisazo.picbook.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own reference to the sub-adapter list so callers can look adapters up by class.
 */
public abstract class BaseDelegateAdapter extends DelegateAdapter {

    public List<Adapter> mAdapters;

    public BaseDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public BaseDelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistType) {
        super(layoutManager, hasConsistType);
    }

    /**
     * helper for getting certain Adapter from SubAdapters
     *
     * @param aClass class of certain Adapter
     * @param index  position to start searching from
     * @param <T>    itself
     * @return null for none or T
     */
    @SuppressWarnings("unchecked")
    public <T extends Adapter> T getAdapter(Class<T> aClass, int index) {
        // A negative start index is treated as 0.
        if (index < 0) {
            index = 0;
        }
        if (mAdapters == null) {
            return null;
        }
        for (int size = mAdapters.size(); index < size; index++) {
            final Adapter currentAdapter = mAdapters.get(index);
            // Only an exact class match counts, so subclasses of aClass are not returned. The
            // first match at or after index wins.
            if (currentAdapter.getClass() == aClass) {
                return (T) currentAdapter;
            }
        }
        return null;
    }


    public List<Adapter> getAdapters() {
        return mAdapters;
    }

    public boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    public ArrayList<Adapter> getInitDataAdapter() {
        return new ArrayList<>();
    }

    /**
     * the adapters can be null
     */
    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        // The caller's list object itself is stored, so getAdapters returns that same list.
        mAdapters = adapters;
        super.setAdapters(adapters);
    }
}
