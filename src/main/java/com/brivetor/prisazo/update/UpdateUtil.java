/*
 * Supports installing a downloaded APK. saveApkMd5Digest stores a file's MD5 in MMKV under the MD5
 * of its name. checkInstallAPKFile later recomputes the digest and compares it, and on a match it
 * runs chmod on the file and each parent before installApk hands the file to the package
 * installer. isCorres picks out one device model and release: there the install-permission screen
 * is skipped, and canUpdate and isNoUpdate return true. checkIsToday keeps the last check time in
 * MMKV so callers can tell whether a check already ran today.
 */
package com.brivetor.prisazo.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.util.MD5Utils;
import com.lib.base.util.DateUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;

/**
 * Helpers of the APK update: the download folder, the MD5 check of a downloaded APK, the install
 * permission and the install itself through the app's FileProvider.
 */
public class UpdateUtil {

    private static final String TAG = "UpdateUtil";

    public static void requestPermissions(@NonNull Activity activity, int requestCode) {
        Log.i(TAG, "requestPermissions: ");
        // The unknown-sources settings screen opens unless isCorres holds or the SDK is exactly M.
        // The result comes back to the activity with requestCode. Any exception from the start,
        // such as no activity handling the action, is printed and ignored.
        if (!isCorres() && Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean canUpdate() {
        // On isCorres devices from O up, the per-app install grant is never consulted.
        if (isCorres() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O, installing needs the per-app install grant. Below O there is no such grant,
            // so the method falls through to true.
            return App.getInstance().getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    public static File getDir(Context context) {
        // del clears the Download folder under this directory, so downloads are expected under the
        // app's cache dir.
        return context.getCacheDir();
    }

    /**
     * True when the file is the APK that was downloaded whole (its MD5 matches the one stored at
     * download); otherwise the download folder is emptied.
     */
    public static boolean checkInstallAPKFile(String fileName, File file, int code) {
        Log.i(TAG, "checkInstallAPKFile: " + code);
        // A missing file, no stored digest, or a mismatch all land here. If the file exists, every
        // file in the download folder is deleted, not just this one.
        if (!isLoadApk(fileName, file)) {
            if (isFile(file)) {
                del();
            }
            return false;
        } else {
            // 从文件本身开始，逐级向上放开目录权限
            File dir = file;
            // getParentFile returns null above the root, which ends the loop. If chmod fails on an
            // ancestor, updatePermissions swallows it, so the method still returns true.
            while (null != dir && dir.exists()) {
                updatePermissions(dir);
                dir = dir.getParentFile();
            }
            return true;
        }
    }

    private static boolean isLoadApk(String fileName, File file) {
        String md5Digest = MD5Utils.getMd5Digest(file);
        String md5Key = MD5Utils.getMd5Digest(fileName);
        // The key is the MD5 of the file name, so a later download saved under the same name
        // overwrites the digest. An empty stored value means nothing was saved, and the check
        // fails.
        String apkMd5Digest = MMKV.defaultMMKV().getString(md5Key, "");
        Log.i(TAG, "isLoadApk:md5Key= " + md5Key + " md5Digest=" + md5Digest + " valueDigest=" + apkMd5Digest);
        return !TextUtils.isEmpty(apkMd5Digest) && apkMd5Digest.equals(md5Digest);
    }

    public static boolean isNoUpdate() {
        // With no channel configured there is never an update; otherwise the answer follows
        // isCorres.
        if (TextUtils.isEmpty(ConfigManager.getInstant().getProjectBean().getChannel())) {
            return true;
        }
        return isCorres();
    }

    private static boolean isCorres() {
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        // Lower-casing first makes the model test case-insensitive. All three conditions must
        // hold: the model contains "magicbox", the release contains "6.1.0", and the SDK is at
        // least O.
        model = model.toLowerCase();
        return !TextUtils.isEmpty(model) && (model.contains("magicbox")) && !TextUtils.isEmpty(release)
                && (release.contains("6.1.0")) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    private static boolean isFile(File file) {
        return file != null && file.exists();
    }

    private static void updatePermissions(File file) {
        // Directories get 755 so other processes can traverse them; files get 644 so they can be
        // read.
        ProcessBuilder builder = new ProcessBuilder("chmod", file.isDirectory() ? "755" : "644", file.getAbsolutePath());
        try {
            Process process = builder.start();
            try {
                // Waiting makes each chmod finish before the next ancestor is processed and before
                // the caller goes on to install. The finally block ends the process even if the
                // wait is interrupted.
                process.waitFor();
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
        } catch (InterruptedException e) {
            // The interrupt flag is restored so code further up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Whether the last check was today; stores now as the last check.
     */
    public static boolean checkIsToday() {
        try {
            String formatDateTime = DateUtil.formatDateTime(System.currentTimeMillis());
            // The old value must be read before the new one is written; otherwise the check would
            // compare the current time with itself. On the first run the stored value is empty, so
            // the method returns false.
            String currentDataTime = MMKV.defaultMMKV().getString("currentDataTime", "");
            MMKV.defaultMMKV().putString("currentDataTime", formatDateTime);
            if (TextUtils.isEmpty(currentDataTime)) {
                return false;
            }
            return DateUtil.isDateTimeToday(currentDataTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void del() {
        File file = getDir(App.getInstance());
        // Environment.DIRECTORY_DOWNLOADS is "Download", so the folder is the cache dir's Download
        // subfolder.
        File files = new File(file, Environment.DIRECTORY_DOWNLOADS);
        deleteDirWithFile(files);
    }

    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Only plain files at the top level are removed; subfolders and their contents stay.
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
        }
    }

    public static String getNameFromUrl(String url) {
        // For example, "a/b/app.apk" gives "app.apk". With no slash, lastIndexOf returns -1 and
        // the whole string comes back. A query suffix stays attached, so "a/app.apk?v=2" gives
        // "app.apk?v=2".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public static void saveApkMd5Digest(String destFileName, File file) {
        String md5Digest = MD5Utils.getMd5Digest(file);
        String md5Key = MD5Utils.getMd5Digest(destFileName);
        Log.i(TAG, "saveApkMd5Digest:md5Key= " + md5Key + " destFileName= " + destFileName + " md5Digest= " + md5Digest);
        // checkInstallAPKFile must later be given this same destFileName, because the lookup key
        // is derived from the name.
        MMKV.defaultMMKV().putString(md5Key, md5Digest);
    }

    public static boolean installApk(File file, int installAppCode) {
        Log.i(TAG, "installApk: ");
        // The top activity stands in for a caller context. If there is none, the dereference below
        // throws, the catch shows the exception message as a toast, and the method returns false.
        Activity activity = ActivityUtils.getTopActivity();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FileProvider.getUriForFile throws IllegalArgumentException unless this authority and
            // the file's folder are registered with the app's FileProvider; that exception is
            // caught below.
            String providerName = activity.getPackageName() + ".fileProvider";
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本判断
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, providerName, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // true only means the installer screen was started, not that the install succeeded.
            // The outcome reaches the top activity under installAppCode.
            activity.startActivityForResult(intent, installAppCode);
            return true;
        } catch (Exception e) {
            ToastManager.showText(e.getMessage());
            return false;
        }
    }
}
