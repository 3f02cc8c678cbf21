package com.brivetor.prisazo.manager.cache;

import java.io.File;

/**
 * One download handed to OnFileDownloadListener: the resource code, the URL, where it goes, its
 * progress in percent, and the file once it has arrived.
 */
public class DownloadFileTask {
    private final String mCode;
    private final String mUrl;
    private final String mDestFileDir;
    private final String mDestFileName;
    private File mDownloadFile;
    private int mProgress;

    public DownloadFileTask(String code, String url, String destFileDir, String destFileName) {
        mCode = code;
        mUrl = url;
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    public String getCode() {
        return mCode;
    }

    public File getDownloadFile() {
        return mDownloadFile;
    }

    public void setFile(File file) {
        mDownloadFile = file;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
