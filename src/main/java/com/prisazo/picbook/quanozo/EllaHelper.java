/*
 * Downloads and opens picture books through the EllaReaderApi SDK from one shared instance. init
 * must run first to copy the launch logo and configure the SDK. setData stores the calling
 * activity in a soft reference along with the book and its free flag, then goEllaShow starts the
 * download at once if either download check reports a copy, or asks in a dialog first. Download
 * hands the SDK a signed request and downloadListener. On finish the listener opens the book
 * through openBook, and on error it retries at most twice. openBook builds a BookInfo around a
 * ReaderUseImpl callback, may save it into the video cache record, then starts the reader.
 */
package com.prisazo.picbook.quanozo;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ResourceUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.db.DbOperationUtils;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.VideoCache;
import com.prisazo.picbook.listener.DownLoadListener;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.MbLog;
import com.quanozo.saassdk.EllaReaderApi;
import com.quanozo.saassdk.IDownloadListener;
import com.quanozo.saassdk.data.BookInfo;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.UUID;

public class EllaHelper {
    /**
     * Created on the first getInstance call and reused afterwards, so retryNum, mReference and the
     * listeners carry over from one book to the next.
     */
    private static EllaHelper ellaHelper;
    //这两个字段需要替换成实际为分配的
    private final static String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    /**
     * Counts download errors since the last finished download; onFinish sets it back to 0.
     */
    private int retryNum;
    private boolean canFree;

    private QuanoZoBean mQuanoZoBean = new QuanoZoBean();
    /**
     * Nothing shown reassigns it, so every signature is made in "TRIAL_READ" mode and openBook
     * passes false as ReaderUseImpl's NORMAL_READ.
     */
    private String readMode = "TRIAL_READ";
    /**
     * Set true by the first progress callback; stopDownload only reaches the SDK once this is
     * true.
     */
    private boolean downloading;

    /**
     * Soft reference, so get() can return null once the activity has been reclaimed; Download
     * checks for this before calling the SDK.
     */
    public SoftReference<BaseActivity> mReference;
    private DownLoadListener mDownLoadListener;
    private VideoCache mVideoCache;

    public static EllaHelper getInstance() {
        if (ellaHelper == null) {
            ellaHelper = new EllaHelper();
        }
        return ellaHelper;
    }

    private void goEllaShow() {
        String message = "你是否要看绘本，";
        if (PlayManager.getInstance().isMOBILE()) {
            message += "检测当前您不是使用WIFI网络，是否继续下载？";
        } else {
            message += "检测当前使用WIFI网络，是否继续下载？";
        }
        // If either check reports the book as downloaded, the prompt is skipped and Download runs
        // directly.
        if (EllaReaderApi.getInstance().checkIsDownloaded(mQuanoZoBean.getBookCode(), 1) || EllaReaderApi.getInstance().checkIsDownloaded(mQuanoZoBean.getBookCode(), 0)) {
            Download();
        } else {
            CenteredDialogUtil.getInstance().showUnitDialog(mReference.get(), "提示！", message, "直接下载", "取消", new CenteredDialogUtil.DialogGeneralCallback() {
                @Override
                public void onOk() {
                    Download();
                }

                @Override
                public void onCancel() {
                }
            });
        }

    }

    /**
     * Must run before Download or openBook, because both read mReference and mQuanoZoBean set
     * here.
     */
    public void setData(BaseActivity mActivity, QuanoZoBean data, boolean isFree) {
        mReference = new SoftReference<>(mActivity);
        this.mQuanoZoBean = data;
        canFree = isFree;
        goEllaShow();

    }

    public void Download() {
        if (mReference.get() == null) {
            Toaster.show("无法下载：mReference.get() == null");
            return;
        }
        EllaReaderApi.getInstance().startDownload(mReference.get(), mQuanoZoBean.getBookCode(), genSign(mQuanoZoBean.getBookCode(), readMode), downloadListener);
    }


    /**
     * Builds a SignBean from the book code, the app key, a random UUID and the current time in
     * milliseconds, signs it with the secret and returns it as JSON; the UUID and timestamp make
     * each call's string different.
     */
    public static String genSign(String bookCode, String signMode) {
        SignBean signBean = new SignBean(bookCode, APP_KEY, UUID.randomUUID().toString(), String.valueOf(System.currentTimeMillis()), signMode);
        signBean.genSign(APP_SECRET);
        Gson mGson = new Gson();
        return mGson.toJson(signBean);
    }

