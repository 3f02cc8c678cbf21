package com.brivetor.prisazo.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.lib.base.util.SoundPoolPlayer;

/**
 * Confirmation dialog on the dialog_mobile_net layout with a settable title. It clears the shared
 * SoundPoolPlayer completion listener unless the user confirmed.
 */
public class FlowDownloadDialog extends BaseFragmentDialog implements View.OnClickListener {

    public String mTitle;
    public boolean isDestroyHint;

    public TextView mTextViewTitle;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_mobile_net;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
        mTextViewTitle = (TextView) holder.getView(R.id.text_view_title);
        setTitleText();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
            // Marks a confirmed close so that onDestroyView leaves the SoundPoolPlayer completion
            // listener in place.
            isDestroyHint=true;
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancel, back or any other dismissal clears the SoundPoolPlayer completion listener.
        if (!isDestroyHint) {
            SoundPoolPlayer.getInstance().setOnCompletionListener2(null);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
        setTitleText();
    }

    /**
     * Called from both setTitle and convertView, so the title applies whichever of them runs
     * first. A null or empty title keeps the layout's text.
     */
    private void setTitleText() {
        if (mTextViewTitle != null && !TextUtils.isEmpty(mTitle)) {
            mTextViewTitle.setText(mTitle);
        }
    }

    @Override
    public BaseFragmentDialog show(FragmentManager manager) {
        // Reset on every show so a reused instance doesn't carry over an earlier confirmation.
        isDestroyHint=false;
        return super.show(manager);
    }
}
