/* Stand-in for M3U8Downloader's M3U8DownloaderConfig: where downloads go, the http timeouts,
 * how many segments load at once, and whether the downloader logs. */
package jaygoo.library.m3u8downloader;

import android.content.Context;

public class M3U8DownloaderConfig {

    private static final M3U8DownloaderConfig CONFIG = new M3U8DownloaderConfig();

    String saveDir;
    int connTimeout = 10000;
    int readTimeout = 10000;
    int threadCount = 3;
    boolean debugMode;

    public static M3U8DownloaderConfig build(Context context) {
        if (CONFIG.saveDir == null) {
            CONFIG.saveDir = context.getApplicationContext().getFilesDir() + "/m3u8Downloader";
        }
        return CONFIG;
    }

    static M3U8DownloaderConfig get() {
        return CONFIG;
    }

    public M3U8DownloaderConfig setSaveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public M3U8DownloaderConfig setConnTimeout(int millis) {
        connTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig setReadTimeout(int millis) {
        readTimeout = millis;
        return this;
    }

    public M3U8DownloaderConfig setThreadCount(int threadCount) {
        this.threadCount = Math.max(1, threadCount);
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
