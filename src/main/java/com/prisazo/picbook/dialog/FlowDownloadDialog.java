/*
 * A confirm/cancel prompt with an optional title that reuses the dialog_mobile_net layout. Save
 * notifies mOnItemClickListener with the clicked view and then dismisses; cancel only dismisses.
 * isDestroyHint, reset on each show, decides in onDestroyView whether the shared SoundPoolPlayer
 * is destroyed.
 */
package com.prisazo.picbook.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prisazo.picbook.R;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.utils.StaticUtils;
import com.lib.base.util.SoundPoolPlayer;

public class FlowDownloadDialog extends BaseFragmentDialog implements View.OnClickListener {


    private TextView mTextViewTitle;
    private String mTitle;
    /**
     * True only after save during the current showing. When it is false, onDestroyView destroys
     * the SoundPoolPlayer, so cancelling releases the sound player but saving does not.
     */
    private boolean isDestroyHint;


    private void setTitleText() {
        // An empty title keeps the layout's own text. A title set before binding is applied later
        // by convertView.
        if (mTextViewTitle != null && !TextUtils.isEmpty(mTitle)) {
            mTextViewTitle.setText(mTitle);
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
        mTextViewTitle = holder.getView(R.id.text_view_title);
        setTitleText();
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
            isDestroyHint = true;
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (!isDestroyHint) {
            SoundPoolPlayer.getInstance().destroy(null);
        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_mobile_net;
    }

    public void setTitle(String title) {

        this.mTitle = title;

        setTitleText();
    }

    @Override
    public BaseFragmentDialog show(FragmentManager manager) {
        // Cleared on every show so that a save from an earlier showing does not carry over.
        isDestroyHint = false;
        return super.show(manager);
    }
}
