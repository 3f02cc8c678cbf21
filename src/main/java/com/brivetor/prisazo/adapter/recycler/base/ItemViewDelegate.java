/*
 * Supplies one view type's row layout and binds each of its rows.
 */
package com.brivetor.prisazo.adapter.recycler.base;

import java.util.List;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    void convert(DRViewHolder holder, T t, int position, List<Object> payloads);
}
