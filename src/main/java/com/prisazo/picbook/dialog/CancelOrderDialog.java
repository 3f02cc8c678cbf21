/*
 * Shows an order-cancellation prompt with outside taps turned off by both constructors. The close
 * view dismisses it. The continue button forwards the click to the confirm listener with null data
 * and position 0, leaving any dismissal to that listener.
 */
package com.prisazo.picbook.dialog;

import android.app.Activity;
import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.utils.StaticUtils;

/**
 * desc : Fragment dialog 带有出场动画的dialog
 */
public class CancelOrderDialog extends BaseFragmentDialog implements View.OnClickListener {

    private Activity mActivity;

    /**
     * The framework recreates fragments through this no-argument constructor; mActivity stays null
     * on that path.
     */
    public CancelOrderDialog() {
        setOutCancel(false);
    }

    public CancelOrderDialog(Activity activity) {
        this.mActivity = activity;
        setOutCancel(false);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.view_close).setOnClickListener(this);
        holder.getView(R.id.btn_continue).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped before either button is handled.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v.getId() == R.id.view_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_continue) {
            // The dialog stays open here; nothing happens if no confirm listener was set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
        }
    }
}
