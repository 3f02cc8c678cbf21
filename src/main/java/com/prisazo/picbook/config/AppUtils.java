/*
 * Static helpers for screen and app facts: density-based px/dp conversion, the default display's
 * pixel size, a tablet test based on the physical diagonal, a device-code lookup by reflection
 * that is shown as a toast, and version name and code read through App's package manager. The
 * methods share no state. BaseUIConfig passes getPhoneWidthPixels and getPhoneHeightPixels through
 * px2dp to size the auth page in dp.
 */
package com.prisazo.picbook.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.prisazo.picbook.App;
import com.hjq.toast.Toaster;

import java.lang.reflect.Method;

public class AppUtils {

    /**
     * 将px值转换为dp值
     */
    public static int px2dp(Context cx, float pxValue) {
        // If the density can't be read, the raw value is returned as though the density were 1.
        // Adding 0.5 before the int cast rounds positive results to the nearest integer: 301px at
        // density 2.0 gives 150.5 + 0.5 = 151.
        float scale;
        try {
            scale = cx.getResources().getDisplayMetrics().density;
        } catch (Exception err) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将dp值转换为px值
     */
    public static int dp2px(Context cx, float dpValue) {
        float scale;
        try {
            scale = cx.getResources().getDisplayMetrics().density;
        } catch (Exception err) {
            return (int) dpValue;
        }
        // Uses the same rounding as px2dp: 13dp at density 2.75 is 35.75, plus 0.5 is 36.25, which
        // casts to 36px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        // When there is no WindowManager the metrics are never filled in, so the width returned is
        // 0.
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }


    /**
     * Computes the diagonal in inches by dividing pixels by dpi on each axis; 7 inches or more
     * counts as a pad. Example: 1200x1920px at 240dpi on both axes is 5 by 8 inches, and sqrt(25 +
     * 64) ≈ 9.43, so the result is true.
     */
    public static boolean isPad(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double diagonal = Math.sqrt(x + y);
        if (diagonal >= 7.0) {
            return true;
        } else {
            return false;
        }
    }

    public static void getEllaDeviceInfo(Context context) {
        try {
            // 通过反射读取SDK生成的设备码
            Context hContext = context.getApplicationContext();
            // Looks the class up by name at run time, calls its static method a with the
            // application context (null receiver) and casts the result to String. Any failure,
            // such as the class being absent, is only printed, and no toast appears.
            Class<?> cls = Class.forName("com.quanozo.saassdk.AndroidDeviceCode");
            Method method = cls.getMethod("a", Context.class);
            method.setAccessible(true);
            String deviceCode = (String) method.invoke(null, hContext);

            System.out.println("Device Code: " + deviceCode);
            Toaster.show("Device Code: " + deviceCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName() {
        // Reads the app's own package info. On NameNotFoundException it falls through to return an
        // empty string.
        try {
            PackageManager manager = App.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(App.getInstance().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取应用程序版本号信息
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode() {
        // Returns 0 if the package info lookup fails.
        try {
            PackageManager manager = App.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(App.getInstance().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
