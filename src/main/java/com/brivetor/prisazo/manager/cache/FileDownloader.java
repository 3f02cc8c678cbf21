/*
 * Downloads one file per call with an HTTP GET through OkHttpUtils, writing the body to the given
 * directory and file name, and reports the request's lifecycle to one OnFileDownloadListener. Each
 * call builds its own DownloadFileTask and passes that task to every callback of the same request.
 * The listener reports onStart before the request and onProgress as bytes arrive, then ends with
 * onError or onResponse. The listener field is read each time a callback fires, so a listener set
 * after download starts still receives later events.
 */
package com.brivetor.prisazo.manager.cache;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloader
{
    public static final String TAG = "FileDownloader";
    /**
     * Holds the task of the latest download call only; earlier downloads still running are not
     * reachable through this field.
     */
    public DownloadFileTask mDownloadFileTask;

    /**
     * Shared by all downloads started from this instance; null means callbacks only log.
     */
    public OnFileDownloadListener mOnFileDownloadListener;

    public void setOnDownloadListener(OnFileDownloadListener l)
    {
        mOnFileDownloadListener = l;
    }

    public void download(String code, final String url, final String dir, String filename)
    {
        // Each call replaces this field, but the callbacks below use the task created by
        // their own call.
        final DownloadFileTask task = new DownloadFileTask(code, url, dir, filename);
        mDownloadFileTask = task;
        Log.i(TAG, "download: " + code);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, filename)
        {
            @Override
            public void inProgress(float progress, long total, int id)
            {
                super.inProgress(progress, total, id);
                Log.i(TAG, "inProgress: " + progress);
                // Progress is written to the task only when a listener is set, so without one the
                // task keeps its initial progress.
                if (mOnFileDownloadListener != null)
                {
                    if (task != null)
                    {
                        // The callback gives a fraction, so 0.456 becomes 45.6 and the int cast
                        // truncates it to 45.
                        task.setProgress((int) (100 * progress));
                    }
                    mOnFileDownloadListener.onProgress(task);
                }
            }

            @Override
            public void onBefore(Request request, int id)
            {
                super.onBefore(request, id);
                if (mOnFileDownloadListener != null)
                {
                    mOnFileDownloadListener.onStart(task);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id)
            {
                Log.i(TAG, "onError: ");
                if (mOnFileDownloadListener != null)
                {
                    mOnFileDownloadListener.onError(task);
                }
            }

            @Override
            public void onResponse(File response, int id)
            {
                if (mOnFileDownloadListener != null)
                {
                    // The downloaded file is attached to the task only when a listener exists to
                    // receive it.
                    task.setFile(response);
                    mOnFileDownloadListener.onResponse(task);
                }
            }

        });
    }
}
