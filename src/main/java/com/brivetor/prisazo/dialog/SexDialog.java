/*
 * Lets the user pick boy or girl and writes the choice through SaveDataUtil. updateUI rebuilds the
 * selected state of both options from the stored value each time it runs. Rapid repeat taps are
 * dropped by StaticUtils.doubleClick.
 */
package com.brivetor.prisazo.dialog;

import android.util.Log;
import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.SaveDataUtil;

/**
 * Each boy or girl tap is stored in SaveDataUtil at once. Save and close only dismiss, because the
 * value is already kept.
 */
public class SexDialog extends BaseFragmentDialog implements android.view.View.OnClickListener {
    public static final String TAG = "SexDialog";
    public View mTextViewBoy;
    public View mTextViewGirl;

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
        mTextViewBoy.setOnClickListener(this);
        mTextViewGirl = holder.getView(R.id.text_view_girl);
        mTextViewGirl.setOnClickListener(this);
        holder.getView(R.id.btn_save).setOnClickListener(this);
        holder.getView(R.id.image_view_close).setOnClickListener(this);

        updateUI();
    }

    private void updateUI() {
        int sex = SaveDataUtil.getSexData();
        Log.i(TAG, "updateUI: " + sex);
        // Code 2 selects girl, and any other stored value selects boy, so exactly one of the two
        // options is selected at a time.
        mTextViewGirl.setSelected(sex == 2);
        mTextViewBoy.setSelected(sex != 2);
    }

    @Override
    public void onClick(android.view.View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v == mTextViewGirl) {
            // The value is written first, and updateUI then reads it back, so the highlight
            // reflects what was stored.
            SaveDataUtil.saveSex(2);
            updateUI();
        } else if (v == mTextViewBoy) {
            SaveDataUtil.saveSex(1);
            updateUI();
        } else {
            // This branch handles both the save button and the close icon.
            dismiss();
        }
    }
}
