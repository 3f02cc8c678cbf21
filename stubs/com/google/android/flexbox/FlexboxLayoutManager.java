/*
 * Stand-in for flexbox's FlexboxLayoutManager: the RecyclerView stand-in's items in rows from the
 * start edge, each item at its own size, a new row begun when the next item no longer fits (with
 * FlexWrap.WRAP). Rows from the start edge are the only arrangement here: the apps set
 * FlexDirection.ROW and JustifyContent.FLEX_START.
 */
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexWrap = FlexWrap.WRAP;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        // Rows are the only direction here.
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        // Rows always start at the start edge here.
    }

    @Override
    protected int layoutItems(List<RecyclerView.ViewHolder> holders) {
        return layoutFlow(holders, 0, holders.size(), mFlexWrap == FlexWrap.WRAP, 0);
    }
}
