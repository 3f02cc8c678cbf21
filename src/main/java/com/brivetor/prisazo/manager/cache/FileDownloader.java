package com.brivetor.prisazo.manager.cache;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Downloads one file through OkHttpUtils and reports each stage to the listener, passing the
 * current DownloadFileTask.
 */
public class FileDownloader
{
    public static final String TAG = "FileDownloader";
    public DownloadFileTask mDownloadFileTask;

    public OnFileDownloadListener mOnFileDownloadListener;

    public void setOnDownloadListener(OnFileDownloadListener l)
    {
        mOnFileDownloadListener = l;
    }

    public void download(String name, final String url, final String dir, String filename)
    {
        // Each call replaces this field, and all callbacks below read it, so every callback
        // reports the task of the latest call.
        mDownloadFileTask = new DownloadFileTask(name, url, dir, filename);
        Log.i(TAG, "download: " + name);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, filename)
        {
            @Override
            public void inProgress(float progress, long total, int id)
            {
                super.inProgress(progress, total, id);
                Log.i(TAG, "inProgress: " + progress);
                if (mOnFileDownloadListener != null)
                {
                    if (mDownloadFileTask != null)
                    {
                        // The progress fraction is scaled to a whole percent and truncated, so
                        // 0.456 becomes 45. The task is only updated while a listener is set.
                        mDownloadFileTask.setProgress((int) (100 * progress));
                    }
                    mOnFileDownloadListener.onProgress(mDownloadFileTask);
                }
            }

            @Override
            public void onBefore(Request request, int id)
            {
                super.onBefore(request, id);
                if (mOnFileDownloadListener != null)
                {
                    // onBefore runs before the request is sent, so onStart comes before any
                    // progress callback.
                    mOnFileDownloadListener.onStart(mDownloadFileTask);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id)
            {
                Log.i(TAG, "onError: ");
                if (mOnFileDownloadListener != null)
                {
                    mOnFileDownloadListener.onError(mDownloadFileTask);
                }
            }

            @Override
            public void onResponse(File response, int id)
            {
                if (mOnFileDownloadListener != null)
                {
                    // The saved file is attached to the task only when a listener is present.
                    mDownloadFileTask.setFile(response);
                    mOnFileDownloadListener.onResponse(mDownloadFileTask);
                }
            }

        });
    }
}
