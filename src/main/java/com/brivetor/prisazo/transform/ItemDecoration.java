/*
 * RecyclerView decoration that gives every item the same fixed left, right, top and bottom gaps,
 * all set once in the constructor.
 */
package com.brivetor.prisazo.transform;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    public final int mL;
    public final int mR;
    public final int mT;
    public final int mB;
    public int position;

    public ItemDecoration(int l, int r, int t, int b) {
        mL = l;
        mR = r;
        mT = t;
        mB = b;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same insets are returned for each item, whatever its adapter position.
        outRect.left = mL;
        outRect.bottom = mB;
        outRect.right = mR;
        outRect.top=mT;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
