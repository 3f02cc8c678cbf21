/*
 * Lists redeemed coupons, with one item_convert_member row per CouponVo showing its code, expiry
 * date and membership name. The label prefixes are read from App once, when the adapter is
 * constructed. setData keeps the caller's list and redraws everything.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.vo.CouponVo;
import com.lib.base.util.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConvertListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private List<CouponVo> mList;
    /**
     * Read during construction, so App.getInstance() must already be available when the adapter is
     * created.
     */
    private final String mConvertCode = App.getInstance().getString(R.string.convert_code);
    private final String mConvertMemberDate = App.getInstance().getString(R.string.convert_member_date);

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never called without data.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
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
        CouponVo vo = mList.get(position);
        Long date = vo.getExpireDate();
        holder.setText(R.id.text_view_convert_code, mConvertCode + vo.getCouponCode());
        holder.setText(R.id.text_view_date, DateUtil.formatMillis(date, null));
        holder.setText(R.id.text_view_member_time, mConvertMemberDate + vo.getCouponName());
        // The divider is hidden under the last row only; with 3 coupons, position 2 hides it and
        // positions 0 and 1 show it.
        holder.getView(R.id.view).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convert_member, parent, false);
        return new DRViewHolder(view);
    }
}
