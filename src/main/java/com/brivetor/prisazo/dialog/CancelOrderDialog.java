/*
 * Cancel-order dialog with outside-touch cancel turned off in both constructors. The close view
 * dismisses it, while the continue button reports position 0 to the item listener and leaves the
 * dialog open. mActivity is only stored.
 */
package com.brivetor.prisazo.dialog;

import android.app.Activity;
import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class CancelOrderDialog extends BaseFragmentDialog implements View.OnClickListener {

    public Activity mActivity;

    /**
     * Used when the system recreates the dialog; mActivity then stays null.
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
        holder.getView(R.id.view_close).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_continue).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.view_close) {
            dismiss();
        } else if (id == R.id.btn_continue) {
            // The dialog is not dismissed here, so the listener decides what happens next.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, null, 0);
            }
        }
    }
}
