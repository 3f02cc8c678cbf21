package com.brivetor.prisazo.cache;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.cache.DownloadFileTask;
import com.brivetor.prisazo.manager.cache.FileDownloader;
import com.brivetor.prisazo.manager.cache.OnFileDownloadListener;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.dr.iptv.msg.vo.ResVo;
import com.lib.base.util.Md5Util;
import com.talvemex.child.story.R;

import java.io.File;

/**
 * Downloads audio resources (type 2) one after another: mp3/mp4 URLs are fetched with
 * FileDownloader into the download directory; M3U8 URLs are not fetched here.
 */
public class AudioDownloadManager extends BaseDownload {

    private static final String TAG = "AudioDownloadManager";
    private static AudioDownloadManager downloadAudioManager;

    /**
     * Made on first use. Making it deletes the download directory when no resources are stored.
     */
    public static synchronized AudioDownloadManager getInstance() {
        if (downloadAudioManager == null) {
            downloadAudioManager = new AudioDownloadManager();
        }
        return downloadAudioManager;
    }

    public AudioDownloadManager() {
        checkAllDownloadFile();
    }

    @Override
    public int getResType() {
        return 2;
    }

    @Override
    public void preparedFileDownload(String url) {
        Log.i(TAG, "preparedFileDownload: code= " + mCurrentCode + " playUrl= " + url);
        // The name comes from the URL hash, so one URL always maps to one file.
        String fileName = Md5Util.md5(url) + ".mp3";
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setOnDownloadListener(new OnFileDownloadListener() {
            @Override
            public void onStart(DownloadFileTask task) {
                ResVo resVo = LitePalUtil.getInstance().getResVo(task.getCode());
                if (resVo != null) {
                    resVo.setDownLoadState(1);
                    LitePalUtil.getInstance().saveOrUpdate(resVo);
                }
            }

            @Override
            public void onProgress(DownloadFileTask task) {
                onLoadState(2);
            }

            @Override
            public void onResponse(DownloadFileTask task) {
                File downloadFile = task.getDownloadFile();
                ResVo resVo = LitePalUtil.getInstance().getResVo(task.getCode());
                // The row may have been deleted while the file came in; the file goes too.
                if (resVo == null) {
                    FileUtils.delete(downloadFile);
                    onLoadEnd(4);
                    return;
                }
                ToastManager.showText(resVo.getName() + " " + App.getInstance().getString(R.string.download_success));
                resVo.setLocalPlayUrl(downloadFile.getPath());
                // isDownLoadRes later compares this digest with the file on disk.
                resVo.setFileMD5Tos(FileUtils.getFileMD5ToString(downloadFile));
                saveResVoLoadEnd(resVo, 3);
            }

            @Override
            public void onError(DownloadFileTask task) {
                setDownloadError(task.getCode());
            }
        });
        fileDownloader.download(mCurrentCode, url, getCacheDownPath(), fileName);
    }

    @Override
    public void preparedM3U8Download(String url) {
        setDownloadError(mCurrentCode);
    }
}
