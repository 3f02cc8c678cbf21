/*
 * Shows one fixed row from item_order_price_hint_1. Tapping its text_view_common_problem view
 * opens the common problem screen through the activity's openActivityUtil. The adapter itself
 * serves as the click listener.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;

import org.jetbrains.annotations.NotNull;

public class OrderPriceMemberHint1Adapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    private BaseActivity mBaseActivity;

    public OrderPriceMemberHint1Adapter(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        // mBaseActivity comes from the constructor and is used without a null check, so a non-null
        // activity must be passed in.
        mBaseActivity.openActivityUtil.openCommonProblem();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Attached on every bind, so a recycled or recreated row always carries the listener.
        holder.getView(R.id.text_view_common_problem).setOnClickListener(this);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_price_hint_1, parent, false);
        return new DRViewHolder(view);
    }
}
