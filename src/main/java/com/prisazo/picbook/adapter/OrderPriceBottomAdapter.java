/*
 * Shows one footer row with the product's total price, an optional coupon line and a pay button.
 * The binding made in onCreateViewHolder is kept, so setProductListVo rewrites the texts directly
 * once the row exists; before that, setPriceText returns early and onBindViewHolder fills the
 * texts in. A pay click calls atOnceDredge on the owning activity unless StaticUtils.doubleClick
 * reports a repeated click.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.databinding.LayoutOrderPriceBottomBinding;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ProductListVo;

import org.jetbrains.annotations.NotNull;

public class OrderPriceBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    private int mLayout;
    private OrderPriceActivity mOrderPriceActivity;
    private LayoutOrderPriceBottomBinding mBinding;
    private ProductListVo mProductListVo;


    public OrderPriceBottomAdapter(OrderPriceActivity activity, int layout) {
        mOrderPriceActivity = activity;
        mLayout = layout;
    }


    /**
     * Needs the product, the activity and the binding; if any is missing, the current texts stay
     * unchanged.
     */
    private void setPriceText() {
        ProductListVo productListVo = mProductListVo;
        if (productListVo == null) {
            return;
        }

        OrderPriceActivity activity = mOrderPriceActivity;
        if (activity == null) {
            return;
        }

        LayoutOrderPriceBottomBinding binding = mBinding;
        if (binding == null) {
            return;
        }

        binding.textViewPrice.setText(productListVo.getAllPrices());

        TextView tvCoupon = binding.textViewCoupon;

        float couponPrice  = productListVo.getCouponPrice();

        // A coupon price of exactly 0 clears the line; any other value, for example 5.0, is
        // inserted as the text "5.0" into the coupon_price string.
        if(couponPrice == 0){
            tvCoupon.setText("");
        }else{
            tvCoupon.setText(tvCoupon.getResources().getString(R.string.coupon_price, "" + couponPrice));
        }

    }


    @Override
    public void onClick(View view) {

        if (StaticUtils.doubleClick()) {
            return;
        }

        OrderPriceActivity activity = mOrderPriceActivity;
        if (activity == null) {
            return;
        }

        activity.atOnceDredge();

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

    /**
     * A null argument keeps the previous product but still refreshes the texts from it.
     */
    public void setProductListVo(ProductListVo productListVo) {
        if (productListVo != null) {
            mProductListVo = productListVo;
        }
        setPriceText();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The button listener is set on every bind, on the binding kept from the latest
        // onCreateViewHolder.
        mBinding.btnPay.setOnClickListener(this);
        setPriceText();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        mBinding = LayoutOrderPriceBottomBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DRViewHolder(mBinding.getRoot());
    }

}
