/*
 * Forwards each change event from an ObservableList to a RecyclerView adapter as the matching
 * notify call, so that only the affected rows are rebound. A move is reported as a removal at the
 * old position followed by an insertion at the new one.
 */
package com.prisazo.picbook.adapter.list;

import androidx.recyclerview.widget.RecyclerView;

public class DynamicChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private RecyclerView.Adapter mAdapter;

    public DynamicChangeCallback(RecyclerView.Adapter mAdapter){
        this.mAdapter = mAdapter;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        // No range is known for a whole-list change, so the adapter must rebind every visible row.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // notifyItemMoved handles only one item, so a block of itemCount rows is sent as a remove
        // and then an insert. The rows are redrawn rather than animated as a move.
        mAdapter.notifyItemRangeRemoved(fromPosition, itemCount);
        mAdapter.notifyItemRangeInserted(toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
