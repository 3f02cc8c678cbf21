/*
 * Reuses the placeholder logic of EmptyAdapter with a centered layout, and pushes the image down
 * by a top margin given at construction. The no-argument constructor leaves that margin at zero.
 */
package com.prisazo.picbook.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;

import org.jetbrains.annotations.NotNull;

public class EmptyCenterAdapter extends EmptyAdapter {
    private int mTop;

    public EmptyCenterAdapter(int top) {
        mTop = top;
    }

    public EmptyCenterAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder rvHolder, int position) {
        super.onBindViewHolder(rvHolder, position);

        // 更新margin
        if (mImageView != null) {
            // The cast needs the image's layout params to be ConstraintLayout params; the left,
            // right and bottom margins are reset to zero.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
            lp.setMargins(0, mTop, 0, 0);
            mImageView.setLayoutParams(lp);
        }

    }

    @Override
    public int getLayoutItem() {
        return R.layout.layout_item_empty_center;
    }
}
