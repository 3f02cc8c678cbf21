/*
 * Shows a dialog time picker with only hour and minute wheels for choosing a timed stop. It opens
 * at the hour and minute saved in the app config. Confirming stores that pair, converts it to
 * total minutes, shows a toast, passes the minutes to PlayManager and then notifies an optional
 * listener. An optional view is made visible while the picker shows and invisible when it is
 * dismissed.
 */
package com.prisazo.picbook.utils.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.service.PlayManager;
import com.hjq.toast.Toaster;

import java.util.Calendar;
import java.util.Date;

public class TimingStopHelper {
    private static final String TAG = "TimingStopHelper";
    private final String mTitle;
    private TimePickerView mTimePickerView;
    private View mView;
    private View.OnClickListener mOnClickListener;

    /**
     * The view may be null, in which case no visibility is toggled.
     */
    public TimingStopHelper(View view,String title) {
        mView = view;
        mTitle=title;

    }

    private Calendar getStarDate() {
        Calendar startDate = Calendar.getInstance();
        // Calendar is lenient, so day 0 rolls back to 31 Dec 1999.
        startDate.set(2000, Calendar.JANUARY, 0);
        return startDate;
    }

    private Calendar getEndData() {
        Calendar endDate = Calendar.getInstance();
        // The range ends on 30 Dec of the current year.
        endDate.set(endDate.get(Calendar.YEAR), Calendar.DECEMBER, 30);
        return endDate;
    }
    /**
     * The argument is the total minutes, hours * 60 + minutes, from the picker.
     */
    private void sendTimingStop(int minute){
        PlayManager.getInstance().setTimingStop(minute);


    }
    public void setClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void show(Context context) {
        Calendar nowData = Calendar.getInstance();
        int hour = ConfigManager.getInstant().getAppBean().getHour();
        int minute = ConfigManager.getInstant().getAppBean().getMinute();
        // Only the hour and minute matter here. Day 0 of January rolls back to 31 Dec of the
        // previous year, which lies inside the allowed range.
        nowData.set(nowData.get(Calendar.YEAR), Calendar.JANUARY, 0, hour, minute, 0);
        Log.i(TAG, "show: " + ContextCompat.getColor(context, R.color.white) + "-1");
        (mTimePickerView = new TimePickerBuilder(context, (Date date, View v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
            int minius = calendar.get(Calendar.MINUTE);
            ConfigManager.getInstant().getAppBean().setTimingStop(hour1, minius);
            // For example, 1 h 30 min gives 90 minutes.
            int realMinute = (hour1 * 60) + minius;

            Toaster.show(App.getInstance().getString(R.string.you_set_timing_stop, "" + realMinute));
            sendTimingStop(realMinute);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }

        }).setLayoutRes(R.layout.layout_dialog_timing_stop, (v) -> {
            View button = v.findViewById(R.id.btn_save);
            TextView textViewTitle=v.findViewById(R.id.text_view_title);
            textViewTitle.setText(mTitle);
            button.setOnClickListener((View view) -> {

                // returnData runs the selection callback above, and the dialog is dismissed
                // afterwards. This lambda reads mTimePickerView only on click, after the
                // assignment has finished.
                mTimePickerView.returnData();
                mTimePickerView.dismiss();
            });

        }).setType(new boolean[]{false, false, false, true, true, false}).isDialog(true).setItemVisibleCount(3).setLabel("", "", "", " 时", " 分", "").isAlphaGradient(false).setLineSpacingMultiplier(1.5F).setDividerColor(Color.TRANSPARENT).setContentTextSize(28).setRangDate(getStarDate(), getEndData())
                .setDate(nowData).setOutSideCancelable(true).build())
                .setOnDismissListener((Object v) -> {
                    // Dismissal, whether by save or by an outside tap, hides the view that show
                    // made visible.
                    if (mView != null) {
                        mView.setVisibility(View.INVISIBLE);
                    }
                });
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
        mTimePickerView.show();
    }
}
