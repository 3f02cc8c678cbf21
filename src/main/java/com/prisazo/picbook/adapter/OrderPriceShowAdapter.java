/*
 * Shows the purchase section of the order-price screen as a single row: the user's name, phone and
 * avatar, a horizontal list of products, an order button and an agreement link. setDate stores the
 * product list and rebinding builds a fresh inner GeneralAdapter over it. mSelectPosition holds
 * the chosen product across binds. While it is -1, the first product bound is selected
 * automatically. Each change of selection is reported to the activity through onSelectData and
 * switches the agreement texts to the auto-renewal wording when the product is continuous. The
 * order button and agreement link share onClick, which reads the current selection.
 */
package com.prisazo.picbook.adapter;

import android.content.res.Resources;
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
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.transform.ItemDecorationDR;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ProductListVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPriceShowAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    private static final String TAG = "OrderPriceShowAdapter";
    private OrderPriceActivity mOrderPriceActivity;
    private GeneralAdapter<ProductListVo> mProductAdapter;
    private int mLayout;
    /**
     * Index of the selected product in the inner adapter's data, or -1 before any choice. setDate
     * does not reset it, so a selection index survives a new product list.
     */
    private int mSelectPosition = -1;
    private TextView mTextViewServerProtocol;
    /**
     * Held as given by setDate, not copied; the click handler reads it with mSelectPosition as the
     * index.
     */
    private List<ProductListVo> mProductList;
    private ItemDecorationDR mItemDecorationDR;
    private CheckBox mCheckbox;
    /**
     * Found during bind and null before it; every write to it checks for null first.
     */
    private TextView autoProtocol;

    public OrderPriceShowAdapter(OrderPriceActivity activity, int layout) {
        mOrderPriceActivity = activity;
        mLayout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper linearLayoutHelper = new SingleLayoutHelper();
        return linearLayoutHelper;
    }

    public void setDate(List<ProductListVo> list) {
        mProductList = list;
        // There is one row, so this rebinds the whole section, which builds a new inner adapter
        // over the list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        holder.setText(R.id.text_view_name, userBean.getUserName());
        holder.setText(R.id.text_view_user_id, userBean.getPhone());
        ImageView imageView = holder.getView(R.id.image_view_header);
        GlideUtils.loadPicture(mOrderPriceActivity, userBean.getHeadImageUrl(), imageView);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view_price);
        // An empty or null list shows the network-error text; initRecyclerView returns early on
        // null, leaving the inner list as it was.
        boolean hasData = mProductList != null && mProductList.size() > 0;
        initRecyclerView(recyclerView, mProductList);
        initClick(holder);
        holder.getView(R.id.text_view_network_error).setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private void initClick(DRViewHolder viewHolder) {
        View view = viewHolder.getView(R.id.btn_order);
        mCheckbox = viewHolder.getView(R.id.checkbox);
        // Both the order button and the agreement text route to onClick; a click on any view other
        // than the agreement text counts as an order.
        view.setOnClickListener(this::onClick);
        mTextViewServerProtocol = viewHolder.getView(R.id.text_view_server_protocol);
        mTextViewServerProtocol.setOnClickListener(this::onClick);
        autoProtocol = viewHolder.getView(R.id.auto_protocol);
    }

    private void initRecyclerView(RecyclerView recyclerView, List<ProductListVo> list) {
        if (list == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mProductAdapter = new GeneralAdapter<ProductListVo>(recyclerView.getContext(),
                R.layout.item_price_show) {
            @Override
            public void convert(DRViewHolder holder, ProductListVo productListVo, int position, List<Object> payloads) {
                String des = productListVo.getDes();
                // A fixed phrase is stripped from the description; null or empty descriptions pass
                // through unchanged.
                String removeDesc = !TextUtils.isEmpty(des) ? des.replace("萌宝绘本故事", "")  : des;
                holder.setText(R.id.text_view_des, removeDesc);

                String alias = productListVo.getAlias();
                String removeAlias = !TextUtils.isEmpty(alias) ? alias.replace("萌宝绘本故事", "") : alias;
                TextView textViewYj = holder.getView(R.id.text_view_yj);
                Resources resources = textViewYj.getResources();
                // The currency symbol is prefixed to getPrice here, while getSalesPrices is shown
                // as given.
                textViewYj.setText(resources.getString(R.string.rmb) + productListVo.getPrice());
                holder.setText(R.id.text_view_price, productListVo.getSalesPrices());
                holder.setText(R.id.text_view_alias, productListVo.getTitle());
                ImageView view = holder.getView(R.id.image_view);
                // Auto-selection happens inside binding of row 0 while nothing is chosen, which
                // also tells the activity and sets the agreement text, so the first product counts
                // as chosen once row 0 is drawn.
                if (mSelectPosition == -1 && position == 0) {
                    productListVo.setSelect(true);
                    mSelectPosition = 0;
                    mOrderPriceActivity.onSelectData(productListVo);
                    setProtocolText(productListVo.isContinuous());
                }
                view.setSelected(productListVo.isSelect());
            }
        };
        mProductAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the current selection does nothing, so the activity is not told again.
                if (mSelectPosition == position) {
                    return;
                }
                // The new row is marked before the old one is cleared; getSelectData returns null
                // for -1 or an out-of-range index, so the first real choice has no previous row to
                // clear.
                ProductListVo select = getSelectData(position);
                if (select != null) {
                    select.setSelect(true);
                    mProductAdapter.notifyItemChanged(position);
                    setProtocolText(select.isContinuous());
                }
                ProductListVo previous = getSelectData(mSelectPosition);
                if (previous != null) {
                    previous.setSelect(false);
                    mProductAdapter.notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = position;
                // Sent even if select is null, so the activity can receive null when the index is
                // outside the data.
                mOrderPriceActivity.onSelectData(select);

                // Position comes from the inner adapter, so mProductList must be the same list
                // passed to resetData; the auto-renewal note is shown only for continuous
                // products, filled with that product's price.
                if (mSelectPosition != -1) {
                    ProductListVo productListVo = mProductList.get(mSelectPosition);
                    if(productListVo!=null&&autoProtocol!=null)
                    {
                        autoProtocol.setVisibility(productListVo.isContinuous()?View.VISIBLE:View.GONE);
                        autoProtocol.setText(App.getInstance().getResources()
                                .getString(R.string.order_auto_protocol,String.valueOf(productListVo.getPrice())));

                    }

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
        // A negative offset of 3dp converted to pixels.
        int divider = ConvertUtils.dp2px(-3);
        if (mItemDecorationDR == null) {
            // The same divider value is used for both horizontal offsets. This decoration is
            // created once; each bind removes it before adding it again.
            mItemDecorationDR = new ItemDecorationDR(divider, divider, 0, 0) {
                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Zeroing one side for the first and the last item keeps the outer edges of
                    // the list from picking up the offset.
                    boolean first = mItemDecorationDR.isFirst(parent, view);
                    boolean last = mItemDecorationDR.isLast(parent, view);
                    if (first) {
                        outRect.left = 0;
                    } else if (last) {
                        outRect.right = 0;
                    }
                }
            };
        }
        // Removing before adding stops the shared decoration from being applied more than once
        // when the section is rebound onto the same RecyclerView.
        recyclerView.removeItemDecoration(mItemDecorationDR);
        recyclerView.addItemDecoration(mItemDecorationDR);
        recyclerView.setAdapter(mProductAdapter);
        mProductAdapter.resetData(list);
        // Binding of row 0 runs later during layout, so mSelectPosition is still -1 here on the
        // first load; this sets the auto-renewal note for the first product in advance.
        if(mSelectPosition==-1 && !list.isEmpty())
        {
            ProductListVo productListVo = list.get(0);
            if (autoProtocol!=null&&productListVo.isContinuous()) {
                autoProtocol.setVisibility(View.VISIBLE);
                autoProtocol.setText(App.getInstance().getResources()
                        .getString(R.string.order_auto_protocol,String.valueOf(productListVo.getPrice())));
            }
        }
    }

    /**
     * The agreement text field is only set after a bind, so calls before then change nothing.
     */
    private void setProtocolText(boolean isAuto) {
        if (mTextViewServerProtocol != null) {
            String string = App.getInstance().getString(R.string.server_protocol);
            String auto_server_protocol = App.getInstance().getString(R.string.auto_server_protocol);
            mTextViewServerProtocol.setText(isAuto ? auto_server_protocol : string);

        }
    }

    /**
     * Reads from the inner adapter's data, not from mProductList, and returns null for any index
     * outside 0 to size minus 1, including -1.
     */
    private ProductListVo getSelectData(int position) {
        if (mProductAdapter != null) {
            List<ProductListVo> datas = mProductAdapter.getDatas();
            if (datas != null && datas.size() > position && position >= 0) {
                ProductListVo vo = datas.get(position);
                return vo;
            }
        }
        return null;
    }

    public CheckBox getCheckbox() {
        return mCheckbox;
    }

    @Override
    public void onClick(View v) {
        // A second tap within the double-click window of StaticUtils is ignored.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        ProductListVo select = getSelectData(mSelectPosition);
        if (viewId == R.id.text_view_server_protocol) {
            boolean isAuto = false;
            if (select != null) {
                isAuto = select.isContinuous();
            }
            // Continuous products open the privacy screen with 3 and all others, including no
            // selection, with 4.
            mOrderPriceActivity.openActivityUtil.openPrivacyActivity(isAuto ? 3 : 4);
        } else {
            mOrderPriceActivity.atOnceDredge();
        }
    }
}
