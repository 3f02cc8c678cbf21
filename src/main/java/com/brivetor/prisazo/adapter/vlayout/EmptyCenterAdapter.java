/*
 * Empty-state section that inflates a centered layout and, after the base binding, pushes the
 * image down by mTop pixels as a top margin. The image's layout params are cast to
 * ConstraintLayout params, so the layout must place the image in a ConstraintLayout.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import org.jetbrains.annotations.NotNull;

public class EmptyCenterAdapter extends EmptyAdapter {

    /**
     * Top margin for the image in pixels; 0 with the no-argument constructor.
     */
    public int mTop;

    public EmptyCenterAdapter() {
    }

    public EmptyCenterAdapter(int top) {
        this.mTop = top;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mImageView != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
            params.setMargins(0, mTop, 0, 0);
            mImageView.setLayoutParams(params);
        }
    }

    @Override
    public int getLayoutItem() {
        return R.layout.layout_item_empty_center;
    }


}
