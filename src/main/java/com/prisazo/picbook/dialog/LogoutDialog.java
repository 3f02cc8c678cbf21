/*
 * A two-button confirmation. Save calls mOnItemClickListener with the clicked view and position 0
 * and then dismisses; cancel just dismisses. Clicks that StaticUtils.doubleClick() flags are
 * ignored.
 */
package com.prisazo.picbook.dialog;

import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.utils.StaticUtils;

public class LogoutDialog extends BaseFragmentDialog implements View.OnClickListener {

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        // These two buttons are the only views this class registers for clicks.
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.btn_save) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
            // Dismissal follows the callback whether or not a listener is set.
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_logout;
    }
}
