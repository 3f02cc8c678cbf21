/*
 * Builds and shows a date-only picker dialog for the user's birthday. It starts on the saved
 * birthday, or on 15 June of the current year if none is saved. The custom save button writes the
 * picked time into ConfigManager's user bean and then calls the listener from setClickListener.
 * Each show() builds a new TimePickerView in mTimePickerView, which the save handler reads.
 */
package com.brivetor.prisazo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

import java.util.Calendar;

public class PickerBirthHelper {

    public static final String TAG = "PickerBirthHelper";
    public TimePickerView mTimePickerView;
    public View.OnClickListener mOnClickListener;

    private Calendar getEndData() {
        Calendar calendarEnd = Calendar.getInstance();
        // The upper bound is 30 December of the current year, keeping the current time of day.
        calendarEnd.set(calendarEnd.get(Calendar.YEAR), Calendar.DECEMBER, 30);
        return calendarEnd;
    }

    private Calendar getStarDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so day 0 of January rolls back to 31 December 1999,
        // which becomes the start of the range.
        calendar.set(2000, Calendar.JANUARY, 0);
        return calendar;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public void show(Context context) {
        Calendar calendar = Calendar.getInstance();
        long birthDay = ConfigManager.getInstant().getUserBean().getBirthDay();
        // A stored birthday of 0 or less counts as unset.
        if (birthDay > 0) {
            calendar.setTimeInMillis(birthDay);
        } else {
            calendar.set(calendar.get(Calendar.YEAR), Calendar.JUNE, 15);
        }

        mTimePickerView = new TimePickerBuilder(context, (date, v) -> {
            Log.i(TAG, "showBirthdayDialog: " + date.getTime());
            ConfigManager.getInstant().getUserBean().setBirthDay(date.getTime());
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        }).setLayoutRes(R.layout.layout_dialog_arg, v -> {
            v.findViewById(R.id.btn_save).setOnClickListener(saveButton -> {
                // returnData() makes the picker call the select callback above with the chosen
                // date; the dialog is dismissed afterwards.
                mTimePickerView.returnData();
                mTimePickerView.dismiss();
            });
        })
                .setTitleText("请设置萌宝生日")
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(3)
                .setLabel("", "", "", "", "", "")
                .isAlphaGradient(true)
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(Color.TRANSPARENT)
                .setRangDate(getStarDate(), getEndData())
                .setDate(calendar)
                .setOutSideCancelable(false)
                .build();
        mTimePickerView.show();
    }
}
