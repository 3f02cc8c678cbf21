/*
 * Supplies the single-row section of the order page: it shows the user's header and a horizontal
 * list of purchasable products, keeps one product selected, and sends the order and protocol
 * clicks back to OrderPriceActivity. setDate stores the product list and triggers a rebind.
 * onBindViewHolder then rebuilds the nested list, rewires the order button and protocol link, and
 * shows the network-error view when the list is null or empty. mSelectPosition is shared by the
 * nested adapter, its click listener and onClick. Binding row 0 while nothing is selected selects
 * it, taps move the selection, and onClick reads the selected product to pick the protocol page.
 * Each selection is reported through onSelectData and switches the protocol text between the
 * default and auto-renew wording.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.activity.OrderPriceActivity;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.transform.ItemDecorationDR;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPriceShowAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    public static final String TAG = "OrderPriceShowAdapter";
    public int mLayout;
    public List<ProductListVo> mProductList;
    public ItemDecorationDR mItemDecorationDR;
    public OrderPriceActivity mOrderPriceActivity;
    /**
     * -1 means nothing is selected. It is only ever set to 0 in convert or to a tapped position,
     * and is never set back to -1.
     */
    public int mSelectPosition = -1;
    public GeneralAdapter<ProductListVo> mProductAdapter;
    /**
     * Stored so setProtocolText can update it later. Until initClick runs it is null and
     * setProtocolText does nothing.
     */
    public TextView mTextViewServerProtocol;
    public CheckBox mCheckbox;

    public OrderPriceShowAdapter(OrderPriceActivity orderPriceActivity, int res) {
        this.mOrderPriceActivity = orderPriceActivity;
        this.mLayout = res;
    }

    /**
     * The checkbox is forced to checked on every bind, so an unchecked state does not survive a
     * rebind. The order button and the protocol link both route to onClick.
     */
    private void initClick(DRViewHolder holder) {
        View btn_order = holder.getView(R.id.btn_order);
        mCheckbox = holder.getView(R.id.checkbox);
        mCheckbox.setChecked(true);
        btn_order.setOnClickListener(this::onClick);
        mTextViewServerProtocol = holder.getView(R.id.text_view_server_protocol);
        mTextViewServerProtocol.setOnClickListener(this::onClick);
    }

    /**
     * A null list returns before any layout manager or adapter is attached. An empty list still
     * builds an adapter with no rows.
     */
    private void initRecyclerView(RecyclerView recyclerView, List<ProductListVo> productListVos) {
        if (productListVos == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new nested adapter is created on each call, so getSelectData always reads the list
        // from the latest bind.
        mProductAdapter = new GeneralAdapter<ProductListVo>(recyclerView.getContext(), R.layout.item_price_show) {
            @Override
            public void convert(DRViewHolder holder, ProductListVo vo, int position, List<Object> payloads) {
                String value = vo.getDes();
                // Shows the description with a fixed Chinese phrase removed. A null or empty value
                // is passed through unchanged, because replace would throw on null.
                holder.setText(R.id.text_view_des, TextUtils.isEmpty(value) ? value : value.replace("萌宝绘本故事", ""));
                value = vo.getAlias();
                if (!TextUtils.isEmpty(value)) {
                    value = value.replace("萌宝绘本故事", "");
                }
                TextView textView = holder.getView(R.id.text_view_yj);
                // text_view_yj shows the rmb prefix followed by getPrice, and text_view_price
                // shows getSalesPrices.
                textView.setText(textView.getResources().getString(R.string.rmb) + vo.getPrice());
                holder.setText(R.id.text_view_price, vo.getSalesPrices());
                holder.setText(R.id.text_view_alias, vo.getTitle());
                ImageView imageView = holder.getView(R.id.image_view);
                // Auto-selects the first product while nothing is selected. It marks the product,
                // records position 0, notifies the activity and updates the protocol text. This
                // happens while row 0 is being bound, not when the data is set.
                if (mSelectPosition == -1 && position == 0) {
                    vo.setSelect(true);
                    mSelectPosition = 0;
                    mOrderPriceActivity.onSelectData(vo);
                    setProtocolText(vo.isContinuous());
                }
                imageView.setSelected(vo.isSelect());
            }
        };
        mProductAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row that is already selected is ignored.
                if (mSelectPosition == position) {
                    return;
                }
                // Marks the new row first, then clears the old one. For example, moving from 0 to
                // 2 selects and refreshes item 2, then deselects and refreshes item 0. When
                // mSelectPosition is -1, getSelectData returns null and the clearing step is
                // skipped.
                ProductListVo vo = getSelectData(position);
                if (vo != null) {
                    vo.setSelect(true);
                    mProductAdapter.notifyItemChanged(position);
                    setProtocolText(vo.isContinuous());
                }
                ProductListVo oldVo = getSelectData(mSelectPosition);
                if (oldVo != null) {
                    oldVo.setSelect(false);
                    mProductAdapter.notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = position;
                mOrderPriceActivity.onSelectData(vo);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // -3dp becomes a negative pixel offset, so neighbouring items overlap slightly. The
        // decoration object is created only once.
        int space = ConvertUtils.dp2px(-3.0F);
        if (mItemDecorationDR == null) {
            mItemDecorationDR = new ItemDecorationDR(space, space, 0, 0) {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Removes the outer gap at the list's ends: the first item gets no left
                    // offset, and the last item gets no right offset.
                    if (mItemDecorationDR.isFirst(parent, view)) {
                        outRect.left = 0;
                    } else if (mItemDecorationDR.isLast(parent, view)) {
                        outRect.right = 0;
                    }
                }
            };
        }
        recyclerView.addItemDecoration(mItemDecorationDR);
        recyclerView.setAdapter(mProductAdapter);
        mProductAdapter.resetData(productListVos);
    }

    /**
     * true selects the auto_server_protocol text, false the server_protocol text. Both are read
     * from the App instance.
     */
    private void setProtocolText(boolean isLongTime) {
        if (mTextViewServerProtocol != null) {
            String default_str = App.getInstance().getString(R.string.server_protocol);
            String long_str = App.getInstance().getString(R.string.auto_server_protocol);
            mTextViewServerProtocol.setText(isLongTime ? long_str : default_str);
        }
    }

    /**
     * Returns null when there is no adapter, the data is null, or the position is outside 0 to
     * size-1, which includes -1.
     */
    private ProductListVo getSelectData(int position) {
        ProductListVo vo = null;
        if (mProductAdapter != null) {
            List<ProductListVo> productListVos = mProductAdapter.getDatas();
            if (productListVos != null && productListVos.size() > position && position >= 0) {
                vo = productListVos.get(position);
            }
        }
        return vo;
    }

    /**
     * Lets the activity read the agreement checkbox, which onClick itself never checks.
     */
    public CheckBox getCheckbox() {
        return mCheckbox;
    }

    @Override
    public void onClick(View v) {
        // Returns early without acting when StaticUtils.doubleClick() reports true.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        ProductListVo vo = getSelectData(mSelectPosition);
        // The protocol link opens page 3 for a continuous product, and page 4 otherwise, including
        // when nothing is selected. Every other clicked view, such as the order button, calls
        // atOnceDredge.
        if (id == R.id.text_view_server_protocol) {
            boolean continuous = false;
            if (vo != null) {
                continuous = vo.isContinuous();
            }
            OpenActivityUtil openActivityUtil = mOrderPriceActivity.openActivityUtil;
            int page = continuous ? 3 : 4;
            openActivityUtil.openPrivacyActivity(page);
        } else {
            mOrderPriceActivity.atOnceDredge();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * The whole section rebinds on this call, which rebuilds the nested product list.
     */
    public void setDate(List<ProductListVo> productList) {
        this.mProductList = productList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        holder.setText(R.id.text_view_name, userBean.getUserName());
        holder.setText(R.id.text_view_user_id, userBean.getPhone());
        ImageView imageView = holder.getView(R.id.image_view_header);
        GlideUtils.loadPicture(userBean.getHeadImageUrl(), imageView);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view_price);
        // Computed before initRecyclerView. For example, an empty list shows the error view and
        // still gets an empty nested adapter.
        boolean hasData = this.mProductList != null && this.mProductList.size() > 0;
        initRecyclerView(recyclerView, mProductList);
        initClick(holder);
        holder.getView(R.id.text_view_network_error).setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return 1;
    }


}
