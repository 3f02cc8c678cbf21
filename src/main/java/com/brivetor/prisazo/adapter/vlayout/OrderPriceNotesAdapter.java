package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Adds one static row inflated from a layout resource chosen by the caller, with no data to bind.
 */
public class OrderPriceNotesAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    /**
     * Layout resource id passed in by the caller and inflated in onCreateViewHolder.
     */
    public int mLayout;

    public OrderPriceNotesAdapter(int layout) {
        mLayout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DRViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false));
    }

    /**
     * Intentionally empty: the inflated layout is shown exactly as defined.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
