/*
 * Drives a coupon-conversion list with an empty-state placeholder. setData shows or hides the
 * placeholder by whether coupons arrived, and hands the same list to the list section. Sections
 * are found by type, so their order in setAdapters does not matter.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.CouponVo;
import com.brivetor.prisazo.adapter.vlayout.ConvertListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import java.util.List;

public class ConvertMemberDelegateAdapter extends DelegateAdapter {

    @Nullable
    public List<Adapter> mAdapters;

    public ConvertMemberDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * Returns the first EmptyAdapter by instanceof, so subclasses also match. It iterates
     * mAdapters without a null check and relies on setData having checked it first.
     */
    private EmptyAdapter getEmptyAdapter() {
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof EmptyAdapter) {
                return (EmptyAdapter) adapter;
            }
        }
        return null;
    }

    private ConvertListAdapter getListAdapter() {
        for (Adapter adapter : mAdapters) {
            if (adapter instanceof ConvertListAdapter) {
                return (ConvertListAdapter) adapter;
            }
        }
        return null;
    }

    public void setData(List<CouponVo> couponList) {
        if (mAdapters != null) {
            // A null list counts as empty. Null or zero coupons show the placeholder and one
            // coupon hides it, and the list section still receives the null or empty list.
            boolean empty = couponList == null || couponList.size() == 0;
            EmptyAdapter emptyAdapter = getEmptyAdapter();
            if (emptyAdapter != null) {
                emptyAdapter.show(empty, R.drawable.ic_vector_collect_empty, App.getInstance().getString(R.string.not_convert_data));
            }
            // 列表
            ConvertListAdapter listAdapter = getListAdapter();
            if (listAdapter != null) {
                listAdapter.setData(couponList);
            }
        }

    }
}
