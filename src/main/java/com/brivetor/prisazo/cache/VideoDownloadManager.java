/*
 * Video half of the BaseDownload queue. BaseDownload resolves the play URL and hands M3U8 URLs to
 * preparedM3U8Download, which passes them to the M3U8Downloader singleton. The downloader's
 * callbacks then save a state on the row for mCurrentCode and post it as an event. Success and
 * error end the step, so BaseDownload starts the next pending row. Pause does not end the step.
 */
package com.brivetor.prisazo.cache;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.dr.iptv.msg.vo.ResVo;
import com.talvemex.child.story.R;

import java.io.File;
import java.util.List;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

/**
 * Downloads video resources (type 1) one after another as M3U8 playlists with their segments,
 * into the m3u8 folder of the download directory; plain file URLs are not fetched here.
 */
public class VideoDownloadManager extends BaseDownload {

    private static final String TAG = "VideoDownloadManager";
    private static VideoDownloadManager videoDownloadManager;

    /**
     * Made on first use: it clears a download directory no row refers to and sets up the m3u8
     * downloader.
     */
    public static synchronized VideoDownloadManager getInstance() {
        if (videoDownloadManager == null) {
            videoDownloadManager = new VideoDownloadManager();
        }
        return videoDownloadManager;
    }

    public VideoDownloadManager() {
        // Runs before the downloader config, so an unreferenced download directory is removed
        // before the m3u8 folder inside it is set as the save directory.
        checkAllDownloadFile();
        // Connect and read timeouts are 6000 ms each, with six download threads.
        M3U8DownloaderConfig.build(App.getInstance().getApplicationContext())
                .setSaveDir(getCacheDownPath() + File.separator + "m3u8")
                .setConnTimeout(6000).setReadTimeout(6000).setThreadCount(6).setDebugMode(false);
        // Instance field initializers run before the constructor body, so onM3U8DownloadListener
        // is already non-null here.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(onM3U8DownloadListener);
    }

    /**
     * Every callback acts on mCurrentCode, not on the task's URL, which is only logged. This
     * matches because the queue runs one download at a time.
     */
    private final OnM3U8DownloadListener onM3U8DownloadListener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadPrepare(M3U8Task task) {
            // State 1 (prepare) is stored on the row before the event is posted.
            saveState(1);
            onLoadState(1);
        }

        @Override
        public void onDownloadProgress(M3U8Task task) {
            onLoadState(2);
        }

        @Override
        public void onDownloadPause(M3U8Task task) {
            // Paused (5) is saved and posted, but onLoadEnd is not called, so the chain stays busy
            // and no next row starts.
            saveState(5);
            onLoadState(5);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            Log.i(TAG, "onDownloadSuccess: " + task.getUrl());
            ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
            if (resVo != null) {
                ToastManager.showText(resVo.getName() + " " + App.getInstance().getString(R.string.download_success));
                resVo.setLocalPlayUrl(task.getM3U8().getM3u8FilePath());
            }
            // A null row still reaches saveResVoLoadEnd, which then calls onLoadEnd without
            // saving, so the queue keeps moving.
            saveResVoLoadEnd(resVo, 3);
        }

        @Override
        public void onDownloadError(M3U8Task task, Throwable errorMsg) {
            Log.i(TAG, "onDownloadError: " + task.getUrl());
            // Saves state 4 on the current row, and saveResVoLoadEnd then moves on to the next
            // row.
            setDownloadError(mCurrentCode);
        }
    };

    /**
     * Pause and prepare update whichever resource is current.
     */
    private void saveState(int state) {
        ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
        if (resVo != null) {
            resVo.setDownLoadState(state);
            LitePalUtil.getInstance().saveOrUpdate(resVo);
        }
    }

    @Override
    public int getResType() {
        return 1;
    }

    /**
     * A video is a folder of segments beside its playlist, so the playlist's folder is deleted.
     */
    @Override
    public void del(List<ResVo> resVoList) {
        if (resVoList == null) {
            return;
        }
        for (ResVo resVo : resVoList) {
            // Rows that never finished have no local path and are skipped.
            if (resVo == null || TextUtils.isEmpty(resVo.getLocalPlayUrl())) {
                continue;
            }
            FileUtils.delete(new File(resVo.getLocalPlayUrl()).getParent());
        }
    }

    @Override
    public void preparedM3U8Download(String url) {
        Log.i(TAG, "preparedM3U8Download: " + url);
        M3U8Downloader.getInstance().download(url);
    }

    @Override
    public void preparedFileDownload(String url) {
        // A plain file URL ends this video step as failed (4), and the queue moves on.
        setDownloadError(mCurrentCode);
    }
}
