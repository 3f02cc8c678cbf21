/*
 * Defines a List that reports its own changes to registered callbacks. Each event names the list
 * that changed and the range of positions it touched. DynamicChangeCallback is one such callback;
 * it passes the events on to a RecyclerView adapter.
 */
package com.prisazo.picbook.adapter.list;

import androidx.annotation.NonNull;

import java.util.List;

public interface ObservableList<T> extends List<T> {
    /**
     * The type parameter is the kind of list being observed, so a subclass gets the concrete list
     * as sender.
     */
    abstract class OnListChangedCallback<T extends ObservableList> {
        public abstract void onChanged(T sender);
        public abstract void onItemRangeChanged(T sender, int positionStart, int itemCount);
        public abstract void onItemRangeInserted(T sender, int positionStart, int itemCount);
        public abstract void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount);
        public abstract void onItemRangeRemoved(T sender, int positionStart, int itemCount);
    }

    void addOnListChangedCallback(@NonNull OnListChangedCallback<? extends ObservableList<T>> callback);
    void removeOnListChangedCallback(@NonNull OnListChangedCallback<? extends ObservableList<T>> callback);
}
