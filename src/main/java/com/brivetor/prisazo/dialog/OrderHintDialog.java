/*
 * Shows the dialog_order_hint layout with a settable name text, a confirm button and a close icon.
 * Both buttons go through close(), which sets isDestroyHint so that onDestroyView keeps the shared
 * SoundPoolPlayer completion listener. show() resets the flag, so each showing starts out
 * unconfirmed.
 */
package com.brivetor.prisazo.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.lib.base.util.SoundPoolPlayer;

public class OrderHintDialog extends BaseFragmentDialog implements View.OnClickListener {

    public TextView mTextViewName;
    public String mTitle;
    public boolean isDestroyHint;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_order_hint;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.image_view_close).setOnClickListener(this::onClick);
        mTextViewName= (TextView) holder.getView(R.id.text_view_name);
        setTitleText();
    }

    @Override
    public void onClick(View v) {

        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if(id==R.id.btn_save){
            if(mOnItemClickListener!=null){
                // Confirm notifies the listener with a null view before closing; the close icon
                // does not call the listener.
                mOnItemClickListener.onItemClick(null,null,0);
            }
            close(0);
        }else if(id==R.id.image_view_close){
            close(1);
        }
    }

    /**
     * isDestroyHint must be set before dismiss(), because onDestroyView runs afterwards and reads
     * it.
     */
    private void close(int type) {
        isDestroyHint=true;
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a dismissal that bypasses both buttons, such as back, clears the SoundPoolPlayer
        // completion listener.
        if (!isDestroyHint) {
            SoundPoolPlayer.getInstance().setOnCompletionListener2(null);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
        setTitleText();
    }

    /**
     * A null or empty title is skipped, so the layout's default text stays. A title set before the
     * view exists is applied later by convertView.
     */
    private void setTitleText() {
        if (mTextViewName != null && !TextUtils.isEmpty(mTitle)) {
            mTextViewName.setText(mTitle);
        }
    }

    @Override
    public BaseFragmentDialog show(FragmentManager manager) {
        isDestroyHint=false;
        return super.show(manager);
    }
}
