/*
 * Static helpers for Android runtime permissions. All of them treat devices below API 23 as
 * already holding every permission.
 */
package com.prisazo.picbook.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 *
 */

public class PermissionUtil {

    /**
     * 获取无授权权限的列表
     *
     * @param context     context
     * @param permissions 权限列表
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        //6.0以下不需要进行权限管理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedList = new ArrayList<>();
            // A null permissions array throws here, and a denied permission listed twice appears
            // twice in the result.
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }
            // When every permission is granted this returns null instead of an empty array, the
            // same as the below-23 case.
            if (deniedList.size() > 0) {
                String[] deniedArray = new String[deniedList.size()];
                deniedList.toArray(deniedArray);
                return deniedArray;
            }
        }
        return null;
    }

    /**
     * 判断权限是否授权
     */
    public static boolean hasPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     *
     */
    public static void requestPermissions(Activity activity, String[] permission, int requestCode) {
        // Below API 23 nothing is requested, so the activity receives no permission result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permission, requestCode);
        }
    }
}
