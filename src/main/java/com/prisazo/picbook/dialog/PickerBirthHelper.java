/*
 * Opens a date-only picker dialog for the child's birthday, starting from the stored user
 * birthday. The custom layout's save button makes the picker report its date, which is written
 * back to the user bean. The same date is then passed to the optional listener registered earlier
 * with setClickListener.
 */
package com.prisazo.picbook.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class PickerBirthHelper {
    private static final String TAG = "PickerBirthHelper";
    private View.OnClickListener mOnClickListener;
    private TimePickerView mTimePickerView;

    /**
     * Upper bound of the range: 30 December of the current year, with the current time of day
     * kept.
     */
    private Calendar getEndData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int Month = Calendar.DECEMBER;
        int day = 30;
        calendar.set(year, Month, day);
        return calendar;
    }

    private Calendar getStarDate() { // 开始时间
        Calendar calendar = Calendar.getInstance();
        // Because Calendar is lenient by default, day 0 rolls back to 31 December 1999, which
        // becomes the earliest date that can be picked.
        calendar.set(2000, Calendar.JANUARY, 0);
        return calendar;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void show(Context context) {
        Calendar calendar = Calendar.getInstance();
        long birthDay = ConfigManager.getInstant().getUserBean().getBirthDay();
        // A stored value of zero or less counts as unset and falls back to 15 June of the current
        // year.
        if (birthDay > 0) {
            calendar.setTimeInMillis(birthDay);
        } else {
            calendar.set(calendar.get(Calendar.YEAR), Calendar.JUNE, 15);
        }
        // The type flags turn on only the year, month and day columns; the allowed range and the
        // starting date come from the helpers above.
        mTimePickerView = new TimePickerBuilder(context, (date, v) -> {
            Log.i(TAG, "showBirthdayDialog: " + date.getTime());
            ConfigManager.getInstant().getUserBean().setBirthDay(date.getTime());
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }

        }).setLayoutRes(R.layout.layout_dialog_arg, v -> {
            v.findViewById(R.id.btn_save).setOnClickListener(v1 -> {
                // returnData fires the select callback above. The field has already been assigned
                // by build() by the time this click can happen.
                mTimePickerView.returnData();
                mTimePickerView.dismiss();
            });
        }).setTitleText("请设置萌宝生日").setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).setItemVisibleCount(3).
                setLabel("", "", "", "", "", "").isAlphaGradient(true).setLineSpacingMultiplier(2.0f).setDividerColor(0).
                setRangDate(getStarDate(), getEndData()).setDate(calendar).setOutSideCancelable(false).build();

        mTimePickerView.show();
    }
}
