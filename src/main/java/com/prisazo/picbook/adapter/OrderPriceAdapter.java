/*
 * Passes the chosen product and coupon to the order price screen's top, coupon and bottom section
 * adapters in one call. Each section adapter is looked up by class, and any that is absent is
 * skipped.
 */
package com.prisazo.picbook.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.adapter.delegate.BaseDelegateAdapter;
import com.prisazo.picbook.vo.CouponVo;
import com.prisazo.picbook.vo.ProductListVo;

public class OrderPriceAdapter extends BaseDelegateAdapter {

    public OrderPriceAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void setCurrentProductListVo(ProductListVo productListVo, CouponVo coupon) {
        RecyclerView recyclerView = mLayoutManager.getRecyclerView();
        // RecyclerView rejects adapter change notifications while it computes layout, and the
        // section setters notify. So the whole call is retried after 500 ms with the same
        // arguments until layout has finished.
        if (recyclerView.isComputingLayout()) {
            recyclerView.postDelayed(() -> {
                this.setCurrentProductListVo(productListVo, coupon);
            }, 500);
            return;
        }

        OrderPriceTopAdapter adapter1 = getAdapter(OrderPriceTopAdapter.class, 0);
        if (adapter1 != null) {
            adapter1.setHint(productListVo);
        }

        OrderPriceCouponAdapter adapter2 = getAdapter(OrderPriceCouponAdapter.class, 0);
        if (adapter2 != null) {
            adapter2.setData(coupon);
        }

        OrderPriceBottomAdapter adapter3 = getAdapter(OrderPriceBottomAdapter.class, 0);
        if (adapter3 != null) {
            adapter3.setProductListVo(productListVo);
        }

    }

}
