/*
 * Stand-in for AndroidX StaggeredGridLayoutManager: spanCount columns (or rows), each item going
 * to the one that ends first; the last visible position of each is read from the laid-out views.
 */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Puts each item in whichever span ends first and records that span, which
 * findLastVisibleItemPositions reads back.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    private final int mSpanCount;
    private int[] mSpanOf = new int[0];

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = Math.max(1, spanCount);
        mVertical = orientation == RecyclerView.VERTICAL;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    protected int layoutItems(List<RecyclerView.ViewHolder> holders) {
        int[] ends = new int[mSpanCount];
        mSpanOf = new int[holders.size()];
        for (int i = 0; i < holders.size(); i++) {
            int span = 0;
            for (int s = 1; s < mSpanCount; s++) {
                if (ends[s] < ends[span]) {
                    span = s;
                }
            }
            int cellStart = mCrossSize * span / mSpanCount;
            int cellEnd = mCrossSize * (span + 1) / mSpanCount;
            RecyclerView.ViewHolder holder = holders.get(i);
            measureItem(holder, cellEnd - cellStart, mCrossMode == View.MeasureSpec.UNSPECIFIED
                    ? mCrossMode : View.MeasureSpec.EXACTLY);
            placeItem(holder, ends[span], cellStart);
            ends[span] += decoratedMain(holder);
            mSpanOf[i] = span;
        }
        int end = 0;
        for (int e : ends) {
            end = Math.max(end, e);
        }
        return end;
    }

    /** The last visible position in each span (NO_POSITION where none shows). */
    public int[] findLastVisibleItemPositions(int[] into) {
        // In this stub, an into array shorter than the span count is replaced by a new array,
        // unlike AndroidX, which throws IllegalArgumentException.
        int[] result = into != null && into.length >= mSpanCount ? into : new int[mSpanCount];
        Arrays.fill(result, RecyclerView.NO_POSITION);
        if (mRecyclerView == null) {
            return result;
        }
        List<RecyclerView.ViewHolder> holders = mRecyclerView.holders();
        for (int i = 0; i < holders.size() && i < mSpanOf.length; i++) {
            RecyclerView.ViewHolder holder = holders.get(i);
            if (holder != null && isShown(holder.itemView)) {
                result[mSpanOf[i]] = i;
            }
        }
        return result;
    }

    private boolean isShown(View view) {
        RecyclerView rv = mRecyclerView;
        return mVertical ? view.getBottom() > 0 && view.getTop() < rv.getHeight()
                : view.getRight() > 0 && view.getLeft() < rv.getWidth();
    }
}
