/*
 * Adds one fixed hint row whose common-problem text opens the common problem screen. The activity
 * given to the constructor is kept only to reach its openActivityUtil when that text is tapped.
 * Each bind sets this adapter as that view's click listener.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class OrderPriceMemberHint1Adapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    public BaseActivity mBaseActivity;

    public OrderPriceMemberHint1Adapter(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_price_hint_1, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Only the common-problem text is clickable; the rest of the row has no listener.
        holder.getView(R.id.text_view_common_problem).setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Opens the screen through the activity's openActivityUtil; unlike the other adapters
        // here, no double-click check is made.
        mBaseActivity.openActivityUtil.openCommonProblem();
    }
}
