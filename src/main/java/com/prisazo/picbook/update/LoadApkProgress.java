/*
 * Shows a horizontal download progress dialog as soon as it is constructed, indeterminate until
 * the first progress value arrives. The caller supplies the OkHttp Call, file path and URL through
 * setters, and these are read only when a cancellable dialog is cancelled. dismiss closes the
 * dialog and drops the reference, after which inProgress does nothing.
 */
package com.prisazo.picbook.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.File;

import okhttp3.Call;

public class LoadApkProgress {
    private ProgressDialog mProgressDialog;
    private Call mCall;
    private String mUrl;
    private String mFile;

    public LoadApkProgress(Activity activity, boolean noCancel) {
        PowerManager.WakeLock wakeLock = ((PowerManager) activity.getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // Timed acquire: the partial wake lock releases itself after 2000 ms with no explicit
        // release.
        wakeLock.acquire(2000);

        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("正在下载");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(!noCancel);
        if (!noCancel) {
            mProgressDialog.setOnCancelListener(dialog -> {
                // Cleanup runs only once a URL is set; it cancels the call if one is present, then
                // deletes the file path.
                if (!TextUtils.isEmpty(mUrl)) {
                    if (null != mCall) {
                        mCall.cancel();
                    }
                    UpdateUtil.deleteDirWithFile(new File(mFile));
                }
            });
        }

        mProgressDialog.show();
    }

    public void dismiss() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void inProgress(float progress) {
        final ProgressDialog dialog = mProgressDialog;
        if (dialog != null) {
            try {
                // Posted to the dialog's decor view so the update runs on the UI thread; progress
                // is read as a percentage and truncated, so 42.9 shows 42.
                dialog.getWindow().getDecorView().post(() -> {
                    dialog.setIndeterminate(false);
                    dialog.setMax(100);
                    dialog.setProgress((int) progress);
                });
            } catch (Exception ex) {

            }
        }
    }

    public void setCall(Call call) {
        this.mCall = call;
    }

    public void setFile(String file) {
        this.mFile = file;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
