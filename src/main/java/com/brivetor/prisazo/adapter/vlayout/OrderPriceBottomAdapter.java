/*
 * Builds the single bottom pay bar on the order page: it shows the total price and a coupon line
 * from a ProductListVo and sends pay taps to the activity. The price can arrive before or after
 * the row exists. setProductListVo stores the product and writes the text when the binding is
 * already there, and onBindViewHolder writes it again, so whichever happens last fills the views.
 * The binding is kept in a field because the adapter has only one row.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.activity.OrderPriceActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutOrderPriceBottomBinding;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 底部去支付
 */
public class OrderPriceBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    public OrderPriceActivity mOrderPriceActivity;
    public LayoutOrderPriceBottomBinding mBinding;
    public int mLayout;
    public ProductListVo mProductListVo;

    public OrderPriceBottomAdapter(OrderPriceActivity activity, int layout) {
        mOrderPriceActivity = activity;
        mLayout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * A null vo keeps the product set earlier, but the text is still refreshed from it.
     */
    public void setProductListVo(ProductListVo vo) {
        if (vo != null) {
            mProductListVo = vo;
        }
        setPriceText();
    }

    private void setPriceText() {
        if (mProductListVo == null || mOrderPriceActivity == null) {
            return;
        }
        // The binding exists only after onCreateViewHolder; until then the text is applied later,
        // in onBindViewHolder.
        if (mBinding == null) {
            return;
        }
        mBinding.textViewPrice.setText(mProductListVo.getAllPrices());

        TextView textViewCoupon = mBinding.textViewCoupon;
        float couponPrice = mProductListVo.getCouponPrice();
        // A coupon price of exactly zero clears the line. Otherwise the float is turned into a
        // string, for example 5.0f becomes "5.0", and placed in the coupon_price format.
        if (couponPrice == 0) {
            textViewCoupon.setText("");
        } else {
            textViewCoupon.setText(textViewCoupon.getResources().getString(R.string.coupon_price,couponPrice+""));
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        mBinding = LayoutOrderPriceBottomBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DRViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The listener is set again on each bind; the pay button is the only view wired here.
        mBinding.btnPay.setOnClickListener(this::onClick);
        setPriceText();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that StaticUtils.doubleClick() flags are ignored; otherwise the activity's
        // atOnceDredge is called if the activity is set.
        if (StaticUtils.doubleClick()) return;

        if (mOrderPriceActivity != null) {
            mOrderPriceActivity.atOnceDredge();
        }
    }
}
