/*
 * Feeds CouponVo items to a vlayout DelegateAdapter built from a ConvertListAdapter and an
 * EmptyAdapter, each found by type rather than by index. setData shows the empty view when there
 * are no coupons and passes the data on to the list adapter if one is present.
 */
package com.brivetor.prisazo.adapter;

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

    public @Nullable
    List<Adapter> mAdapters;

    public ConvertMemberDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);

    }

    /**
     * Returns the first EmptyAdapter in child order; callers must check mAdapters for null first,
     * as setData does.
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

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }


    /**
     * A null list counts as empty: null or a 0-size list shows the empty view, while 3 coupons
     * hide it. The list adapter receives the data as given, null included.
     */
    public void setData(List<CouponVo> data) {
        if (mAdapters != null) {
            boolean isEmpty = data == null || data.size() == 0;
            EmptyAdapter emptyAdapter = getEmptyAdapter();
            if (emptyAdapter != null) {
                emptyAdapter.show(isEmpty, R.drawable.ic_vector_collect_empty, App.getInstance().getString(R.string.not_convert_data));
            }
            ConvertListAdapter listAdapter = getListAdapter();
            if (listAdapter != null) {
                listAdapter.setData(data);
            }
        }
    }

}
