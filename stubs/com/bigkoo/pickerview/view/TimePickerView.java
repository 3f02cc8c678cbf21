/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): shows the builder's custom layout
   in a Dialog, with the WheelViews it holds under the ids year, month, day, hour, min and second turned into
   number wheels kept within the date range; returnData hands the date they show to the listener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final TimePickerBuilder mOptions;
    private final View mContentView;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mMin = new int[6];
    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    private Dialog mDialog;
    private OnDismissListener mOnDismissListener;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        Context context = options.context;
        // The builder's layout is inflated whether or not a CustomListener is set, while the
        // library inflates its own layout when there is no CustomListener.
        mContentView = LayoutInflater.from(context).inflate(options.layoutRes, null);
        if (options.customListener != null) {
            options.customListener.customLayout(mContentView);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        mValues[0] = date.get(Calendar.YEAR);
        mValues[1] = date.get(Calendar.MONTH) + 1;
        mValues[2] = date.get(Calendar.DAY_OF_MONTH);
        mValues[3] = date.get(Calendar.HOUR_OF_DAY);
        mValues[4] = date.get(Calendar.MINUTE);
        mValues[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : mContentView.findViewById(id);
            if (view instanceof WheelView) {
                WheelView wheel = (WheelView) view;
                mWheels[i] = wheel;
                wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                wheel.setLabel(options.labels[i]);
                wheel.setTextSize(options.textSizeContent);
                wheel.setItemsVisibleCount(options.itemsVisibleCount);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setDividerColor(options.dividerColor);
                wheel.setAlphaGradient(options.isAlphaGradient);
                final int field = i;
                wheel.setOnItemSelectedListener(index -> {
                    mValues[field] = mMin[field] + index;
                    updateRanges();
                });
            }
        }
        updateRanges();
    }

    /**
     * Limits each wheel to the dates inside the range, keeping the values within it.
     */
    private void updateRanges() {
        Calendar start = mOptions.startDate;
        Calendar end = mOptions.endDate;
        int startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        setRange(0, startYear, endYear);
        boolean atStartYear = start != null && mValues[0] == startYear;
        boolean atEndYear = end != null && mValues[0] == endYear;
        setRange(1, atStartYear ? start.get(Calendar.MONTH) + 1 : 1, atEndYear ? end.get(Calendar.MONTH) + 1 : 12);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mValues[0], mValues[1] - 1, 1);
        boolean atStartMonth = atStartYear && mValues[1] == start.get(Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && mValues[1] == end.get(Calendar.MONTH) + 1;
        setRange(2, atStartMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEndMonth ? end.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private void setRange(int field, int min, int max) {
        mMin[field] = min;
        mValues[field] = Math.max(min, Math.min(mValues[field], max));
        if (mWheels[field] != null) {
            mWheels[field].setRange(min, max);
            mWheels[field].setCurrentItem(mValues[field] - min);
        }
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mOptions.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setCancelable(mOptions.cancelable);
            mDialog.setCanceledOnTouchOutside(mOptions.cancelable);
            mDialog.setOnDismissListener(dialog -> {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(this);
                }
            });
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    /**
     * Hands the date the wheels show to the listener.
     */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
            // The view passed is always null here, while the library passes the view that was
            // given to its show(View).
            mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
