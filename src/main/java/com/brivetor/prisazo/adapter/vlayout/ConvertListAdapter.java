/*
 * Shows redeemed coupon entries as a vlayout linear section. setData keeps the caller's list by
 * reference and refreshes. Each row prefixes the coupon code and the coupon name with label
 * strings read once from application resources and formats the expire date. A divider separates
 * rows but is hidden under the last one.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.CouponVo;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lib.base.util.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConvertListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public List<CouponVo> mList;
    /**
     * Read in the constructor from App, so the application instance must already exist when this
     * adapter is created.
     */
    public final String mConvertCode;
    public final String mConvertMemberDate;

    public ConvertListAdapter() {
        mConvertCode = App.getInstance().getString(R.string.convert_code);
        mConvertMemberDate = App.getInstance().getString(R.string.convert_member_date);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows, so no row is bound while mList is
        // null.
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setData(List<CouponVo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        CouponVo couponVo = mList.get(position);
        Long expireTime = couponVo.getExpireDate();
        holder.setText(R.id.text_view_convert_code, mConvertCode + couponVo.getCouponCode());
        // The expire time is passed as a boxed Long straight to DateUtil.formatMillis, with null
        // as its second argument.
        holder.setText(R.id.text_view_date, DateUtil.formatMillis(expireTime, null));

        holder.setText(R.id.text_view_member_time, mConvertMemberDate + couponVo.getCouponName());
        View view = holder.getView(R.id.view);
        // With 3 rows, positions 0 and 1 show the divider and position 2 hides it. VISIBLE is set
        // explicitly because a recycled holder may have last shown the final row.
        view.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convert_member, parent, false);

        return new DRViewHolder(view);
    }
}
