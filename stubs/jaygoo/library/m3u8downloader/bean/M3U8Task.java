/* Stand-in for M3U8Downloader's M3U8Task: one url being downloaded, with its state, progress,
 * speed and size; getM3U8 gives the local playlist once it has succeeded. */
package jaygoo.library.m3u8downloader.bean;

import java.util.Locale;

public class M3U8Task {

    public static final int PENDING = -1;
    public static final int DEFAULT = 0;
    public static final int PREPARE = 1;
    public static final int DOWNLOADING = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR = 4;

    private final String url;
    private volatile int state = DEFAULT;
    private volatile float progress;
    private volatile long speed;
    private volatile long totalSize;
    private volatile M3U8 m3U8;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** From 0 to 1. */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /** Bytes a second. */
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public String getFormatSpeed() {
        return formatSize(speed) + "/s";
    }

    /** Bytes saved so far. */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getFormatTotalSize() {
        return formatSize(totalSize);
    }

    public M3U8 getM3U8() {
        return m3U8;
    }

    public void setM3U8(M3U8 m3U8) {
        this.m3U8 = m3U8;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
    }
}
