/*
 * Keeps one shared downloader for m3u8 video streams that mirrors each download's lifecycle into
 * the stored ResVo records and into the BaseDownload callbacks. The constructor runs init, which
 * checks existing download files and then configures the m3u8 library and registers the listener,
 * so events only arrive after that setup. Prepare marks the record as downloading, pause and
 * success update its state, and success also stores the local playlist path. An error schedules a
 * recheck of the play address ten seconds later through the shared runnable.
 */
package com.prisazo.picbook.cache;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.List;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

public class VideoDownloadManager extends BaseDownload {

    private static final String TAG = "VideoDownloadManager";
    /**
     * Created when the class loads, so the constructor's init work runs once for the instance that
     * getInstance returns.
     */
    private static VideoDownloadManager downloadVideoManager = new VideoDownloadManager();

    public VideoDownloadManager() {
        init();
    }

    public static VideoDownloadManager getInstance() {
        return downloadVideoManager;
    }

    /**
     * 当前m3u8下载目录
     */
    private String getM3U8Dir() {
        // Places m3u8 downloads in a subfolder of the cache download path from BaseDownload; the
        // library receives it as its save directory.
        return getCacheDownPath() + File.separator + "/m3u8";
    }

    /**
     * 初始化m3u8下载器
     */
    private void initM3u8Download() {
        // Six download threads, with 6000 ms connect and read timeouts passed to the library.
        M3U8DownloaderConfig.build(App.getInstance().getApplicationContext()).setSaveDir(getM3U8Dir()).setConnTimeout(6000).setReadTimeout(6000).setThreadCount(6).setDebugMode(false);
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(onM3U8DownloadListener);
    }

    /**
     * The status records are looked up by mCurrentCode from BaseDownload, not by the task, so each
     * event updates whichever resource is current.
     */
    private OnM3U8DownloadListener onM3U8DownloadListener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadProgress(M3U8Task task) {
            super.onDownloadProgress(task);
            Log.i(TAG, "onDownloadProgress: "+ getTask(task));
            onLoadUpdate(task);
        }

        @Override
        public void onDownloadPause(M3U8Task task) {
            super. onDownloadPause(task);
            Log.i(TAG, "onDownloadPause: "+ getTask(task));
            ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
            if (resVo != null) {
                resVo.setDownLoadState(5);//暂停下载
                LitePalUtil.getInstance().saveOrUpdate(resVo);
                onLoadPause();
            }
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super. onDownloadPending(task);
            Log.i(TAG, "onDownloadPending: "+ getTask(task));
        }

        @Override
        public void onDownloadPrepare(M3U8Task task) {
            super. onDownloadPrepare(task);
            Log.i(TAG, "onDownloadPrepare:dirFilePath= " + getTask(task));
            ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
            if (resVo != null) {
                resVo.setDownLoadState(1);//下载中
                LitePalUtil.getInstance().saveOrUpdate(resVo);
            }
            onLoadUpdate(task);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super. onDownloadSuccess(task);
            Log.i(TAG, "onDownloadSuccess: "+ getTask(task));
            ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
            if(resVo!=null){
                String name = resVo.getName();
                // The local playlist path from the finished task becomes the record's local play
                // URL, which delFile later uses to find the folder to remove.
                String url = task.getM3U8().getM3u8FilePath();
                Toaster.show(name + App.getInstance().getString(R.string.download_end));
                resVo.setDownLoadState(3);//下载完成
                resVo.setLocalPlayUrl(url);
                LitePalUtil.getInstance().saveOrUpdate(resVo);
            }
            onLoadEnd();
        }

        @Override
        public void onDownloadError(M3U8Task task, Throwable errorMsg) {
            super.onDownloadError(task, errorMsg);
            Log.i(TAG, "onDownloadError: "+ getTask(task));
            // The error callback runs first, then the delayed recheck is scheduled.
            onLoadError();
            loadTsError(task);
        }

        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
            Log.i(TAG, "onDownloadItem:   itemFileSize "+itemFileSize + " totalTs "+totalTs+"  curTs "+ curTs);

        }
    };

    // 下载出错后延时10秒重新检查播放地址
    private void loadTsError(M3U8Task task) {
        // Removing any pending run first keeps at most one recheck queued; a second error within
        // ten seconds restarts the delay and replaces the task.
        mHandler.removeCallbacks(mRunnable);
        mRunnable.setTask(task);
        mHandler.postDelayed(mRunnable, 10 * 1000);
    }

    /**
     * Shared by every error, so setTask overwrites the task of an earlier recheck that has not yet
     * run.
     */
    public DRRunnable mRunnable = new DRRunnable();

    /**
     * Being static, it reaches checkPlayUrl through the singleton, and it finds the record by the
     * task's URL rather than by mCurrentCode.
     */
    public static class DRRunnable implements Runnable {

        private M3U8Task mTask;

        @Override
        public void run() {
            String url = mTask.getUrl();
            ResVo resVo = LitePalUtil.getInstance().getResVoForUrl(url);
            getInstance().checkPlayUrl(resVo);
        }

        public void setTask(M3U8Task task) {
            mTask = task;
        }
    }

    /**
     * Builds only the log text used by the listener callbacks.
     */
    public String getTask(M3U8Task task) {
        return "TotalSize : " + task.getFormatTotalSize() +
                " FormatSpeed= " + task.getFormatSpeed() +
                " State= " + task.getState() +
                " Progress= " + task.getProgress() +
                " DirFilePath= " ;
    }

    public void init() {
        checkAllDownloadFile();
        initM3u8Download();
    }

    @Override
    public int getResType() {
        return 1;
    }

    @Override
    public void delFile(List<ResVo> resVoList) {
        if(resVoList == null){
            return;
        }
        for (int i = 0; i < resVoList.size(); i++) {
            ResVo resVo = resVoList.get(i);
            if(resVo == null){
                continue;
            }
            String localPlayUrl = resVo.getLocalPlayUrl();
            if(TextUtils.isEmpty(localPlayUrl)){
                continue;
            }
            // The parent directory of the local file is passed to FileUtils.delete; for a local URL
            // a/b/index.m3u8 that is a/b.
            File file = new File(localPlayUrl);
            String path = file.getParent();
            Log.i(TAG, "delFile: " + localPlayUrl);
            // Removes the whole folder that holds the playlist.
            FileUtils.delete(path);
        }
    }


    @Override
    public void preparedM3U8Download(String url) {
        Log.i(TAG, "preparedM3U8Download: " + url);
        M3U8Downloader.getInstance().download(url);
    }

    @Override
    public void preparedFileDownload(String url) {

    }
}
