/*
 * Adds one fixed footer cell to a vlayout list by inflating layout_main_bottom inside a
 * SingleLayoutHelper. The cell carries no data: getItemCount is always 1 and nothing is bound, so
 * the layout is shown exactly as inflated.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class MainTagListBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DRViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_bottom, parent, false));
    }
}
