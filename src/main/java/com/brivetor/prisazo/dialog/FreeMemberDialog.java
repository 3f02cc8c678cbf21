/*
 * Shows the dialog_free_member layout as a notice with a single btn_know button that dismisses it.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class FreeMemberDialog extends BaseFragmentDialog implements View.OnClickListener {

    public FreeMemberDialog() {
        setOutCancel(false);
        // DialogFragment.setCancelable(false) stops back presses and outside touches from
        // dismissing it, so btn_know is the only way to close the dialog.
        setCancelable(false);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_free_member;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_know).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_know) {
            dismiss();
        }
    }
}
