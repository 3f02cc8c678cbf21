/*
 * Shows one fixed hint row inflated from layout_order_price_hint. Its channel_show image is hidden
 * when ConfigManager.getInstant().isCccz() is true and shown otherwise.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.manager.ConfigManager;

import org.jetbrains.annotations.NotNull;

public class OrderPriceHintAdapter extends DelegateAdapter.Adapter<DRViewHolder>{

    private static final String TAG = "OrderPriceHintAdapter";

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
        ImageView imageView = holder.getView(R.id.channel_show);
        // The check runs on every bind, so a rebind picks up the current config value.
        imageView.setVisibility(ConfigManager.getInstant().isCccz() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_price_hint, parent, false);
        return new DRViewHolder(view);
    }
}
