package com.brivetor.prisazo.adapter.recycler;

import android.content.Context;

import com.brivetor.prisazo.adapter.recycler.base.ItemViewDelegate;

/**
 * Single-type adapter that registers itself as the delegate for view type 0, using the given
 * layout; subclasses bind each row in convert.
 */
public abstract class GeneralAdapter<T> extends MultiItemTypeAdapter<T> implements ItemViewDelegate<T> {

    private final int mLayoutId;

    public GeneralAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
        addItemViewDelegate(0, this);
    }

    @Override
    public int getItemViewLayoutId() {
        return mLayoutId;
    }
}
