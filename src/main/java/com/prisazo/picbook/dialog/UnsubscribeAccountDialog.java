/*
 * Centered confirm dialog: the save button reports its view and position 0 to the inherited
 * mOnItemClickListener, if one is set, and then dismisses, while the cancel button only dismisses.
 */
package com.prisazo.picbook.dialog;

import android.view.Gravity;
import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.StaticUtils;

public class UnsubscribeAccountDialog extends BaseFragmentDialog implements View.OnClickListener {


    public UnsubscribeAccountDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_unsubscribe_account;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        // A click for which StaticUtils.doubleClick() returns true is dropped before either button
        // is handled.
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
