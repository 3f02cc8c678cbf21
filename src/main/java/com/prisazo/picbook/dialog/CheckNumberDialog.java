/*
 * Runs a small arithmetic check. It draws random operands, shows a product and one of its factors,
 * and collects the user's answer from digit keys. convertView binds the views and draws the first
 * puzzle. onClick either appends a digit to mResult or, on the confirm key, compares mResult with
 * the expected value. A correct answer dismisses the dialog, saves the current time and notifies
 * mOnItemClickListener. A wrong one draws a new puzzle, shows a toast and plays a sound.
 */
package com.prisazo.picbook.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;
import com.lib.base.util.SoundPoolPlayer;

import java.util.Random;

public class CheckNumberDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Created lazily by getRandoms on first use and reused for every later draw.
     */
    private Random mRandom;
    private TextView mTextViewNumber1;
    private TextView mTextViewNumber2;
    private TextView mTextViewNumber3;
    private TextView mTextViewResult;
    private TextView mTextViewX;
    /**
     * The three drawn operands. updateText shows mRandom1 * mRandom2 and mRandom1, and checkResult
     * expects mRandom2 * mRandom3.
     */
    private int mRandom1;
    private int mRandom2;
    private int mRandom3;
    /**
     * Answer typed so far, built digit by digit in onClick. A value of 0 also stands for nothing
     * entered.
     */
    private int mResult;
    /**
     * When true, updateText forces mRandom3 to 1 and convertView hides the multiplier sign and the
     * third number, which leaves a plain division.
     */
    private boolean isSimple = true;

    public CheckNumberDialog() {
        setDimAmount(0.6f);
        setOutCancel(true);
    }

    private void checkFailed() {
        updateText();
        Toaster.show(getContext().getString(R.string.check_number_failed));
        // The sound plays after the new numbers and the cleared entry are already on screen.
        playRaw();
    }

    private boolean checkResult() {
        // Example: mRandom1 = 3, mRandom2 = 4, mRandom3 = 1 shows 12 and 3, so only an entry of 4
        // passes. With mRandom3 = 5 the expected entry is 20.
        return mResult == mRandom2 * mRandom3;
    }

    private int getRandoms() {
        if (mRandom == null) {
            mRandom = new Random();
        }
        // nextInt(8) yields 0..7, so each operand is in 2..9.
        return mRandom.nextInt(8) + 2;
    }

    private void playRaw() {
        SoundPoolPlayer.getInstance()
                .playRaw(R.raw.calculate);
    }

    private void updateText() {
        mRandom1 = getRandoms();
        mRandom2 = getRandoms();
        mRandom3 = getRandoms();
        if (isSimple) {
            mRandom3 = 1;
        }
        // The first number is the product, so the user must divide it by the second number and
        // then multiply by the third.
        mTextViewNumber1.setText("" + mRandom1 * mRandom2);
        mTextViewNumber2.setText("" + mRandom1);
        mTextViewNumber3.setText("" + mRandom3);
        // Resetting mResult together with the displayed text keeps the stored entry and the screen
        // in step.
        mResult = 0;
        mTextViewResult.setText("");
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        ImageView image_view_close = holder.getView(R.id.image_view_close);
        if (image_view_close != null) {
            image_view_close.setOnClickListener(this::onClick);
        }
        mTextViewResult = holder.getView(R.id.text_view_result);
        mTextViewNumber1 = holder.getView(R.id.text_view_number_1);
        mTextViewNumber2 = holder.getView(R.id.text_view_number_2);
        mTextViewNumber3 = holder.getView(R.id.text_view_number_3);
        mTextViewX = holder.getView(R.id.text_view_x);
        holder.getView(R.id.text_view_0).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_1).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_2).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_3).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_4).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_5).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_6).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_7).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_8).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_9).setOnClickListener(this::onClick);
        holder.getView(R.id.text_view_config).setOnClickListener(this::onClick);
        mTextViewX.setVisibility(isSimple ? View.GONE : View.VISIBLE);
        mTextViewNumber3.setVisibility(isSimple ? View.GONE : View.VISIBLE);
        // updateText writes to the views looked up above, so it must run after them.
        updateText();
    }

    @Override
    public void onClick(View v) {
        // When StaticUtils.doubleClick() reports true, the click is dropped before any id is
        // checked.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.image_view_close) {
            dismiss();
        } else if (viewId == R.id.text_view_config) {
            if (checkResult()) {
                dismiss();
                // Only the success path records the time, through SaveDataUtil.saveCheckNumber.
                SaveDataUtil.saveCheckNumber(System.currentTimeMillis());
                Toaster.show(getContext().getString(R.string.check_number_success));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(null, null, 0);
                }
            } else {
                checkFailed();
            }
        } else {
            // Digits are accepted only while the entry is at most 10. Typing 1 then 2 gives 12,
            // and any further digits are ignored, while 1 then 0 allows one more digit, up to 109.
            if (mResult > 10) {
                return;
            }
            int value = 0;
            if (viewId == R.id.text_view_0) {
                value = 0;
            } else if (viewId == R.id.text_view_1) {
                value = 1;
            } else if (viewId == R.id.text_view_2) {
                value = 2;
            } else if (viewId == R.id.text_view_3) {
                value = 3;
            } else if (viewId == R.id.text_view_4) {
                value = 4;
            } else if (viewId == R.id.text_view_5) {
                value = 5;
            } else if (viewId == R.id.text_view_6) {
                value = 6;
            } else if (viewId == R.id.text_view_7) {
                value = 7;
            } else if (viewId == R.id.text_view_8) {
                value = 8;
            } else if (viewId == R.id.text_view_9) {
                value = 9;
            }

            // Appends the digit in decimal, e.g. an entry of 4 followed by 5 gives 4 * 10 + 5 =
            // 45.
            mResult = mResult * 10 + value;
            mTextViewResult.setText("" + mResult);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared SoundPoolPlayer is destroyed every time this dialog pauses.
        SoundPoolPlayer.getInstance().destroy(null);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_check_number;
    }
}
