/*
 * Builds a one-row section whose view holds a nested vertical list of help and agreement entries,
 * and sends taps on those entries to screens opened through the order-price activity. On every
 * bind it takes the context and the inner RecyclerView from the holder, then initRecyclerView
 * attaches a GeneralAdapter and loads the entries from initData. The ConfigManager isCccz flag
 * decides whether the first two entries appear. The click handler reads the same flag to map a
 * tapped row back to its entry, so the list order and the click mapping must change together.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.entity.MyServerBean;
import com.prisazo.picbook.manager.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPriceProblemAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * Set on each bind from the holder and read by initRecyclerView, so it is null until the first
     * bind.
     */
    private RecyclerView mRecyclerView;
    /**
     * Taken from the bound item view and used both to build the layout manager and to resolve the
     * entry names in initData.
     */
    private Context mContext;
    private GeneralAdapter<MyServerBean> mGeneralAdapter;
    private OrderPriceActivity mOrderPriceActivity;
    private int mLayout;

    public OrderPriceProblemAdapter(OrderPriceActivity activity, int layout) {
        mOrderPriceActivity = activity;
        mLayout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper linearLayoutHelper = new SingleLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The context and inner list are refreshed before initRecyclerView runs, because
        // initRecyclerView and initData read these fields rather than taking parameters.
        mContext = holder.itemView.getContext();
        mRecyclerView = holder.getView(R.id.recycler_view_problem);
        initRecyclerView();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row; the individual entries live in the nested
        // RecyclerView.
        return 1;
    }

    /**
     * Row indexes must match the click handler's order: common problem, trading record, member,
     * user and privacy agreements. With isCccz true only the last three are added, giving three
     * rows instead of five.
     */
    private List<MyServerBean> initData() {
        List<MyServerBean> data = new ArrayList<>();
        if (!ConfigManager.getInstant().isCccz()) {
            data.add(new MyServerBean(mContext.getResources().getString(R.string.common_problem), 0));
        }
        if (!ConfigManager.getInstant().isCccz()) {
            data.add(new MyServerBean(mContext.getResources().getString(R.string.trading_record), 0));
        }
        data.add(new MyServerBean(mContext.getResources().getString(R.string.member_server_protocol), 0));
        data.add(new MyServerBean(mContext.getResources().getString(R.string.user_server_protocol), 0));
        data.add(new MyServerBean(mContext.getResources().getString(R.string.privacy_server_protocol), 0));
        return data;
    }

    private void initRecyclerView() {
        // A new vertical layout manager is set on every bind, so a rebound inner list never keeps
        // a manager from an earlier bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created once and reused across rebinds; only its listener and data are
        // replaced on later binds.
        if (mGeneralAdapter == null) {
            mGeneralAdapter = new GeneralAdapter<MyServerBean>(mContext,
                    R.layout.item_about_us) {
                @Override
                public void convert(DRViewHolder holder, MyServerBean bean, int position, List<Object> payloads) {
                    holder.setText(R.id.text_view_name, bean.getName());
                    // Hides the divider under the final row only; with five entries, row 4 gets
                    // INVISIBLE and rows 0 to 3 stay VISIBLE.
                    boolean isLast = position == mGeneralAdapter.getDatas().size() - 1;
                    View view = holder.getView(R.id.view);
                    view.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
                }
            };
        }
        mGeneralAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With isCccz the list starts at the member agreement, so the index is shifted
                // into the full five-entry numbering; tapping row 0 becomes 2 and opens the
                // privacy screen with 4.
                if (ConfigManager.getInstant().isCccz()) {
                    position += 2;
                }
                if (position == 0) {
                    mOrderPriceActivity.openActivityUtil.openCommonProblem();
                } else if (position == 1) {
                    mOrderPriceActivity.openActivityUtil.openBuyRecordActivity();
                } else if (position == 2) {
                    mOrderPriceActivity.openActivityUtil.openPrivacyActivity(4);
                } else if (position == 3) {
                    mOrderPriceActivity.openActivityUtil.openPrivacyActivity(1);
                } else if (position == 4) {
                    mOrderPriceActivity.openActivityUtil.openPrivacyActivity(2);
                }
            }

            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onFocusChange(View view, boolean b, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(mGeneralAdapter);
        // The data is reset after the adapter is attached, and rebuilt from initData on every bind
        // so the entries follow the current isCccz value.
        mGeneralAdapter.resetData(initData());
    }
}
