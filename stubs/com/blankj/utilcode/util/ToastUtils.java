/* Stand-in for utilcode's ToastUtils: shows text or a custom view as an android.widget.Toast on the
 * main thread; a new toast replaces the one still showing. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast sToast;

    private int mGravity = -1;
    private int mXOffset;
    private int mYOffset;

    public ToastUtils() {
    }

    public ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    public void show(View view) {
        runOnMain(() -> {
            Toast toast = new Toast(Utils.getApp());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            if (mGravity != -1) {
                toast.setGravity(mGravity, mXOffset, mYOffset);
            }
            replace(toast);
        });
    }

    public static void showShort(CharSequence text) {
        runOnMain(() -> replace(Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT)));
    }

    public static void cancel() {
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void replace(Toast toast) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = toast;
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
