/*
 * Stand-in for AndroidX GridLayoutManager: lines of spanCount cells along the LinearLayoutManager
 * stand-in's axis, each item taking the cells its SpanSizeLookup gives.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // AndroidX throws IllegalArgumentException for a span count below 1, but this stub raises
        // it to 1.
        mSpanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    int spanSizeAt(int position) {
        return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
    }

    @Override
    protected int layoutItems(List<RecyclerView.ViewHolder> holders) {
        return layoutGrid(holders, 0, holders.size(), mSpanCount, 0, 0, mCrossSize);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
