/*
 * Adds one fixed hint row inflated from layout_order_price_hint. The row has no data, so binding
 * does nothing and the row count is always 1.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class OrderPriceHintAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "OrderPriceHintAdapter";

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_price_hint, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Intentionally empty: everything in the row comes from the layout file.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
