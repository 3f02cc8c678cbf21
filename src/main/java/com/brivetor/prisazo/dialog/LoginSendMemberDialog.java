/*
 * Shows the dialog_login_send_member layout with one btn_free_get button. A tap dismisses the
 * dialog and then passes the same view to the listener set through setOnClickListener.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class LoginSendMemberDialog extends BaseFragmentDialog implements View.OnClickListener {

    public View.OnClickListener mOnClickListener;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_login_send_member;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_free_get).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_free_get) {
            dismiss();
        }

        // The caller's listener runs after dismiss() is requested, for any clicked view that
        // passes the doubleClick guard. With no listener set, the tap only closes the dialog.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
