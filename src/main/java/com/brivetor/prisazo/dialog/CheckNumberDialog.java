/*
 * Arithmetic check dialog shown at the bottom: it displays a product and one of its factors, the
 * user types an answer on a digit keypad, and the confirm key checks it. On success it dismisses,
 * saves the current time, shows a toast and notifies the listener with 0. On failure it draws a
 * new question, shows a toast and plays a sound. In simple mode the third number is forced to 1,
 * so the expected answer is the missing factor.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.prisazo.util.SaveDataUtil;

import java.util.Random;

public class CheckNumberDialog extends BaseFragmentDialog implements View.OnClickListener {

    public TextView mTextViewResult;
    public TextView mTextViewNumber1;
    public TextView mTextViewNumber2;
    public TextView mTextViewNumber3;
    public TextView mTextViewX;
    public int mResult;
    /**
     * Each value is drawn from 2 to 9; the expected answer is mRandom2 * mRandom3.
     */
    public int mRandom1, mRandom2, mRandom3;

    public Random mRandom;

    // 简单模式下只出除法题，隐藏乘号和第三个数字
    public boolean isSimple = true;

    public CheckNumberDialog() {
        setDimAmount(0.6f);
        setOutCancel(true);
        setShowBottom(true);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_check_number;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        ImageView imageViewClose = holder.getView(R.id.image_view_close);
        if (imageViewClose != null) {
            imageViewClose.setOnClickListener(this::onClick);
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

        // Simple mode hides the multiplication sign and the third number, since that number is 1.
        mTextViewX.setVisibility(isSimple ? View.GONE : View.VISIBLE);
        mTextViewNumber3.setVisibility(isSimple ? View.GONE : View.VISIBLE);

        updateText();
    }

    private int getRandoms() {
        if (mRandom == null) {
            mRandom = new Random();
        }
        // nextInt(8) yields 0 to 7, and adding 2 gives 2 to 9.
        return mRandom.nextInt(8) + 2;
    }

    /**
     * With mRandom1=3 and mRandom2=7, it shows 21 and 3 and expects 7; outside simple mode, with
     * mRandom3=4 it expects 28.
     */
    private void updateText() {
        mRandom1 = getRandoms();
        mRandom2 = getRandoms();
        mRandom3 = getRandoms();
        if (isSimple) {
            mRandom3 = 1;
        }
        mTextViewNumber1.setText((mRandom1 * mRandom2) + "");
        mTextViewNumber2.setText(mRandom1 + "");
        mTextViewNumber3.setText(mRandom3 + "");

        // Clears the typed answer for each new question, including after a failed check.
        mResult = 0;
        mTextViewResult.setText("");
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.image_view_close) {
            dismiss();
            return;
        }
        if (id == R.id.text_view_config) {
            if (checkResult()) {
                dismiss();
                // The check time is saved only after a correct answer.
                SaveDataUtil.saveCheckNumber(System.currentTimeMillis());
                ToastManager.showText(getContext().getString(R.string.check_number_success));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(null, null, 0);
                }
            } else {
                checkFailed();
            }
            return;
        }

        // Digits are ignored once the entry exceeds 10: typing 1,2 gives 12 and blocks further
        // input, while 1,0 still allows a third digit such as 105. There is no delete key, so a
        // wrong entry is cleared only by a failed confirm.
        if (mResult > 10) {
            return;
        }

        int s = 0;
        if (id == R.id.text_view_0) {
            s = 0;
        } else if (id == R.id.text_view_1) {
            s = 1;
        } else if (id == R.id.text_view_2) {
            s = 2;
        } else if (id == R.id.text_view_3) {
            s = 3;
        } else if (id == R.id.text_view_4) {
            s = 4;
        } else if (id == R.id.text_view_5) {
            s = 5;
        } else if (id == R.id.text_view_6) {
            s = 6;
        } else if (id == R.id.text_view_7) {
            s = 7;
        } else if (id == R.id.text_view_8) {
            s = 8;
        } else if (id == R.id.text_view_9) {
            s = 9;
        }

        // Appends the digit in decimal, e.g. 1 then 4 gives 14.
        mResult = mResult * 10 + s;
        mTextViewResult.setText(mResult + "");
    }

    private void checkFailed() {
        updateText();

        ToastManager.showText(getContext().getString(R.string.check_number_failed));
        playRaw();
    }

    private void playRaw() {
        SoundPoolPlayer.getInstance().playRaw(R.raw.calculate);
    }

    private boolean checkResult() {
        // In simple mode mRandom3 is 1, so this compares against mRandom2 alone.
        return mResult == (mRandom2 * mRandom3);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the completion listener from the shared SoundPoolPlayer when the dialog pauses.
        SoundPoolPlayer.getInstance().setOnCompletionListener2(null);
    }
}
