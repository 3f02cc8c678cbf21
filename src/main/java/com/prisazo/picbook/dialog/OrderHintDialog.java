/*
 * Shows a hint dialog with a title, a save button and a close button, and builds its view through
 * BaseFragmentDialog's convertView hook. Both buttons end in close, which sets isDestroyHint
 * before dismissing, and show clears the flag again. onDestroyView destroys the shared
 * SoundPoolPlayer only while the flag is still false, so sound is torn down only when the dialog
 * goes away by some path other than its own buttons.
 */
package com.prisazo.picbook.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.StaticUtils;
import com.lib.base.util.SoundPoolPlayer;

public class OrderHintDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView mTextViewName;
    /**
     * Set by setTitle, which may run before the view exists; convertView applies it once the text
     * view has been found.
     */
    private String mTitle;
    private boolean isDestroyHint;

    private void close(int type) { // 0保存
        isDestroyHint = true;
        dismiss();
    }

    /**
     * Does nothing while the view is unbound or the title is empty, so the layout's default text
     * stays.
     */
    private void setTitleText() {
        if (mTextViewName != null) {
            if (!TextUtils.isEmpty(mTitle)) {
                mTextViewName.setText(mTitle);
            }
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.image_view_close).setOnClickListener(this::onClick);
        mTextViewName = holder.getView(R.id.text_view_name);
        setTitleText();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            // The save callback runs before close, so the listener is called before dismiss
            // starts.
            if (this.mOnItemClickListener != null) {
                this.mOnItemClickListener.onItemClick(null, null, 0);
            }
            close(0);

        } else if (id == R.id.image_view_close) {
            close(1);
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
        return R.layout.dialog_order_hint;
    }

    public void setTitle(String title) {
        mTitle = title;
        setTitleText();
    }


    @Override
    public BaseFragmentDialog show(FragmentManager manager) {
        isDestroyHint = false;
        return super.show(manager);
    }
}
