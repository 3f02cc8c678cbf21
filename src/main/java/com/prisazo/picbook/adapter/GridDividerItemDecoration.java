/*
 * Adds spacing around RecyclerView grid items. Every item gets half the horizontal spacing on each
 * side, so two neighbors together are spaced by the full amount, and each item gets a fixed top
 * gap. With canSpecial set, items in the first row get an extra dp_3 dimension on top, read from
 * the current activity's resources.
 */
package com.prisazo.picbook.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.AppManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacingLeftRight;
    private int spacingTop;
    private boolean canSpecial;


    /**
     * The spacing values go straight into the offset rectangle, so they are in pixels.
     */
    public GridDividerItemDecoration(int spacingLeftRight, int spacingTop, Boolean canSpecial) {
        this.spacingLeftRight = spacingLeftRight;
        this.spacingTop = spacingTop;
        this.canSpecial = canSpecial;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The cast requires the RecyclerView to use a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        //列数
        int spanCount = layoutManager.getSpanCount();
        //当前item当前列数
        int currentSpan = position %spanCount;

        outRect.left = spacingLeftRight / 2;
        outRect.right = spacingLeftRight / 2;
        if (canSpecial) {
            // The first row is positions 0 to spanCount-1; for example, with 3 columns, positions
            // 0, 1 and 2 get spacingTop plus dp_3.
            if (position <= (spanCount - 1)) {
                // AppManager must have a current activity whenever offsets are computed for the
                // first row.
                AppManager manager = AppManager.getInstance();

                float dp_3_dimension = manager.currentActivity()
                        .getResources()
                        .getDimension(R.dimen.dp_3);
                outRect.top = spacingTop + (int) dp_3_dimension;
            } else {
                outRect.top = spacingTop;
            }
        } else {
            outRect.top = spacingTop;
        }
    }
}
