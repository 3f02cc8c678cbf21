/* Stand-in for the maker's service module: the coupon dialog. It shows the message it is given
 * with "use now" (立即使用), "give up the offer" (放弃优惠) and close, and tells the callback which
 * was pressed after closing. */
package com.prisazo.service.business.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prisazo.core.utils.DensityUtil;

public class CouponDownDialog extends DialogFragment {
    private CharSequence mMessage;
    private ClickCallback mClickCallback;

    public interface ClickCallback {
        /** 立即使用: use the coupon now. */
        void clickLjsy();

        /** 放弃优惠: give up the offer. */
        void clickfqyh();

        void clickClose();
    }

    /**
     * The same three choices, as the home screen names them.
     */
    public interface OnClickListener extends ClickCallback {
    }

    public CouponDownDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public CouponDownDialog setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = DensityUtil.dpToPx(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText(mMessage);
        root.addView(message);
        root.addView(button(context, "立即使用", () -> mClickCallback.clickLjsy()));
        root.addView(button(context, "放弃优惠", () -> mClickCallback.clickfqyh()));
        root.addView(button(context, "关闭", () -> mClickCallback.clickClose()));
        return root;
    }

    private Button button(Context context, String text, Runnable choice) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (mClickCallback != null) {
                choice.run();
            }
        });
        return button;
    }
}
