/*
 * Supplies a single-row vlayout section whose inflated layout holds a nested vertical list of five
 * fixed help and agreement entries. The nested list is built in onBindViewHolder rather than
 * onCreateViewHolder, because it needs the Context and the RecyclerView taken from the bound item
 * view. Both are stored in fields that initRecyclerView and initData then read, so those two must
 * only run after a bind. Each tap is routed by its row position to a navigation call on the owning
 * activity's openActivityUtil, so the order of entries in initData and the branches in onItemClick
 * must stay in step.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.activity.OrderPriceActivity;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.MyServerBean;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPriceProblemAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * Kept only to reach its openActivityUtil when a row is tapped.
     */
    public OrderPriceActivity mOrderPriceActivity;
    /**
     * Null until the first onBindViewHolder, and initData dereferences it, so it must not be
     * called before a bind.
     */
    public Context mContext;
    public int mLayout;
    public RecyclerView mRecyclerView;
    public GeneralAdapter<MyServerBean> mGeneralAdapter;

    public OrderPriceProblemAdapter(OrderPriceActivity orderPriceActivity, int layout) {
        this.mOrderPriceActivity = orderPriceActivity;
        this.mLayout = layout;
    }

    /**
     * Builds the five rows from string resources, each with 0 as its second argument. The order
     * fixes the click mapping: 0 common problems, 1 trading record, 2 member protocol, 3 user
     * protocol, 4 privacy protocol.
     */
    private List<MyServerBean> initData() {
        ArrayList<MyServerBean> list = new ArrayList<>();
        Resources res = mContext.getResources();
        list.add(new MyServerBean(res.getString(R.string.common_problem), 0));
        list.add(new MyServerBean(res.getString(R.string.trading_record), 0));
        list.add(new MyServerBean(res.getString(R.string.member_server_protocol), 0));
        list.add(new MyServerBean(res.getString(R.string.user_server_protocol), 0));
        list.add(new MyServerBean(res.getString(R.string.privacy_server_protocol), 0));
        return list;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The nested adapter is created once and reused on later binds. The layout manager, click
        // listener and data are still set again on every bind.
        if (mGeneralAdapter == null) {
            mGeneralAdapter = new GeneralAdapter<MyServerBean>(mContext, R.layout.item_about_us) {
                @Override
                public void convert(DRViewHolder holder, MyServerBean bean, int position, List<Object> payloads) {
                    holder.setText(R.id.text_view_name, bean.getName());
                    // Hides the divider only on the last row. With five rows, position 4 gets
                    // INVISIBLE, which keeps its space, and positions 0 to 3 stay VISIBLE.
                    boolean lastItem = position == mGeneralAdapter.getDatas().size() - 1;
                    holder.getView(R.id.view).setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
                }
            };
        }
        mGeneralAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions 0 and 1 open dedicated screens. Positions 2, 3 and 4 open the privacy
                // screen with pages 4, 1 and 2 respectively, and any other position does nothing.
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
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(mGeneralAdapter);
        // Each bind replaces the rows with a freshly built list, so repeated binds never add
        // duplicate entries.
        mGeneralAdapter.resetData(initData());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-item helper, matching getItemCount of 1.
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // These two fields must be set before initRecyclerView, which reads both.
        mContext = holder.itemView.getContext();
        mRecyclerView = holder.getView(R.id.recycler_view_problem);
        initRecyclerView();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return 1;
    }


}
