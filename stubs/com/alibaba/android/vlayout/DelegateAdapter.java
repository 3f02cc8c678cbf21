/*
 * Stand-in for vlayout's DelegateAdapter: one RecyclerView adapter made of sub-adapters placed one
 * after another. It maps positions and view types to the sub-adapter that owns them, hands their
 * notifications on at the right offset, and gives the VirtualLayoutManager each sub-adapter's
 * LayoutHelper with its range of positions.
 */
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final VirtualLayoutManager mLayoutManager;
    private final boolean mHasConsistItemType;
    private final List<Entry> mEntries = new ArrayList<>();
    /** Without consistent item types, view type i is the pair mTypes.get(i): sub-adapter and its own type. */
    private final List<Object[]> mTypes = new ArrayList<>();
    /** With consistent item types, the sub-adapter that last gave each type. */
    private final Map<Integer, Adapter> mTypeOwners = new HashMap<>();
    private int mTotal;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        mHasConsistItemType = hasConsistItemType;
        // A change of the whole list re-reads every sub-adapter's size.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                for (Entry entry : mEntries) {
                    entry.mCount = entry.mAdapter.getItemCount();
                }
                updateRanges();
            }
        });
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Entry entry : mEntries) {
            entry.mAdapter.unregisterAdapterDataObserver(entry);
        }
        mEntries.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                Entry entry = new Entry(adapter);
                adapter.registerAdapterDataObserver(entry);
                mEntries.add(entry);
            }
        }
        notifyDataSetChanged();
    }

    private void updateRanges() {
        int start = 0;
        List<LayoutHelper> helpers = new ArrayList<>();
        for (Entry entry : mEntries) {
            entry.mStart = start;
            start += entry.mCount;
            if (entry.mHelper != null) {
                entry.mHelper.mStart = entry.mStart;
                entry.mHelper.mEnd = start;
                helpers.add(entry.mHelper);
            }
        }
        mTotal = start;
        mLayoutManager.setLayoutHelpers(helpers);
    }

    private Entry entryAt(int position) {
        for (Entry entry : mEntries) {
            if (position < entry.mStart + entry.mCount) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + mTotal);
    }

    @Override
    public int getItemCount() {
        return mTotal;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = entryAt(position);
        int type = entry.mAdapter.getItemViewType(position - entry.mStart);
        if (mHasConsistItemType) {
            mTypeOwners.put(type, entry.mAdapter);
            return type;
        }
        for (int i = 0; i < mTypes.size(); i++) {
            if (mTypes.get(i)[0] == entry.mAdapter && (Integer) mTypes.get(i)[1] == type) {
                return i;
            }
        }
        mTypes.add(new Object[]{entry.mAdapter, type});
        return mTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHasConsistItemType) {
            return mTypeOwners.get(viewType).onCreateViewHolder(parent, viewType);
        }
        Object[] pair = mTypes.get(viewType);
        return ((Adapter) pair[0]).onCreateViewHolder(parent, (Integer) pair[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Entry entry = entryAt(position);
        entry.mAdapter.onBindViewHolder(holder, position - entry.mStart, payloads);
    }

    /** A sub-adapter: a RecyclerView adapter that also says how its items are laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    /** One sub-adapter with its helper, first position and size; hands its notifications on. */
    private class Entry extends RecyclerView.AdapterDataObserver {
        final Adapter mAdapter;
        final LayoutHelper mHelper;
        int mStart;
        int mCount;

        Entry(Adapter adapter) {
            mAdapter = adapter;
            mHelper = adapter.onCreateLayoutHelper();
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // A sub-adapter whose size changed while it told only of a change is read again whole.
            if (mAdapter.getItemCount() != mCount) {
                notifyDataSetChanged();
                return;
            }
            notifyItemRangeChanged(mStart + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mCount += itemCount;
            updateRanges();
            notifyItemRangeInserted(mStart + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mCount -= itemCount;
            updateRanges();
            notifyItemRangeRemoved(mStart + positionStart, itemCount);
        }
    }
}
