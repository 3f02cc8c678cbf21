/*
 * Adds one fixed row inflated from layout_null_bottom and laid out by a SingleLayoutHelper. It
 * reads no data and binds nothing, so the row shows only whatever the layout file defines.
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

/**
 *
 * 首页间隔少
 */
public class MainVideoBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_null_bottom, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Nothing to bind; the row's content comes entirely from the inflated layout.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the other sections of the list are empty.
        return 1;
    }
}
