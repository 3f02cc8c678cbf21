/*
 * Downloads audio resources as single files into the shared cache download folder and records the
 * outcome on the stored ResVo row. BaseDownload resolves a play URL and passes it to
 * preparedFileDownload, which starts a new FileDownloader for mCurrentCode. The start callback
 * marks the row with state 1, the response callback stores the path and MD5 with state 3, and the
 * error callback stores state 4. Each finished save calls onLoadEnd, which schedules the next
 * queued item.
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
import com.lib.base.util.Md5Util;

import java.io.File;

public class AudioDownloadManager extends BaseDownload {

    private static final String TAG = "AudioDownloadManager";
    /**
     * Created eagerly when the class loads, so the constructor's init runs then: if no ResVo rows
     * of any type exist, the whole download folder is deleted.
     */
    private static AudioDownloadManager downloadAudioManager = new AudioDownloadManager();

    public AudioDownloadManager() {
        init();
    }

    public static AudioDownloadManager getInstance() {
        return downloadAudioManager;
    }

    /**
     * The save is async and onLoadEnd runs only after it completes; when the row is null, nothing
     * is saved and onLoadEnd is not called.
     */
    private void saveResVoLoadEnd(ResVo resVo, int state) {
        if (resVo != null) {
            resVo.setDownLoadState(state);
            LitePalUtil.getInstance().saveOrUpdateAsync(resVo, result -> onLoadEnd());
        }
    }

    private void setDownloadError(String code) {
        ResVo resVo = LitePalUtil.getInstance().getResVo(code);
        saveResVoLoadEnd(resVo, 4);
    }

    /**
     * Uses the blocking saveOrUpdate and does not call onLoadEnd, because the download is only
     * starting.
     */
    private void updateResVoPrepare(String code) {
        Log.i(TAG, "updateResVoPrepare:code= " + code);
        ResVo resVo = LitePalUtil.getInstance().getResVo(code);
        if (resVo != null) {
            resVo.setDownLoadState(1);
            LitePalUtil.getInstance().saveOrUpdate(resVo);
        }
    }

    public void init() {
        checkAllDownloadFile();
    }


    @Override
    public void preparedFileDownload(String url) {
        Log.i(TAG, "preparedFileDownload: code= " + mCurrentCode + " playUrl= " + url);
        if (TextUtils.isEmpty(url))
            return;
        // Naming the file by the URL's MD5 makes the same URL always map to the same file name in
        // the download folder.
        String fileName = Md5Util.md5(url) + ".mp3";
        String destFileDir = getCacheDownPath();
        // A new FileDownloader is made per call, and the task carries mCurrentCode, so callbacks
        // can find their row even after the field moves on to another item.
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setOnDownloadListener(new OnFileDownloadListener() {
            @Override
            public void onStart(DownloadFileTask task) {
                // Uses the task's code rather than mCurrentCode, so the update goes to the row
                // this download was started for.
                String code = task.getCode();
                updateResVoPrepare(code);
            }

            @Override
            public void onProgress(DownloadFileTask task) {

            }

            @Override
            public void onResponse(DownloadFileTask task) {
                File downloadFile = task.getDownloadFile();
                // The hash is computed from the file just written, so the stored MD5 matches the
                // saved local path.
                String fileMD5Tos = FileUtils.getFileMD5ToString(downloadFile);
                String absolutePath = downloadFile.getPath();
                String code = task.getCode();
                ResVo resVo = LitePalUtil.getInstance().getResVo(code);
                // The row may be gone by the time the download ends. The file is then passed to
                // FileUtils.delete and nothing is saved.
                if (resVo == null) {
                    FileUtils.delete(downloadFile);
                    return;
                }
                Log.i(TAG, "onResponse: name=" + resVo.getName() + " fileMD5Tos= " + fileMD5Tos + " code= " + resVo.getCode() + " path= " + absolutePath);
                Toaster.show(resVo.getName() + App.getInstance().getString(R.string.download_end));
                resVo.setLocalPlayUrl(absolutePath);
                resVo.setFileMD5Tos(fileMD5Tos);
                // Path and the file's MD5 are set before saving, so state 3 is written together
                // with a local path.
                saveResVoLoadEnd(resVo, 3);
            }

            @Override
            public void onError(DownloadFileTask task) {
                // Only the state changes to 4; any earlier path and hash on the row are left as
                // they were.
                setDownloadError(task.getCode());
            }
        });
        fileDownloader.download(mCurrentCode, url, destFileDir, fileName);
    }

    @Override
    public void preparedM3U8Download(String url) {

    }

    @Override
    public int getResType() {
        // startDown passes this value to getPreDownload to choose which queued rows this manager
        // takes.
        return 2;
    }
}
