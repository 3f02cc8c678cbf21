/*
 * Bottom-sheet dialog showing a ProductListVo's price and a choice between two payment options,
 * pay types 18 and 2. convertView wires everything only when a product is already set and defaults
 * the choice to 18. Pay hands payType to the owning OrderPriceActivity's unifiedOrder and closes.
 * Continuous products are forced to type 2.
 */
package com.brivetor.prisazo.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.prisazo.activity.OrderPriceActivity;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class OrderPriceDialog extends BaseFragmentDialog implements View.OnClickListener {

    public ProductListVo mProductListVo;
    public TextView mTextViewPrice;
    public OrderPriceActivity mOrderPriceActivity;

    public View mCLWX;
    public View mCLZFB;
    public View mViewCheckWx;
    public View mViewCheckZFB;
    public int payType;
    public TextView mTextViewRecommendWx;
    public TextView mTextViewDesWx;

    /**
     * When a choice is forced, true hides the first option's row entirely; false instead recolours
     * its description and hides its check mark and recommend label.
     */
    public boolean isInVisible=true;

    /**
     * The no-argument constructor leaves mOrderPriceActivity null, while setPrice and unifiedOrder
     * read it, so callers use the activity constructor.
     */
    public OrderPriceDialog() {
        setDimAmount(0.6f);
        setOutCancel(false);
        setShowBottom(true);
    }

    public OrderPriceDialog(OrderPriceActivity orderPriceActivity) {
        this();
        mOrderPriceActivity = orderPriceActivity;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_prder_price;
    }

    @Override
    public void convertView( DialogViewHolder holder, BaseFragmentDialog dialog) {
        setNavigationHeight(holder.getView(R.id.view_navigation));
        // Without a product, no view is looked up or wired, so setProductListVo has to be called
        // before show() for buttons to work.
        if(mProductListVo!=null){
            holder.getView(R.id.btn_pay).setOnClickListener(this::onClick);
            holder.getView(R.id.image_view_close).setOnClickListener(this::onClick);
            mTextViewPrice= (TextView) holder.getView(R.id.text_view_price);
            setPrice();
            mCLWX=holder.getView(R.id.cl_wx);
            mCLWX.setOnClickListener(this);
            mCLZFB=holder.getView(R.id.cl_zfb);
            mCLZFB.setOnClickListener(this);
            mViewCheckWx=holder.getView(R.id.image_view_check_wx);
            mViewCheckZFB=holder.getView(R.id.image_view_check_zfb);
            mTextViewRecommendWx= (TextView) holder.getView(R.id.text_view_recommend_wx);
            mTextViewDesWx= (TextView) holder.getView(R.id.text_view_wx_des);
            updateSelect(18);
        }
    }

    private boolean isC() {
        return mProductListVo != null && mProductListVo.isContinuous();
    }

    @Override
    public void onClick(View v) {

        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();

        // The option rows are matched by reference to the stored views; the buttons are matched by
        // id.
        if (v == mCLWX) {
            updateSelect(18);
        } else if (v == mCLZFB) {
            updateSelect(2);
        } else if (id == R.id.btn_pay) {
            unifiedOrder();
            dismiss();
        } else if (id == R.id.image_view_close) {
            dismiss();
        }
    }

    // pay type 18 selects the WeChat option, 2 the Alipay option
    private void updateSelect(int type) {

        // Example: when isContinuous() is true, a tap on the first row still gives payType 2 and
        // isWX false. The second row then shows the check drawable and the first shows shape_o_1.
        boolean isC = isC();
        if(isC){
            type=2;
        }
        payType = type;
        boolean isWX=type==18;


        mViewCheckWx.setSelected(isWX);
        mViewCheckZFB.setSelected(!isWX);
        int bgWxCheck=isWX?R.drawable.ic_vector_check_20_11:R.drawable.shape_o_1;
        int bgZFBCheck=isWX?R.drawable.shape_o_1:R.drawable.ic_vector_check_20_11;
        mViewCheckWx.setBackgroundResource(bgWxCheck);
        mViewCheckZFB.setBackgroundResource(bgZFBCheck);
        if(isInVisible){
            mCLWX.setVisibility(isC?View.GONE:View.VISIBLE);
        }else {
            Context context = mTextViewDesWx.getContext();
            mTextViewDesWx.setTextColor(ContextCompat.getColor(context,isC?R.color.color_2:R.color.color_1));
            mViewCheckWx.setVisibility(isC?View.INVISIBLE:View.VISIBLE);
            mTextViewRecommendWx.setVisibility(isC?View.INVISIBLE:View.VISIBLE);
        }
    }

    public void setProductListVo(ProductListVo productListVo) {
        mProductListVo = productListVo;
        setPrice();
    }

    private void setPrice() {
        if (mTextViewPrice != null) {
            String salesPrices = mProductListVo.getSalesPrices();
            // Formats salesPrices into price_number through the activity's resources.
            // mProductListVo is read without a null check once the view exists.
            mTextViewPrice.setText(mOrderPriceActivity.getResources().getString(R.string.price_number, salesPrices));
        }
    }

    public void unifiedOrder() {
        mOrderPriceActivity.unifiedOrder(payType);
    }
}
