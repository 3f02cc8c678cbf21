/*
 * Shows an hour-and-minute wheel picker for choosing a custom sleep-timer length. Each call to
 * show builds a new TimePickerView, preselected with the hour and minute saved on ConfigManager's
 * AppBean. Confirming saves the picked hour and minute, converts them to minutes, passes that to
 * PlayManager and then calls the optional click listener. The view given to the constructor is
 * made visible while the picker is open and hidden again when it is dismissed.
 */
package com.brivetor.prisazo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.service.PlayManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lib.common.R;

import java.util.Calendar;

/**
 * 定时停止的时间选择器
 */
public class TimingStopHelper {
    public static final String TAG = "TimingStopHelper";
    /**
     * view 是放置时间控件的，用来设置背景
     */
    public View mView;
    /**
     * 时分选择器
     */
    public TimePickerView mTimePickerView;
    /**
     * 点击事件
     */
    public View.OnClickListener mOnClickListener;
    public final String mTitle;

    public TimingStopHelper(View pView, String pTitle){
        mView = pView;
        mTitle = pTitle;
    }

    private Calendar getEndData() {
        Calendar calendar = Calendar.getInstance();
        // The range ends on 30 December of the current year.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 30);
        return calendar;
    }
    private Calendar getStarDate(){
        Calendar instance = Calendar.getInstance();
        // Calendar normalizes day 0 of January 2000 to 31 December 1999, which becomes the start
        // of the selectable range.
        instance.set(2000, Calendar.JANUARY, 0);
        return instance;
    }
    /**
     * 设置点击事件
     * @param pOnClickListener
     */
    public void setClickListener(View.OnClickListener pOnClickListener) {
        mOnClickListener = pOnClickListener;
    }

    public void show(Context pContext) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int hour = ConfigManager.getInstant().getAppBean().getHour();
        int minute = ConfigManager.getInstant().getAppBean().getMinute();
        // January, day 0 rolls back to the last day of the previous year. Only hour and minute
        // matter, since the picker shows just those two columns.
        selectedDate.set(selectedDate.get(Calendar.YEAR), Calendar.JANUARY, 0,hour,minute,0);
        Log.i(TAG, "show: " +  ContextCompat.getColor(pContext,R.color.white) + -1);
        // This callback runs when returnData is called from the save button below.
        mTimePickerView = new TimePickerBuilder(pContext, (pDate, pView) -> {
            Calendar instance = Calendar.getInstance();
            instance.setTime(pDate);
            // Calendar.HOUR_OF_DAY is the 24-hour field, ranging 0–23.
            int pickedHour = instance.get(Calendar.HOUR_OF_DAY);
            int pickedMinute = instance.get(Calendar.MINUTE);
            ConfigManager.getInstant().getAppBean().setTimingStop(pickedHour,pickedMinute);
            // The value is in minutes, the same unit as the list dialog's presets. For example, 1
            // h 30 min gives 90, and 0 h 0 min gives 0, which the list dialog treats as its off
            // row.
            int time = pickedHour * 60 +pickedMinute;
            ToastManager.showText(App.getInstance().getString(com.talvemex.child.story.R.string.you_set_timing_stop,time+""));
            sendTimingStop(time);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(pView);
            }
        }).setLayoutRes(com.talvemex.child.story.R.layout.layout_dialog_timing_stop, pV -> {
            View btnSubmit = pV.findViewById(com.talvemex.child.story.R.id.btn_save);
            TextView tvTitle = pV.findViewById(com.talvemex.child.story.R.id.text_view_title);
            tvTitle.setText(mTitle);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pView) {
                    mTimePickerView.returnData();
                    mTimePickerView.dismiss();
                }
            });
        }).setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true).setItemVisibleCount(3)
                .setLabel("", "", "", " 时", " 分", "")
                .isAlphaGradient(false).setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.TRANSPARENT)
                .setRangDate(getStarDate(),getEndData())
                //设置默认时间
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .build();
        // Hides the host view whenever the picker closes, whether by save or by an outside tap.
        mTimePickerView.setOnDismissListener(pOnDismissListener -> {
            if(mView !=null){
                mView.setVisibility(View.INVISIBLE);
            }
        });
        // Shown before the picker so the background is in place when the picker appears.
        if(mView !=null){
            mView.setVisibility(View.VISIBLE);
        }
        mTimePickerView.show();
    }

    private void sendTimingStop(int pTime){
        PlayManager.getInstance().setTimingStop(pTime);
    }
}
