/*
 * Asks for confirmation on the dialog_mobile_net layout. btn_save passes the tap to
 * mOnItemClickListener as (view, null, 0) and closes the dialog, while btn_cancel only closes it.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class MobileNetDialog extends BaseFragmentDialog implements View.OnClickListener {
    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_mobile_net;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // A tap for which StaticUtils.doubleClick() returns true is dropped before any button is
        // handled.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if (mOnItemClickListener != null) {
               mOnItemClickListener.onItemClick(v, null, 0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }
}
