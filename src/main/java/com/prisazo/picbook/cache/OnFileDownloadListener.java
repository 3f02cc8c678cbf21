/*
 * Callbacks FileDownloader makes over a download's life, each passing that download's
 * DownloadFileTask.
 */
package com.prisazo.picbook.cache;

public interface OnFileDownloadListener {

    void onStart(DownloadFileTask downloadFileTask);

    void onProgress(DownloadFileTask downloadFileTask);

    void onResponse(DownloadFileTask downloadFileTask);

    void onError(DownloadFileTask downloadFileTask);


}
