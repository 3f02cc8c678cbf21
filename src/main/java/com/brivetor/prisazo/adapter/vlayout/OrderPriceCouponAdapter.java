/*
 * Shows one optional coupon row: zero rows until a coupon is set, then exactly one. setData stores
 * the coupon and either inserts the row or refreshes the cached views in place. onBindViewHolder
 * caches the name and price TextViews and sends row taps to the listener given to the constructor.
 * updateTextViewName writes the name and the formatted price and is shared by both paths.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dr.iptv.msg.vo.CouponVo;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ItemTitleCouponBinding;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class OrderPriceCouponAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "OrderPriceCouponAdapter";
    public CouponVo mCouponVo;
    public View.OnClickListener mOnClickListener;
    public TextView mTextViewName;

    public OrderPriceCouponAdapter(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void setData(CouponVo couponVo) {
        Log.i(TAG, "setData: ");
        // A null coupon is ignored, so once the row is shown it cannot be removed through setData.
        if (couponVo != null) {
            // True only for the first non-null coupon, which is what moves getItemCount from 0 to
            // 1.
            boolean inserted = mCouponVo == null;
            mCouponVo = couponVo;
            updateTextViewName();
            // The first coupon inserts the row. Once the binding exists, updateTextViewName has
            // already refreshed the views in place. A bind of row 0 is requested only before that.
            if (inserted) {
                notifyItemRangeInserted(0, 1);
            } else if (mBinding == null) {
                notifyItemChanged(0);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Kept so updateTextViewName can toggle the root's visibility and so setData knows the row
        // has been created.
        mBinding = ItemTitleCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DRViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        mTextViewName = (TextView) holder.getView(R.id.text_view_name);
        mTextViewPrice = (TextView) holder.getView(R.id.text_view_price);
        // The listener is read when the tap happens, so it is not copied at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        updateTextViewName();
    }

    @Override
    public int getItemCount() {
        // The row count follows mCouponVo, which keeps it consistent with the insert notification
        // in setData.
        return mCouponVo == null ? 0 : 1;
    }

    public ItemTitleCouponBinding mBinding;
    public TextView mTextViewPrice;

    /**
     * Shows or hides the root depending on whether a coupon exists, then writes the name and price
     * into whichever cached views are set.
     */
    private void updateTextViewName() {
        Log.i(TAG, "updateTextViewName: ");
        boolean con = mCouponVo == null;
        if (mBinding != null) {
            mBinding.getRoot().setVisibility(con ? View.GONE : View.VISIBLE);
        }
        if (con) {
            return;
        }
        String couponName = mCouponVo.getCouponName();
        if (mTextViewName != null) {
            mTextViewName.setText(couponName);
        }
        if (mTextViewPrice != null) {
            Integer price = mCouponVo.getPrice();
            String t = "";
            // The price is divided by 100. Above 100, integer division is used, so 500 gives "5元";
            // at 100 or below, float division is used, so 100 gives "1.0元" and 50 gives "0.5元".
            if (price>100) {
                t = (price / 100) + "元";
            }else {
                t = (price / 100.0f) + "元";
            }
            mTextViewPrice.setText(t);
        }
    }
}
