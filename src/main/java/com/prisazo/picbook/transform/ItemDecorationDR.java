/*
 * RecyclerView decoration that gives every item the same fixed left, right, top and bottom insets
 * from the constructor; isFirst and isLast test an item's adapter position.
 */
package com.prisazo.picbook.transform;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationDR extends RecyclerView.ItemDecoration {
    private int mPosition;
    private final int mB;
    private final int mL;
    private final int mT;
    private final int mR;

    /**
     * Argument order is left, right, top, bottom, which differs from the field order.
     */
    public ItemDecorationDR(int l, int r, int t, int b) {
        mL = l;
        mR = r;
        mT = t;
        mB = b;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets apply to each item, so gaps between neighbours add up: in a vertical list, t=8
        // and b=8 leave 16 between rows.
        outRect.left = mL;
        // 底部的间距
        outRect.bottom = mB;
        outRect.right = mR;
        outRect.top = mT;
    }

    public boolean isFirst(RecyclerView parent, View view) {
        return parent.getChildAdapterPosition(view) == 0;
    }

    public boolean isLast(RecyclerView parent, View view) {
        RecyclerView.Adapter adpater = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // Last means the adapter position equals the item count minus one, so with 5 items that is
        // position 4.
        return position == adpater.getItemCount() - 1;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
