/*
 * Reads the device identifier from TelephonyManager, returning null when a required phone-state
 * permission is not granted or the lookup throws.
 */
package com.brivetor.prisazo.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class ImeiUtils {
    public static String getImei(Context context) {
        // From API 23 READ_PHONE_STATE must be granted at runtime, and from API 29 the precise
        // phone state permission is checked as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context.checkSelfPermission("android.permission.READ_PRECISE_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }


        try {
            // Any exception from the lookup, such as a SecurityException, is logged and turned
            // into a null return.
            @SuppressLint("MissingPermission") String id = ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
