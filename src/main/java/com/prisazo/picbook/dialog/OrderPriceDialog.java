/*
 * Bottom-sheet payment dialog that shows a product price and lets the user pick one of three
 * payment rows, then asks the owning OrderPriceActivity to place the order. setProductListVo must
 * run before the view is built, because convertView wires the clicks and views only when a product
 * is present. convertView picks the first payment code from ConfigManager flags or a pad check.
 * updateSelect keeps payType and the check marks in step, and the pay button passes payType to the
 * activity and then dismisses.
 */
package com.prisazo.picbook.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.config.AppUtils;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ProductListVo;

/**
 * 支付
 */
public class OrderPriceDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Chooses how updateSelect treats the first payment row for continuous products: true removes
     * the whole cl_wx row, false keeps its space but dims its text and hides its check and
     * recommend views.
     */
    private boolean isInVisible = true;
    private TextView mTextViewPrice;
    private View mViewCheckWx, mViewCheckZFB, mViewCheckDr;
    private View mCLWX, mCLZFB, mCLDrQr;
    private TextView mTextViewRecommendWx, mTextViewDesWx;
    /**
     * Payment code last chosen by updateSelect, which is 18, 2 or 15 in this class; unifiedOrder
     * reads it.
     */
    private int payType;
    /**
     * Set only by the activity constructor; used for resources, the pad check and the order call.
     */
    private OrderPriceActivity mOrderPriceActivity;
    private ProductListVo mProductListVo;

    /**
     * Dims the background to 0.6, stops the dialog closing on an outside touch and anchors it to
     * the bottom.
     */
    public OrderPriceDialog() {
        setDimAmount(0.6f);
        setOutCancel(false);
        setShowBottom(true);
    }

    public OrderPriceDialog(OrderPriceActivity activity) {
        this();
        mOrderPriceActivity = activity;
    }

    private boolean isContinuous() {
        return mProductListVo != null && mProductListVo.isContinuous();
    }

    /**
     * Does nothing until convertView has bound the price view; the sales price is formatted
     * through R.string.price_number.
     */
    private void setPrice() {
        if (mTextViewPrice != null) {
            String price = mProductListVo.getSalesPrices();
            mTextViewPrice.setText(mOrderPriceActivity.getResources().getString(R.string.price_number, price));
        }
    }

    /**
     * A continuous product always forces code 2, whatever row was tapped. For example, tapping
     * cl_wx calls updateSelect(18), which becomes 2 and selects mViewCheckZFB.
     */
    private void updateSelect(int type) {
        boolean isContinuous = isContinuous();
        if (isContinuous) {
            type = 2;
        }
        this.payType = type;
        if (type == 18) {
            mViewCheckWx.setSelected(true);
            mViewCheckZFB.setSelected(false);
            mViewCheckDr.setSelected(false);
        } else if (type == 2) {
            mViewCheckWx.setSelected(false);
            mViewCheckZFB.setSelected(true);
            mViewCheckDr.setSelected(false);
        } else {
            mViewCheckWx.setSelected(false);
            mViewCheckZFB.setSelected(false);
            mViewCheckDr.setSelected(true);
        }
        mViewCheckWx.setBackgroundResource(type == 18 ? R.drawable.ic_vector_check_20_11 : R.drawable.shape_o_1);
        mViewCheckZFB.setBackgroundResource(type == 2 ? R.drawable.ic_vector_check_20_11 : R.drawable.shape_o_1);
        mViewCheckDr.setBackgroundResource(type == 15 ? R.drawable.ic_vector_check_20_11 : R.drawable.shape_o_1);
        if (isInVisible) {
            mCLWX.setVisibility(isContinuous ? View.GONE : View.VISIBLE);
        } else {
            Context context = mTextViewDesWx.getContext();
            mTextViewDesWx.setTextColor(ContextCompat.getColor(context, isContinuous ? R.color.color_2 : R.color.color_1));
            mViewCheckWx.setVisibility(isContinuous ? View.INVISIBLE : View.VISIBLE);
            mTextViewRecommendWx.setVisibility(isContinuous ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        setNavigationHeight(holder.getView(R.id.view_navigation));
        if (mProductListVo != null) {
            holder.getView(R.id.btn_pay).setOnClickListener(this);
            holder.getView(R.id.image_view_close).setOnClickListener(this);
            mTextViewPrice = holder.getView(R.id.text_view_price);
            setPrice();
            mCLWX = holder.getView(R.id.cl_wx);
            mCLWX.setOnClickListener(this);
            mCLZFB = holder.getView(R.id.cl_zfb);
            mCLZFB.setOnClickListener(this);
            mCLDrQr = holder.getView(R.id.cl_dr_qr);
            mCLDrQr.setOnClickListener(this);
            mViewCheckWx = holder.getView(R.id.image_view_check_wx);
            mViewCheckZFB = holder.getView(R.id.image_view_check_zfb);
            mViewCheckDr = holder.getView(R.id.image_view_check_dr);
            mTextViewRecommendWx = holder.getView(R.id.text_view_recommend_wx);
            mTextViewDesWx = holder.getView(R.id.text_view_wx_des);
            // When any listed ConfigManager flag is set or the device is a pad, the cl_dr_qr row
            // is shown and 15 is preselected; otherwise the row is hidden and 18 is preselected,
            // and a continuous product still turns either into 2.
            if (ConfigManager.getInstant().isXydsl() ||
                    ConfigManager.getInstant().isXyyxp() ||
                    ConfigManager.getInstant().isXyxbw() ||
                    ConfigManager.getInstant().isXygl() ||
                    ConfigManager.getInstant().isXykyt() ||
                    ConfigManager.getInstant().isXyhht() ||
                    ConfigManager.getInstant().isXybbg() ||
                    ConfigManager.getInstant().isXpCz() ||
                    ConfigManager.getInstant().isTxzcz() ||
                    ConfigManager.getInstant().isXes() ||
                    ConfigManager.getInstant().isCccz() ||
                    ConfigManager.getInstant().isXdjy() ||
                    ConfigManager.getInstant().isJxw() ||
                    ConfigManager.getInstant().isTlb() ||
                    ConfigManager.getInstant().isZyb() ||
                    ConfigManager.getInstant().isJingdongfang() ||
                    AppUtils.isPad(mOrderPriceActivity)
            ) {
                this.mCLDrQr.setVisibility(View.VISIBLE);
                updateSelect(15);
            } else {
                this.mCLDrQr.setVisibility(View.GONE);
                updateSelect(18);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        // Rows are matched by view reference and buttons by id. Each row tap changes only the
        // selection, and the double-click guard above drops rapid repeat taps.
        if (v == mCLWX) {
            updateSelect(18);
        } else if (v == mCLZFB) {
            updateSelect(2);
        } else if (v == mCLDrQr) {
            updateSelect(15);
        } else if (id == R.id.btn_pay) {
            // The order request reads the current payType before the dialog is dismissed.
            unifiedOrder();
            dismiss();
        } else if (id == R.id.image_view_close) {
            dismiss();
        }
    }

    public void setProductListVo(ProductListVo productListVo) {
        mProductListVo = productListVo;
        setPrice();
    }

    public void unifiedOrder() {
        mOrderPriceActivity.unifiedOrder(payType);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_prder_price;
    }
}
