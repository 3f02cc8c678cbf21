/*
 * Maps each view type to one ItemViewDelegate and forwards row binding to it; an adapter must
 * register a delegate for every type it uses with addDelegate, which chains, before convert runs
 * for that type.
 */
package com.prisazo.picbook.adapter.base;

import android.util.SparseArray;

import java.util.List;

/**
 * The item delegates of an adapter, one per view type.
 */
public class ItemViewDelegateManager<T> {

    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // A second delegate for the same viewType replaces the first.
        mDelegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        // An unregistered type fails fast instead of leaving the row unbound.
        if (delegate == null) {
            throw new IllegalArgumentException("No ItemViewDelegate added for view type " + viewType);
        }
        return delegate;
    }

    public void convert(int viewType, DRViewHolder holder, T item, int position, List<Object> payloads) {
        getItemViewDelegate(viewType).convert(holder, item, position, payloads);
    }
}
