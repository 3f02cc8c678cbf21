/*
 * Shows toasts through one shared static Toast that uses a custom view. The text overloads inflate
 * layout_toast, set the message and hand the view to showView. showView cancels and drops any
 * previous toast, builds a new one on the application context, applies gravity, offsets and
 * duration, and then calls showToast. showDefault bypasses all of this and shows a plain system
 * toast.
 */
package com.brivetor.prisazo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ConvertUtils;

public class ToastUtils {
    public static final String TAG = "ToastUtils";
    /**
     * Holds the most recent custom toast; showView replaces it on each call, and showToast shows
     * whatever it currently holds.
     */
    public static Toast toast = null;

    /**
     * 显示统一样式的Toast
     *
     * @param text 字符串资源id
     */
    public static void showText(int text) {
        // A resource id of 0 is ignored; any other id is resolved to a string and shown through
        // the string overload.
        if (text != 0) {
            showText(App.getInstance().getString(text));
        }
    }

    public static void showToast() {
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * 显示自定义View的Toast
     *
     * @param view View
     */
    public static void showView(Context context, View view, int gravity, int duration, int xOffset, int yOffset) {
        // Cancelling the previous toast first means a new message replaces the old one instead of
        // queuing behind it.
        if (toast != null) {
            try {
                toast.cancel();
                toast = null;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        // Any duration other than LENGTH_LONG is treated as LENGTH_SHORT.
        int dur = Toast.LENGTH_SHORT;
        if (duration == Toast.LENGTH_LONG) {
            dur = Toast.LENGTH_LONG;
        }
        toast.setDuration(dur);
        ToastUtils.showToast();
    }

    /**
     * 显示统一样式的Toast
     *
     * @param msg Toast文本内容
     */
    public static void showText(String msg) {
        // Empty or null messages show nothing, and any exception while inflating or showing is
        // swallowed, so a toast failure never reaches the caller.
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            Context context = App.getInstance().getApplicationContext();
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView textView = view.findViewById(R.id.text_view);
            textView.setText(msg);
            // Places the toast at the top of the screen, pushed down by 244 dp converted to
            // pixels.
            showView(context, view, Gravity.TOP, Toast.LENGTH_SHORT, 0, ConvertUtils.dp2px(244));
        } catch (Exception exception) {
            // 显示Toast失败时忽略异常
        }
    }

    public static void showDefault(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
