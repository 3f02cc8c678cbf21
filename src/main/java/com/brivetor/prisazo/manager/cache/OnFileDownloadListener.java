package com.brivetor.prisazo.manager.cache;

/**
 * Callbacks from FileDownloader. Each one receives the task of the download call it belongs to.
 */
public interface OnFileDownloadListener
{
    void onError(DownloadFileTask downloadTask);

    void onProgress(DownloadFileTask downloadTask);

    void onStart(DownloadFileTask downloadTask);

    void onResponse(DownloadFileTask downloadTask);
}
