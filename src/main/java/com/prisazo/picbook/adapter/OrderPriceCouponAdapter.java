/*
 * Shows the selected coupon as one row, and no row until a coupon is set. setData stores the
 * coupon and refreshes the row through cached views: the binding kept from onCreateViewHolder and
 * the name and price views looked up in onBindViewHolder. A click on the row is passed to the
 * listener given at construction.
 */
package com.prisazo.picbook.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.databinding.ItemTitleCouponBinding;
import com.prisazo.picbook.vo.CouponVo;

import org.jetbrains.annotations.NotNull;

public class OrderPriceCouponAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "OrderPriceCouponAdapter";
    private TextView mTextViewName;
    private TextView mTextViewPrice;

    private CouponVo mCouponVo;
    private ItemTitleCouponBinding mBinding;
    private View.OnClickListener mOnClickListener;


    public OrderPriceCouponAdapter(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until the first non-null coupon arrives; nothing here sets mCouponVo back to
        // null, so once shown the row stays.
        return mCouponVo == null ? 0 : 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }


    /**
     * A null coupon is ignored, keeping any previous coupon and its row.
     */
    public void setData(CouponVo couponVo) {
        Log.i(TAG, "setData: ");
        if (couponVo != null) {
            boolean inserted = mCouponVo == null;
            mCouponVo = couponVo;
            updateTextViewName();

            // The first coupon inserts the row. Without an inflated row, the texts are filled in
            // on the next bind; once a row exists, updateTextViewName has already changed it in
            // place.
            if (inserted) {
                notifyItemRangeInserted(0, 1);
            } else if (mBinding == null) {
                notifyItemChanged(0);
            }

        }
    }

    private void updateTextViewName() {
        Log.i(TAG, "updateTextViewName: ");
        CouponVo couponVo = mCouponVo;

        // The root is hidden when no coupon is set and shown otherwise; the text views are filled
        // only after onBindViewHolder has looked them up.
        boolean empty = (couponVo == null);

        ItemTitleCouponBinding binding = mBinding;
        if (binding != null) {
            binding.getRoot().setVisibility(empty ? View.GONE : View.VISIBLE);
        }

        if (empty) {
            return;
        }

        String name = couponVo.getCouponName();

        if (mTextViewName != null) {
            mTextViewName.setText(name);
        }

        if (mTextViewPrice != null) {
            String price = "";
            Integer priceInt = couponVo.getPrice();

            // Amounts above 100 are divided as integers and amounts up to 100 as floats before the
            // suffix is appended: 1500 gives "15元", 50 gives "0.5元" and 100 gives "1.0元".
            if(priceInt > 100){
                price = (priceInt / 100 )+ "元";
            }else{
                price = (priceInt / 100f )+ "元";
            }

            mTextViewPrice.setText(price);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Looked up on each bind and kept, so later setData calls can update the texts without a
        // rebind.
        mTextViewName = holder.getView(R.id.text_view_name);
        mTextViewPrice = holder.getView(R.id.text_view_price);

        holder.itemView.setOnClickListener((view) -> {
            // The listener is read at click time; with a null listener the click does nothing.
            View.OnClickListener onClickListener = mOnClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        updateTextViewName();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        mBinding = ItemTitleCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DRViewHolder(mBinding.getRoot());
    }

}
