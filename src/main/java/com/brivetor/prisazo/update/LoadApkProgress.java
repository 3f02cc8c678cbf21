/*
 * Progress dialog for the APK download. The constructor shows it in indeterminate mode. inProgress
 * switches it to a 0–100 bar from any thread. dismiss closes it. When the update is optional,
 * cancelling the dialog stops the HTTP call and deletes the download directory. UpdateHelper fills
 * in the call, target path and directory through the setters once the download starts.
 */
package com.brivetor.prisazo.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.File;

import okhttp3.Call;

public class LoadApkProgress {
    public ProgressDialog mProgressDialog;
    public String mUrl;
    public String mFile;
    public Call mCall;

    public LoadApkProgress(Activity activity, boolean isMustUpdate) {

        PowerManager powerManager = (PowerManager) activity.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock localWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LoadApkProgress.class.getName());
        // The wake lock has a 2000 ms timeout, so it releases itself without an explicit release
        // call.
        localWakeLock.acquire(2000L);

        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("正在下载");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A mandatory update cannot be cancelled with back or an outside touch.
        mProgressDialog.setCancelable(!isMustUpdate);
        if (!isMustUpdate) {
            mProgressDialog.setOnCancelListener(dialog -> {
                // mUrl is set only after the server has answered, so cancelling earlier deletes
                // nothing.
                if (!TextUtils.isEmpty(mUrl)) {
                    if (mCall != null)
                        mCall.cancel();
                    File file = new File(mFile);
                    // mFile holds the download directory, not the single file, so the whole
                    // directory is removed.
                    UpdateUtil.deleteDirWithFile(file);//删除下载目录
                }
            });
        }
        mProgressDialog.show();
    }

    //下载结束
    public void dismiss() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field makes later inProgress calls do nothing.
            mProgressDialog = null;
        }
    }

    //下载进度
    public void inProgress(float progress) {
        final ProgressDialog dialog = mProgressDialog;
        if (dialog != null) {
            try {
                // Progress is reported from the download thread, so the UI change is posted to the
                // dialog's view. The float is truncated, so 37.9 shows as 37.
                dialog.getWindow().getDecorView().post(() -> {
                    dialog.setIndeterminate(false);
                    dialog.setMax(100);
                    dialog.setProgress((int) progress);
                });
            } catch (Exception ignored) {
            }
        }
    }

    public void setCall(Call call) {
        mCall = call;
    }

    public void setFile(String file) {
        mFile = file;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
