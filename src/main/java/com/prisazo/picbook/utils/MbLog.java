package com.prisazo.picbook.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.prisazo.picbook.App;

/**
 * The app's log, written to android.util.Log under one tag.
 */
public class MbLog {

    private static final String TAG = "MbLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * Whether the installed app is a debuggable build.
     */
    public static boolean isDebuggable() {
        App app = App.getInstance();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
