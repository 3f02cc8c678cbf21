/*
 * Shows one static row inflated from the layout resource passed to the constructor. Nothing is
 * bound, so the row shows only what the layout itself contains.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.adapter.base.DRViewHolder;

import org.jetbrains.annotations.NotNull;

public class OrderPriceNotesAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private int mLayout;


    public OrderPriceNotesAdapter(int layout) {
        mLayout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // mLayout must be a valid layout resource id, since every onCreateViewHolder call inflates
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);

        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * No data to bind: the row's content comes entirely from the inflated layout.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
    }


}
