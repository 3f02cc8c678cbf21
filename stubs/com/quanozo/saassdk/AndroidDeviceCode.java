/* Stand-in for the QuanoZo reader SDK: the code that names this device to the reader service; made
 * once per install and kept in SharedPreferences. */
package com.quanozo.saassdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AndroidDeviceCode {
    private static final String PREFS = "quanozo_device";
    private static final String KEY = "device_code";

    public static synchronized String a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String code = prefs.getString(KEY, null);
        if (code == null) {
            code = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, code).apply();
        }
        return code;
    }
}
