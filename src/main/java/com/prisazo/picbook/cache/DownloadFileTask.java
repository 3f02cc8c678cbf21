/*
 * Holds the state of one file download: the item code, URL and destination given at construction,
 * plus the resulting file and the progress that FileDownloader fills in as callbacks arrive.
 * Listeners receive this object and read the code from it to find the matching row.
 */
package com.prisazo.picbook.cache;

import java.io.File;

public class DownloadFileTask {
    private File mDownloadFile;
    private String mCode;
    /**
     * Directory and file name are final, while the code and URL can still be changed through
     * setters.
     */
    private final String mDestFileDir;
    private final String mDestFileName;
    /**
     * Percent from 0 to 100, derived by FileDownloader from its progress fraction.
     */
    private int mProgress;
    private long speed;
    private String url;
    private int state = 0;

    public DownloadFileTask(String code, String url, String destFileDir, String destFileName) {
        this.mCode = code;
        this.url = url;
        this.mDestFileDir = destFileDir;
        this.mDestFileName = destFileName;
    }

    public String getCode() {
        return mCode;
    }

    public String getDestFileDir() {
        return mDestFileDir;
    }

    public String getDestFileName() {
        return mDestFileName;
    }

    public File getDownloadFile() {
        return mDownloadFile;
    }

    public int getProgress() {
        return mProgress;
    }

    public long getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void setFile(File file) {
        this.mDownloadFile = file;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
