/* Stand-in for the QuanoZo reader SDK: download events of a book, given on the main thread. */
package com.quanozo.saassdk;

public interface IDownloadListener {
    void onStart(String bookCode);

    /**
     * @param percent 0 to 100
     */
    void onProgress(String bookCode, float percent);

    void onFinish(String bookCode);

    void onError(String bookCode, int errLevel, String msg);
}
