/*
 * Draws purchase orders as a linear vlayout section, with one item_buy_record row per OrderInfoVo
 * showing name, order id, pay time, status, pay type and price. resetData copies the incoming
 * records into the adapter's own list, so later additions to or removals from the caller's list
 * don't change what is shown until the next reset.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.vo.OrderInfoVo;
import com.lib.base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BugRecordListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "ListAdapter";
    /**
     * Owned by the adapter: it is only cleared and refilled by resetData and is never replaced.
     */
    private List<OrderInfoVo> mList = new ArrayList<>();
    /**
     * The currency prefix is read from resources on the first bind and reused for every later row.
     */
    private String mRMB;

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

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
        // Binds nothing when there are no records.
        if (mList == null || mList.size() == 0 || mList.size() < position) {
            return;
        }
        Context context = holder.getConvertView().getContext();
        OrderInfoVo infoVo = mList.get(position);
        ((TextView) holder.getView(R.id.text_view_name)).setText(infoVo.getProName());
        ((TextView) holder.getView(R.id.text_view_number)).setText(infoVo.getOrderId());
        ((TextView) holder.getView(R.id.text_view_date)).setText(DateUtil.formatDateTime(infoVo.getPayTime()));
        ((TextView) holder.getView(R.id.text_view_result)).setText(infoVo.getOrderStatusStr());
        ((TextView) holder.getView(R.id.text_view_order_type)).setText(infoVo.getPayTypeStr());
        TextView textViewPrice = (TextView) holder.getView(R.id.text_view_price);
        if (TextUtils.isEmpty(mRMB)) {
            mRMB = context.getString(R.string.rmb);
        }
        // The sale price is divided by 100 and appended as a double, so a value of 1990 shows as
        // the prefix plus "19.9" and 2000 as the prefix plus "20.0".
        double price = infoVo.getPriceSales() / 100.00;
        textViewPrice.setText(mRMB + price);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_record, parent, false);
        return new DRViewHolder(view);
    }
}
