/*
 * Shows a payment prompt with a product's price and description and a QR code built from the order
 * id. The data can arrive through setDrPayDialogData before or after convertView binds the views.
 * Both paths call setDialogData, which returns early until both the product and the order are
 * present and skips any view not yet bound. Whichever call comes last fills the dialog.
 */
package com.prisazo.picbook.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.data.respon.OrderResponse;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.QRCodeUtils;
import com.prisazo.picbook.vo.ProductListVo;

public class DrQrPayDialog extends BaseFragmentDialog {

    private Activity mActivity;
    private ImageView mQrCodeIv;
    private ImageView mCloseIv;
    private TextView mPriceTv;
    private TextView mProductDesTv;
    private ProductListVo mProductListVo;
    private OrderResponse mOrderRes;
    private String mDrPayQrUrl;


    public DrQrPayDialog() {
        this(null);
    }

    public DrQrPayDialog(Activity activity) {
        this.mActivity = activity;
        // Fixed prefix for the QR content; setDialogData appends the order id to it.
        this.mDrPayQrUrl = ConfigManager.getInstant().getHostUBP() + "qr?o=";
        setDimAmount(0.6f);
        setOutCancel(true);
    }

    private void setDialogData() {
        if (mProductListVo == null || mOrderRes == null) {
            return;
        }

        if (mPriceTv != null) {
            mPriceTv.setText(mProductListVo.getSalesPrices());
        }

        if (mProductDesTv != null) {
            mProductDesTv.setText(mProductListVo.getDes());
        }

        if (mQrCodeIv != null) {
            String orderId = mOrderRes.getDrOrderId();
            // An empty or null order id leaves the QR image as it was.
            if (!TextUtils.isEmpty(orderId)) {
                // Encodes a 200 x 200 bitmap. The foreground colour is read through mActivity's
                // resources and the background is white.
                Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(mDrPayQrUrl + orderId, 200, 200,
                        "UTF-8", "H", "1", mActivity.getResources().getColor(R.color.color_4), Color.WHITE);
                mQrCodeIv.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        mPriceTv = holder.getView(R.id.dr_pay_price_tv);
        mProductDesTv = holder.getView(R.id.dr_pay_product_tv);
        mQrCodeIv = holder.getView(R.id.dr_pay_qr_iv);
        mCloseIv = holder.getView(R.id.dr_qr_pay_close_iv);
        // The close icon only dismisses the dialog; no listener is notified.
        mCloseIv.setOnClickListener(view -> {
            dismiss();
        });

        if (mProductListVo != null && mOrderRes != null) {
            setDialogData();
        }
    }

    public void setDrPayDialogData(ProductListVo vo, OrderResponse orderResponse) {
        this.mProductListVo = vo;
        this.mOrderRes = orderResponse;
        setDialogData();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_dr_qr_pay;
    }

}
