/*
 * Shows a list of order records as one vlayout linear section. resetData copies the given orders
 * into the adapter's own list and refreshes. Each bound row fills in the name, order id, formatted
 * pay time, status and pay type from one OrderInfoVo, plus a price text built from its sales
 * price.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lib.base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BugRecordListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "ListAdapter";
    /**
     * The adapter owns this list and resetData refills it in place. It starts empty, so
     * getItemCount reports 0 until data arrives.
     */
    public List<OrderInfoVo> mList;
    /**
     * Currency prefix, loaded from resources on the first bind and then reused for every later
     * row.
     */
    public String mRMB;

    public BugRecordListAdapter() {
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Copies the elements rather than keeping the caller's list, so later changes to that list
     * don't reach the adapter. A null argument just clears the rows.
     */
    public void resetData(List<OrderInfoVo> list) {
        if (mList != null) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        if (mList.size() < position) {
            return;
        }

        Context context = holder.getConvertView().getContext();
        OrderInfoVo orderInfoVo = mList.get(position);
        ((TextView) holder.getView(R.id.text_view_name)).setText(orderInfoVo.getProName());
        ((TextView) holder.getView(R.id.text_view_number)).setText(orderInfoVo.getOrderId());
        ((TextView) holder.getView(R.id.text_view_date)).setText(DateUtil.formatDateTime(orderInfoVo.getPayTime()));
        ((TextView) holder.getView(R.id.text_view_result)).setText(orderInfoVo.getOrderStatusStr());
        ((TextView) holder.getView(R.id.text_view_order_type)).setText(orderInfoVo.getPayTypeStr());
        TextView textView = (TextView) holder.getView(R.id.text_view_price);
        if (TextUtils.isEmpty(mRMB)) {
            mRMB = context.getString(R.string.rmb);
        }
        // The stored sales price is divided by 100.0 and the double is concatenated as is: 1999
        // gives "19.99" after the prefix, and 2000 gives "20.0".
        double price = orderInfoVo.getPriceSales() / 100.0;
        textView.setText(mRMB + price);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_record, parent, false);

        return new DRViewHolder(view);
    }
}
