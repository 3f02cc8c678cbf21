/*
 * Stand-in for vlayout's VirtualLayoutManager: a vertical LinearLayoutManager stand-in whose
 * positions are laid out range by range, each by its sub-adapter's LayoutHelper (a column, a grid
 * of spanCount cells between margins, an item fixed at the top-left, or one sticking to the top).
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VirtualLayoutManager extends LinearLayoutManager {
    private List<LayoutHelper> mHelpers = new ArrayList<>();

    public VirtualLayoutManager(Context context) {
        super(context);
    }

    /** The RecyclerView this manager lays out, or null before it is set on one. */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutHelpers(List<LayoutHelper> helpers) {
        mHelpers = helpers == null ? new ArrayList<>() : new ArrayList<>(helpers);
        requestLayout();
    }

    @Override
    protected int layoutItems(List<RecyclerView.ViewHolder> holders) {
        int count = holders.size();
        int main = 0;
        int next = 0;
        for (LayoutHelper helper : mHelpers) {
            int from = Math.min(Math.max(helper.mStart, next), count);
            int to = Math.min(helper.mEnd, count);
            if (from > next) {
                main = layoutGrid(holders, next, from, 1, main, 0, mCrossSize);
            }
            for (int i = from; i < to && helper.mFixed; i++) {
                RecyclerView.ViewHolder holder = holders.get(i);
                measureItem(holder, mCrossSize, mCrossMode == View.MeasureSpec.UNSPECIFIED
                        ? mCrossMode : View.MeasureSpec.AT_MOST);
                placeItem(holder, 0, 0);
            }
            if (!helper.mFixed && to > from) {
                int left = helper.mMarginLeft;
                main = layoutGrid(holders, from, to, helper.mSpanCount, main, left,
                        Math.max(0, mCrossSize - left - helper.mMarginRight));
            }
            for (int i = from; i < to && (helper.mFixed || helper.mSticky); i++) {
                holders.get(i).itemView.setTranslationZ(1f);
            }
            next = Math.max(next, to);
        }
        if (next < count) {
            main = layoutGrid(holders, next, count, 1, main, 0, mCrossSize);
        }
        return main;
    }

    @Override
    protected int scrollShift(RecyclerView.ViewHolder holder, int scroll) {
        int position = holder.getAdapterPosition();
        for (LayoutHelper helper : mHelpers) {
            if (position >= helper.mStart && position < helper.mEnd) {
                if (helper.mFixed) {
                    return 0;
                }
                if (helper.mSticky) {
                    return Math.min(scroll, frameStart(holder));
                }
            }
        }
        return scroll;
    }
}
