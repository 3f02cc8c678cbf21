/*
 * Shows the header row of the order-price screen: the user's name, phone and avatar, a
 * membership-status line, and two tap targets that open the member redemption screen and one fixed
 * common-problem answer. Views for the status and hint lines are stored in fields during bind, so
 * setData and setHint only change the display once a bind has happened and do nothing before that.
 * The status line shows a generic hint for non-VIP users and the expiry date for VIP users, read
 * from ConfigManager each time updateDate runs.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.databinding.LayoutOrderPriceTopBinding;
import com.prisazo.picbook.entity.CommonProblemBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.prisazo.picbook.vo.ProductListVo;

import org.jetbrains.annotations.NotNull;

public class OrderPriceTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "OrderPriceTopAdapter";
    private OrderPriceActivity mActivity;
    /**
     * Both text fields come from the latest bind and stay null until then, which is what the null
     * checks in setHint and updateDate rely on.
     */
    private TextView mTextViewHint;
    private TextView mTextViewDate;

    public OrderPriceTopAdapter(OrderPriceActivity activity) {
        mActivity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper linearLayoutHelper = new SingleLayoutHelper();
        return linearLayoutHelper;
    }


    /**
     * Rereads the user from ConfigManager, so calling it after membership changes refreshes the
     * status line without a rebind.
     */
    public void setData() {
        updateDate();
    }

    public void setHint(ProductListVo productListVo) {
        if (mTextViewHint == null) {
            return;
        }
        // Sets a fixed hint string; the text does not depend on the product passed in.
        mTextViewHint.setText(R.string.order_price_hint_1);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        holder.setText(R.id.text_view_name, userBean.getUserName());
        holder.setText(R.id.text_view_user_id, userBean.getPhone());
        ImageView imageView = holder.getView(R.id.image_view_header);
        GlideUtils.loadPicture(mActivity, userBean.getHeadImageUrl(), imageView);
        View convertView = holder.getView(R.id.text_view_convert);
        mTextViewHint = holder.getView(R.id.text_view_order_hint);
        mTextViewDate = holder.getView(R.id.text_view_hint);
        updateDate();
        // The context of the bound view, not the application object, is what the click handlers
        // use to open screens.
        Context applicationContext = imageView.getContext();
        convertView.setOnClickListener(v -> {

            new OpenActivityUtil(applicationContext).openConvertMember();
        });
        holder.getView(R.id.image_view_pro).setOnClickListener(v -> {
            // Opens the answer page with one fixed question and answer pair built from string
            // resources.
            CommonProblemBean problemBean = new CommonProblemBean(applicationContext.getString(R.string.problem_7),
                    applicationContext.getString(R.string.problem_answer_7), 0);
            new OpenActivityUtil(applicationContext).openCommonProblemAnswer(problemBean);
        });
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        // The layout is inflated through its view binding, and the holder wraps the binding's root
        // view.
        LayoutOrderPriceTopBinding binding = LayoutOrderPriceTopBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DRViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private void updateDate() {
        if (mTextViewDate == null) {
            return;
        }

        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // For VIP users the valid date is shown with a fixed suffix appended; non-VIP users get
        // the generic order-price hint instead.
        String validDate = userBean.getValidDate() + "到期";
        String format = !userBean.isVIP() ? mTextViewDate.getResources().getString(R.string.order_price_hint):validDate;
        mTextViewDate.setText(format);
    }
}
