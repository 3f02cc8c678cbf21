/*
 * Supplies the single-row header section of the order page. It shows the user's name, phone and
 * avatar, a membership-status line, and a hint that follows the selected product. It also has two
 * buttons, one that opens the redeem-member page and one that opens a fixed FAQ answer.
 * onBindViewHolder stores the two hint TextViews in fields so that setData and setHint can update
 * them later without a rebind; both return early until the first bind. The status line shows the
 * valid date with a fixed suffix for VIP users, and a generic hint for everyone else.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.CommonProblemBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutOrderPriceTopBinding;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.brivetor.prisazo.util.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class OrderPriceTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "OrderPriceTopAdapter";
    /**
     * Stored in onBindViewHolder, and null before it.
     */
    public TextView mTextViewHint;
    public TextView mTextViewDate;

    public OrderPriceTopAdapter() {
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Refreshes the status line from the current UserBean. It does nothing before the first bind.
     */
    public void setData() {
        updateDate();
    }

    public void setHint(ProductListVo vo) {
        if (mTextViewHint == null) {
            return;
        }
        // A null product is treated as non-continuous and gets hint 1.
        if (vo != null && vo.isContinuous()) {
            mTextViewHint.setText(R.string.order_price_hint_2);
        } else {
            mTextViewHint.setText(R.string.order_price_hint_1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        holder.setText(R.id.text_view_name, userBean.getUserName());
        holder.setText(R.id.text_view_user_id, userBean.getPhone());
        ImageView imageView = holder.getView(R.id.image_view_header);
        GlideUtils.loadPicture(userBean.getHeadImageUrl(), imageView);
        View textView = holder.getView(R.id.text_view_convert);
        mTextViewHint = holder.getView(R.id.text_view_order_hint);
        mTextViewDate = holder.getView(R.id.text_view_hint);
        // Runs on every bind, so the status line reflects the user at bind time.
        updateDate();
        Context context = imageView.getContext();
        textView.setOnClickListener(v -> {
            // A new OpenActivityUtil is built from the item view's Context on each click.
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
            openActivityUtil.openConvertMember();
        });
        View view_pro = holder.getView(R.id.image_view_pro);
        view_pro.setOnClickListener(v -> {
            // Builds a fixed entry from the problem_7 question and answer strings, with 0 as its
            // third argument.
            CommonProblemBean commonProblemBean = new CommonProblemBean(context.getString(R.string.problem_7), context.getString(R.string.problem_answer_7), 0);
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
            openActivityUtil.openCommonProblemAnswer(commonProblemBean);
        });
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: ");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The view binding inflates without the parent, whereas the other sections inflate against
        // the parent with attachToRoot false.
        LayoutOrderPriceTopBinding topBinding = LayoutOrderPriceTopBinding.inflate(layoutInflater);
        return new DRViewHolder(topBinding.getRoot());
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
        String result = "";
        // textDate is always built, but it is shown only when the user is a VIP.
        String textDate = userBean.getValidDate() + "到期";
        if (userBean.isVIP()) {
            result = textDate;
        } else {
            result = mTextViewDate.getResources().getString(R.string.order_price_hint);
        }
        mTextViewDate.setText(result);
    }
}
