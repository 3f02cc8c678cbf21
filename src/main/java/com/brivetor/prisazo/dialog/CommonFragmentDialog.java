/*
 * Reusable dialog whose content comes from outside: setLayoutId picks the layout, and the convert
 * listener binds that layout's views once it is inflated. Both setters return the dialog, so a
 * caller can chain them.
 */
package com.brivetor.prisazo.dialog;

import androidx.annotation.LayoutRes;

public class CommonFragmentDialog extends BaseFragmentDialog {

    private ViewConvertListener convertListener;

    public static CommonFragmentDialog newInstance() {
        return new CommonFragmentDialog();
    }

    /**
     * With no listener set, the layout is shown unbound.
     */
    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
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
        // BaseFragmentDialog.onCreate reads this into mLayoutResId, so the id set below stays.
        return mLayoutResId;
    }

    public CommonFragmentDialog setLayoutId(@LayoutRes int layoutId) {
        this.mLayoutResId = layoutId;
        return this;
    }
}
