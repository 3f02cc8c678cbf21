package com.prisazo.picbook.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.prisazo.picbook.listener.ComTipListener;
import com.tencent.mmkv.MMKV;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The storage permission the picture-book reader needs for its files. Granted, it is recorded as
 * "storage_per" = 1 and the listener goes on; otherwise it is asked for and the listener is told
 * it failed, so a later tap goes on once the user has granted it. From Android 13 on that
 * permission is no longer granted, and the reader's own app folder needs none.
 */
public class PermissionStoreUtil {

    private static final int REQUEST_CODE = 1002;

    public static void requestPermission(Activity activity, ComTipListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            MMKV.defaultMMKV().putInt("storage_per", 1);
            listener.onSuccess();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
            listener.onFail();
        }
    }
}
