/*
 * Starts one HTTP GET through OkHttpUtils whose FileCallBack writes the body to
 * destFileDir/destFileName, and relays each callback to an OnFileDownloadListener along with a
 * DownloadFileTask. Each download call builds a fresh task shared by every callback of that call,
 * and mDownloadFileTask points only at the most recent one. onBefore maps to onStart, progress to
 * onProgress, the saved file to onResponse and failures to onError.
 */
package com.prisazo.picbook.cache;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloader {

    private static final String TAG = "FileDownloader";
    private OnFileDownloadListener mOnFileDownloadListener;

    public DownloadFileTask mDownloadFileTask;

    public FileDownloader() {

    }

    /**
     * @param url: 路径
     * @param destFileDir: 存储目录
     * @param destFileName: 文件名
     */
    public void download(String code, String url, String destFileDir, String destFileName) {
        // The callback captures this task, so a later download call that replaces
        // mDownloadFileTask does not change what this call reports.
        final DownloadFileTask downloadTask = new DownloadFileTask(code, url, destFileDir, destFileName);
        mDownloadFileTask = downloadTask;
        Log.i(TAG, "download: " + code);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(destFileDir, destFileName) {

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                Log.i(TAG, "inProgress: " + progress);
                if (mOnFileDownloadListener != null) {
                    if (downloadTask != null) {
                        // progress is a 0–1 fraction, so 0.256 becomes 25 after the int cast.
                        downloadTask.setProgress((int) (100 * progress));
                    }
                    mOnFileDownloadListener.onProgress(downloadTask);
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (mOnFileDownloadListener != null) {
                    mOnFileDownloadListener.onStart(downloadTask);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i(TAG, "onError: ");
                if (mOnFileDownloadListener != null) {
                    mOnFileDownloadListener.onError(downloadTask);
                }
            }

            @Override
            public void onResponse(File file, int id) {
                // The listener field is read when each callback runs; with none set, events are
                // dropped and the file is not even stored on the task.
                if (mOnFileDownloadListener != null) {
                    downloadTask.setFile(file);
                    mOnFileDownloadListener.onResponse(downloadTask);
                }
            }
        });
    }

    public void setOnDownloadListener(OnFileDownloadListener onFileDownloadListener) {
        this.mOnFileDownloadListener = onFileDownloadListener;
    }
}
