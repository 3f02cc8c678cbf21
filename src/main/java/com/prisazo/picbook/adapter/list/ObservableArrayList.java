/*
 * Overrides the adding, removing and replacing methods of ArrayList so that each one, after the
 * change is applied, reports the affected range to every registered callback; callbacks therefore
 * see the list already updated. Each notification loops over a copy of the callback list, so a
 * callback may add or remove callbacks while being notified.
 */
package com.prisazo.picbook.adapter.list;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An ArrayList that reports its insertions, removals and replacements to its callbacks.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private final List<OnListChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(@NonNull OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(@NonNull OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T t) {
        super.add(t);
        // After super.add the new element sits at size() - 1, e.g. adding to a 3-element list
        // reports an insertion at index 2, count 1.
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T t) {
        super.add(index, t);
        notifyInserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        // start is read before the add so it marks the first new slot; adding 2 items to a
        // 4-element list reports an insertion at 4, count 2.
        int start = size();
        boolean added = super.addAll(c);
        // An empty collection adds nothing and fires no callback.
        if (added) {
            notifyInserted(start, c.size());
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean added = super.addAll(index, c);
        if (added) {
            notifyInserted(index, c.size());
        }
        return added;
    }

    @Override
    public void clear() {
        // The size is captured before clearing because it is 0 afterwards; clearing an empty list
        // stays silent.
        int size = size();
        super.clear();
        if (size != 0) {
            notifyRemoved(0, size);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyRemoved(index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        // Goes through remove(int) so the removal is reported once, at the index where the first
        // equal element was found.
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T t) {
        T old = super.set(index, t);
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            // A replacement is reported as a change of one item, not as a removal plus an
            // insertion.
            callback.onItemRangeChanged(this, index, 1);
        }
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // toIndex is exclusive, so removeRange(2, 5) reports three removals starting at index 2.
        notifyRemoved(fromIndex, toIndex - fromIndex);
    }

    @SuppressWarnings("unchecked")
    private void notifyInserted(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyRemoved(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }
}
