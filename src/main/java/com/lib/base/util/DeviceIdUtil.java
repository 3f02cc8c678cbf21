/*
 * Reads the telephony device identifier. It returns null when the needed phone-state permissions
 * are missing or when the lookup throws.
 */
package com.lib.base.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceIdUtil {

    @SuppressLint("MissingPermission")
    public static String getDeviceId2(Context context) {
        // From API 23 READ_PHONE_STATE must be granted. From API 29 the precise phone state
        // permission is also required, and either missing gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return null;

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.checkSelfPermission("android.permission.READ_PRECISE_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return null;
        }else {
            TelephonyManager tm = null;
            try {
                // Any exception here, including a SecurityException or a failing getDeviceId call,
                // is printed, and the method falls through to return null.
                tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                return tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
