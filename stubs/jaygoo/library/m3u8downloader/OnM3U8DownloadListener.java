/* Stand-in for M3U8Downloader's OnM3U8DownloadListener: what a download reports, on the main
 * thread; each callback does nothing until overridden. */
package jaygoo.library.m3u8downloader;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

public abstract class OnM3U8DownloadListener {

    /** A segment is saved: its size, the number of segments and how many are saved. */
    public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
    }

    public void onDownloadSuccess(M3U8Task task) {
    }

    public void onDownloadPending(M3U8Task task) {
    }

    public void onDownloadPause(M3U8Task task) {
    }

    public void onDownloadProgress(M3U8Task task) {
    }

    public void onDownloadPrepare(M3U8Task task) {
    }

    public void onDownloadError(M3U8Task task, Throwable errorMsg) {
    }
}
