/*
 * Lets the user pick a sex, which SaveDataUtil stores as 2 for girl and 1 for boy. Tapping either
 * option saves it at once and refreshes the highlight while the dialog stays open. The save button
 * and the close icon both just dismiss, because the choice is already stored.
 */
package com.prisazo.picbook.dialog;

import android.util.Log;
import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.utils.StaticUtils;

/**
 * 设置性别
 */
public class SexDialog extends BaseFragmentDialog implements View.OnClickListener {

    private static final String TAG = "SexDialog";

    private View mTextViewGirl;
    private View mTextViewBoy;

    public SexDialog() {
        setDimAmount(0.5f);
        setOutCancel(false);
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_sex;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        mTextViewBoy = holder.getView(R.id.text_view_boy);
        mTextViewBoy.setOnClickListener(this::onClick);

        mTextViewGirl = holder.getView(R.id.text_view_girl);
        mTextViewGirl.setOnClickListener(this::onClick);

        View btnSave = holder.getView(R.id.btn_save);
        btnSave.setOnClickListener(this::onClick);

        View btnClose = holder.getView(R.id.image_view_close);
        btnClose.setOnClickListener(this::onClick);
        updateUI();
    }

    /**
     * Any stored value other than 2 highlights the boy option. This must run after convertView has
     * bound both views, because it uses both fields.
     */
    private void updateUI() {
        int sex = SaveDataUtil.getSexData();
        Log.i(TAG, "updateUI: " + sex);
        mTextViewGirl.setSelected(sex == 2);
        mTextViewBoy.setSelected(sex != 2);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        // Views are compared by identity. The two options save a value, and every other view bound
        // to this listener (save and close) falls through to dismiss.
        if (v == mTextViewGirl) {
            SaveDataUtil.saveSex(2);
            updateUI();
        } else if (v == mTextViewBoy) {
            SaveDataUtil.saveSex(1);
            updateUI();
        } else {
            dismiss();
        }
    }

}
