/*
 * RecyclerView decoration that gives each item fixed left, right, top and bottom insets. It also
 * offers helpers that test whether a view is bound to the first or the last adapter position.
 */
package com.brivetor.prisazo.transform;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationDR extends RecyclerView.ItemDecoration {

    public final int mL;
    public final int mR;
    public final int mT;
    public final int mB;
    public int position;

    public ItemDecorationDR(int l, int r, int t, int b) {
        mL = l;
        mR = r;
        mT = t;
        mB = b;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mL;
        outRect.bottom = mB;
        outRect.right = mR;
        outRect.top=mT;
    }

    public boolean isFirst(RecyclerView parent, View view) {
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view that is not
        // bound, so such a view is never first.
        int position = parent.getChildAdapterPosition(view);
        return (position == 0);
    }

    public boolean isLast(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, only position 4 counts as last.
        return (position == adapter.getItemCount() - 1);
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
