/*
 * Centered confirmation dialog for unsubscribing an account. Save calls the inherited item
 * listener with position 0 and then dismisses; cancel only dismisses.
 */
package com.brivetor.prisazo.dialog;

import android.view.Gravity;
import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class UnsubscribeAccountDialog extends BaseFragmentDialog implements View.OnClickListener{


    public UnsubscribeAccountDialog() {
        //位置
        setGravity(Gravity.CENTER);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog baseFragmentDialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Clicks that StaticUtils.doubleClick reports as repeats are ignored for both buttons.
        if (StaticUtils.doubleClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if(mOnItemClickListener !=null){
                mOnItemClickListener.onItemClick(v,null,0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_unsubscribe_account;
    }
}
