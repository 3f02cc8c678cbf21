package com.brivetor.prisazo.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

import d.c.a.c.b;
import d.c.a.g.c_2;

import java.util.Calendar;

public class PickerBirthHelper {

    public static final String TAG = "PickerBirthHelper";
    public c_2 mTimePickerView;
    public View.OnClickListener mOnClickListener;

    private Calendar getEndData() {
        Calendar calendarEnd = Calendar.getInstance();
        // The last date offered is December 30 of the current year, at the current time of day.
        calendarEnd.set(calendarEnd.get(Calendar.YEAR), Calendar.DECEMBER, 30);
        return calendarEnd;
    }

    private Calendar getStarDate() {
        Calendar calendar = Calendar.getInstance();
        // Day 0 rolls back under the lenient Calendar, so the range starts on 31 December 1999.
        calendar.set(2000, 0, 0);
        return calendar;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public void show(Context context) {
        Calendar calendar = Calendar.getInstance();
        long birthDay = ConfigManager.getInstant().getUserBean().getBirthDay();
        // A stored birthday of 0 or less counts as unset, and June 15 of the current year is
        // preselected.
        if (birthDay > 0) {
            calendar.setTimeInMillis(birthDay);
        } else {
            calendar.set(calendar.get(Calendar.YEAR), Calendar.JUNE, 15);
        }

        mTimePickerView = new b(context, (date, v) -> {
            Log.i(TAG, "showBirthdayDialog: " + date.getTime());
            // The chosen date is stored in milliseconds before the caller's listener runs.
            ConfigManager.getInstant().getUserBean().setBirthDay(date.getTime());
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        }).a(R.layout.layout_dialog_arg, v -> {
            v.findViewById(R.id.btn_save).setOnClickListener(v1 -> {
                mTimePickerView.n();
                mTimePickerView.b();
            });
        })
                .c("请设置萌宝生日")
                .a(new boolean[]{true, true, true, false, false, false})
                .d(true)
                .g(3)
                .a("", "", "", "", "", "")
                .a(true)
                .a(2.0F)
                .e(0)
                .a(getStarDate(), getEndData())
                .a(calendar)
                .f(false)
                .a();
        mTimePickerView.l();
    }
}
