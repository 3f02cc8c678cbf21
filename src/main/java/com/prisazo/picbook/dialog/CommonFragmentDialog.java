/*
 * A general-purpose dialog whose layout and view setup come from the caller. setLayoutId stores
 * the id that setUpLayoutId hands back, and setConvertListener supplies the code that convertView
 * runs. Both setters return this, so they chain after newInstance().
 */
package com.prisazo.picbook.dialog;

import androidx.annotation.LayoutRes;

import com.prisazo.picbook.listener.ViewConvertListener;

public class CommonFragmentDialog extends BaseFragmentDialog {

    private ViewConvertListener convertListener;

    public static CommonFragmentDialog newInstance() {
        CommonFragmentDialog dialogFragment = new CommonFragmentDialog();
        return dialogFragment;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        // With no listener set, the views stay exactly as the layout defines them.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonFragmentDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }

    public CommonFragmentDialog setLayoutId(@LayoutRes int layoutId) {
        this.mLayoutResId = layoutId;
        return this;
    }
}