    public void init(Application mApplication) {

        // Copies the logo out of assets into internal storage so the SDK can be given a real file
        // path.
        String strFileName = mApplication.getFilesDir() + File.separator + "logo.png";
        ResourceUtils.copyFileFromAssets("logo.png", strFileName);

        EllaReaderApi.getInstance()
                .setLinkMode(0)
                .setRootPath(mApplication.getExternalFilesDir(null).getAbsolutePath() + File.separator + "quanozo")
                .setDownloadZipMode(0)
                //每次雅乐万书首次启动时，加在图书时，显示logo图标
                .setLaunchLogoPath(strFileName, 255, 255, 243, 195)
                .init(mApplication);
        EllaReaderApi.isDebug(false);


    }

    /**
     * A stop request only goes to the SDK after at least one progress callback has set
     * downloading.
     */
    public void stopDownload() {
        if (downloading) {
            EllaReaderApi.getInstance().stopDownload();
        }
    }

    public void openBook(String bookCode) {
        MbLog.e("e\n启动第" + 1 + "页");
        // The anonymous subclass keeps ReaderUseImpl's behaviour and also hides the activity's
        // loading indicator on success, error and exit.
        BookInfo info = new BookInfo(bookCode, genSign(bookCode, readMode), new ReaderUseImpl(mReference.get(), bookCode, "FORMAL_READ".equals(readMode), canFree) {

            @Override
            public void onSuccess() {
                super.onSuccess();
                mReference.get().loadingHide();
                MbLog.e("openBook--->onSuccess");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                mReference.get().loadingHide();
                MbLog.e("openBook--->onError--" + errorMsg);
            }

            @Override
            public void onExit() {
                super.onExit();
                mReference.get().loadingHide();
                MbLog.e("openBook--->onExit");
            }
        });

        // Only a video cache with a non-empty cover gets the BookInfo JSON. It is inserted only
        // when no record exists for its book code, so an existing row is left unchanged.
        if (mVideoCache!= null && !TextUtils.isEmpty(mVideoCache.getVideoCover())){

            Gson mGson = new Gson();
            String bookInfoStr =mGson.toJson(info);
            MbLog.e("xiao--->bookInfoStr"+bookInfoStr);
            mVideoCache.setBookInfo(bookInfoStr);
            MbLog.e("xiao--->mVideoCache"+mGson.toJson(mVideoCache));

            if (!DbOperationUtils.isRecordExists(mVideoCache.getBookCode())) {
                DbOperationUtils.insertVideo(mVideoCache);
                MbLog.e("xiao--2->mVideoCache"+mGson.toJson(mVideoCache));

            }

        }


        EllaReaderApi.getInstance().startReader(mReference.get(), info);
    }

    public IDownloadListener downloadListener = new IDownloadListener() {
        @Override
        public void onFinish(String bookCode) {
            MbLog.e("图书 " + bookCode + " 下载完成");
            retryNum = 0;
            if (mDownLoadListener != null) {
                mDownLoadListener.Complete();
            }
            // A finished download opens the book straight away, after the optional listener has
            // been told.
            openBook(bookCode);
        }

        @Override
        public void onStart(String bookCode) {
            MbLog.e("图书 " + bookCode + " 开始下载");
        }

        @Override
        public void onProgress(String bookCode, float percent) {
            // Without a registered DownLoadListener, progress is shown as a toast formatted to one
            // decimal, e.g. 42.56 becomes "42.6%".
            mReference.get().loadingHide();
            MbLog.e("图书 " + bookCode + " 下载" + percent);
            if (mDownLoadListener != null) {
                mDownLoadListener.Process(percent);
            } else {

                Toaster.show(" 下载中:" + String.format("%.1f", percent) + "%");
            }
            downloading = true;
        }

        @Override
        public void onError(String bookCode, int errLevel, String msg) {
            mReference.get().loadingHide();
            MbLog.e("图书 " + bookCode + " 下载失败，" + " errorCode=" + errLevel + ", msg=" + msg);
            // An error level of 1020 first re-initialises the SDK with the application before the
            // retry below.
            if (errLevel == 1020) {
                EllaHelper.getInstance().init(App.getInstance());
            }
            // Wrapping past 10000 keeps the counter from growing without bound.
            if (retryNum > 10000) {
                retryNum = 0;
            }
            retryNum++;
            // Retries only on the first two errors: the first error gives 1 and retries, the
            // second gives 2 and retries, and the third gives 3 and stops.
            if (retryNum <= 2) {
                Download();
            }
        }
    };

    public void setDownLoadProcess(DownLoadListener downLoadProcess) {
        mDownLoadListener = downLoadProcess;
    }


    public void setVideoCache(VideoCache videoCache) {
        mVideoCache = videoCache;
    }
}
