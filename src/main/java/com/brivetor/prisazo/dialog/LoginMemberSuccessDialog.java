/*
 * Shows the dialog_login_member_success layout and closes it when btn_know is tapped. No
 * constructor is declared, so it keeps the base class's cancel settings.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class LoginMemberSuccessDialog extends BaseFragmentDialog implements View.OnClickListener {


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_login_member_success;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_know).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // When StaticUtils.doubleClick() returns true, the tap is ignored.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_know) {
            dismiss();
        }
    }
}
