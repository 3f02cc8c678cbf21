/*
 * Pushes the selected product and coupon into the order-price sections of a vlayout list. The
 * first top, coupon and bottom sub-adapters found by exact class each receive their part. Updates
 * requested while the RecyclerView is computing layout are postponed and retried.
 */
package com.brivetor.prisazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.CouponVo;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.adapter.delegate.BaseDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceCouponAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceTopAdapter;

public class OrderPriceAdapter extends BaseDelegateAdapter {

    public OrderPriceAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void setCurrentProductListVo(ProductListVo currentProductSelect, CouponVo currentCoupon) {
        RecyclerView recyclerView =  mLayoutManager.getRecyclerView();
        // RecyclerView throws if adapter data changes during a layout pass, so the call re-posts
        // itself every 500 ms until no pass is running. Sections that are not present are skipped
        // silently.
        if(recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() -> {
                setCurrentProductListVo(currentProductSelect,currentCoupon);
            }, 500l);
            return;
        }
        OrderPriceTopAdapter orderPriceTopAdapter = getAdapter(OrderPriceTopAdapter.class,0);
        if(orderPriceTopAdapter != null) {
            orderPriceTopAdapter.setHint(currentProductSelect);
        }
        OrderPriceCouponAdapter couponAdapter = getAdapter(OrderPriceCouponAdapter.class,0);
        if(couponAdapter != null) {
            couponAdapter.setData(currentCoupon);
        }
        OrderPriceBottomAdapter bottomAdapter = getAdapter(OrderPriceBottomAdapter.class,0);
        if(bottomAdapter != null) {
            bottomAdapter.setProductListVo(currentProductSelect);
        }
    }
}
