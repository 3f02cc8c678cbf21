/*
 * Runs a one-at-a-time download queue for ResVo rows; subclasses supply the resource type and the
 * actual transfer. addDownLoadRes marks a row queued with state -1 and starts it when idle.
 * checkPlayUrl reuses a stored play URL if an HTTP GET on it returns 200 and otherwise asks
 * PlayUrlPresenter for a fresh one. downPlayUrl then hands M3U8 URLs to preparedM3U8Download and
 * MP3/MP4 URLs to preparedFileDownload. After a subclass saves an end state it calls onLoadEnd,
 * which posts a DownloadStateEvent and, 500 ms later on the main thread, lets startDown take the
 * first pending row of getResType.
 */
package com.prisazo.picbook.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlResponse;
import com.prisazo.picbook.dialog.FlowDownloadDialog;
import com.prisazo.picbook.event.DownloadStateEvent;
import com.prisazo.picbook.iview.IPlayUrlView;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.presenter.PlayUrlPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.vo.PlayResVo;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;
import com.lib.base.util.HttpClientUtil;
import com.lib.base.util.StorageUtil;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

public abstract class BaseDownload {

    private static final String TAG = "BaseDownload";
    private GeneralDataSource mGeneralDataSource;
    /**
     * Code of the item being processed; set in checkPlayUrl(String) and read by every later step
     * and event, so it changes as soon as the next item starts.
     */
    public String mCurrentCode;
    /**
     * At most one flow dialog exists at a time; its dismiss listener clears this field so the next
     * check builds a new one.
     */
    private FlowDownloadDialog mFlowDownloadDialog;
    /**
     * 0 while no item is in progress and 1 while one is; addDownLoadRes starts work only from 0,
     * and onLoadEnd and an empty startDown reset it to 0.
     */
    private int handState;
    /**
     * Any message runs startDown on the main thread; only what 1 is sent, and it is removed before
     * each new schedule so at most one start is pending.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            startDown();
        }
    };
    private PlayUrlPresenter mPlayUrlPresenter;

    public abstract int getResType();

    public abstract void preparedFileDownload(String url);

    public abstract void preparedM3U8Download(String url);

    /**
     * Removing the pending start first keeps a delayed startDown from picking a second item while
     * this one is being resolved.
     */
    private void checkPlayUrl(String code) {
        Log.i(TAG, "checkPlayUrl: " + code);
        mHandler.removeMessages(1);
        mCurrentCode = code;
        ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
        checkPlayUrl(resVo);
    }

    private void delAll() {
        FileUtils.delete(getCacheDownPath());
    }

    private void downPlayUrl(String playUrl) {
        Log.i(TAG, "downPlayUrl: " + playUrl);
        // These are substring tests in this order, so a URL containing both .m3u8 and .mp3 takes
        // the M3U8 path; only M3U8 URLs are saved to the row here, and any other URL, such as a
        // non-http one, ends the item with state 4.
        if (isM3U8(playUrl)) {
            savePlayUrl(playUrl);
            preparedM3U8Download(playUrl);
        } else if (isMp3(playUrl) || isMp4(playUrl))
            preparedFileDownload(playUrl);
        else
            getPlayUrlFail();
    }

    private void getPlayUrlFail() {
        Log.i(TAG, "getPlayUrlFail: ");
        setDownloadError(mCurrentCode);
    }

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
     * Rows already downloaded are refused. A row that is downloading, preparing or pending only
     * shows its status while the queue is busy (handState 1); when the queue is idle it falls
     * through and is queued again.
     */
    public synchronized void addDownLoadRes(final BaseActivity activity, final ResVo resVo) {
        if (resVo == null)
            return;

        Log.i(TAG, "addDownLoadRes: " + resVo.getCode() + " ResType= " + resVo.getResType());
        // Looks up the stored copy; when none exists, the passed object itself is queued and
        // saved.
        ResVo tempResVo = LitePalUtil.getInstance().getResVo(resVo);
        int resId = 0;
        if (tempResVo != null) {
            Log.i(TAG, "addDownLoadRes: taskState= " + tempResVo.getTaskState());
            if (tempResVo.isDownLoadRes() || tempResVo.isDownloadSuccess()) {
                Toaster.show(App.getInstance().getString(R.string.this_has_download));
                return;
            }
            if (tempResVo.isDownloading()) {
                resId = R.string.downloading;
            } else if (tempResVo.isPrepare()) {
                resId = R.string.prepare_download;
            } else if (tempResVo.isDownloadPending()) {
                resId = R.string.download_pending;
            }
            if (resId != 0) {
                Toaster.show(App.getInstance().getString(resId));
                if (handState == 1)
                    return;
            }
        } else
            tempResVo = resVo;
        // On mobile data without saved consent the dialog is shown and this call stops; confirming
        // stores consent and calls addDownLoadRes again, which then passes this check. The
        // dialog's ResVo is used if it supplies one, otherwise the original argument.
        boolean isShow = checkFolwDialog(activity, (childView, data, position) -> {
            SaveDataUtil.saveUserFlowDownload(true);
            if (data instanceof ResVo) {
                ResVo downTempResVo = (ResVo) data;
                addDownLoadRes(activity, downTempResVo);
            } else {
                addDownLoadRes(activity, resVo);
            }
        });
        if (isShow)
            return;
        Toaster.show(App.getInstance().getString(R.string.add_download));
        // -1 marks the row as queued. The save is async, and only when it completes does an idle
        // queue set handState to 1 and start this code; when the queue is busy, the row waits for
        // a later startDown.
        tempResVo.setDownLoadState(-1);
        LitePalUtil.getInstance().saveOrUpdateAsync(tempResVo, result -> {
            if (handState == 0) {
                handState = 1;
                checkPlayUrl(resVo.getCode());
            }
        });
    }

    /**
     * Runs from the subclass constructor: with no ResVo rows of any type, leftover files in the
     * download folder are removed.
     */
    public void checkAllDownloadFile() {
        List<ResVo> allTypeRes = LitePalUtil.getInstance().getAllTypeRes();
        if (allTypeRes == null || allTypeRes.size() == 0) {
            delAll();
        }
    }

    public boolean checkFolwDialog(BaseActivity activity, OnItemClickListener listener) {
        if (PlayManager.getInstance().isMOBILE() && !SaveDataUtil.isUserFlowDownload()) {
            // The confirm listener is attached only when the dialog is created, so a second call
            // while one is still showing reuses the first listener.
            if (mFlowDownloadDialog == null) {
                mFlowDownloadDialog = new FlowDownloadDialog();
                mFlowDownloadDialog.setOnConfirmListener(listener);
                mFlowDownloadDialog.setOnDismissListener(dialog -> mFlowDownloadDialog = null);
            }
            mFlowDownloadDialog.setTitle(App.getInstance().getString(R.string.is_user_flow_download));
            mFlowDownloadDialog.show(activity.getSupportFragmentManager());
            return true;
        }
        return false;
    }

    public void del(List<ResVo> resVos) {
        delFile(resVos);
    }

    /**
     * Deletes only each row's local file and leaves the rows untouched; a null list is ignored.
     */
    public void delFile(List<ResVo> resVos) {
        if (resVos == null)
            return;
        for (int i = 0; i < resVos.size(); i++) {
            ResVo resVo = resVos.get(i);
            FileUtils.delete(resVo.getLocalPlayUrl());
        }
    }

    /**
     * The cache directory plus a "download" subfolder; delAll removes this whole folder, and
     * AudioDownloadManager writes its files into it.
     */
    public String getCacheDownPath() {
        File file = StorageUtil.getCacheDir(App.getInstance(), false);
        return file.getPath() + File.separator + "download";
    }

    /**
     * The presenter and its view are created once and reused. A failure, or a response without
     * success or play URL, reaches onGetPlayUrl with null, which marks mCurrentCode with state 4.
     */
    public void getPlayUrl(String code) {
        if (mGeneralDataSource == null) {
            mGeneralDataSource = GeneralDataSource.getInstance();
        }
        if (mPlayUrlPresenter == null) {
            mPlayUrlPresenter = new PlayUrlPresenter(mGeneralDataSource);
            mPlayUrlPresenter.setView(new IPlayUrlView() {
                @Override
                public void onFailed(String msg) {
                    onGetPlayUrl(null);
                }

                @Override
                public void onSuccess(GetPlayUrlResponse response) {
                    String playUrl = null;
                    if (response.isSuccess()) {
                        PlayResVo playres = response.getPlayres();
                        if (playres != null) {
                            playUrl = playres.getPlayurl();
                        }
                    }
                    onGetPlayUrl(playUrl);
                }
            });
        }
        mPlayUrlPresenter.getPlayUrl(code, 1);
    }

    /**
     * All three checks need a non-empty string starting with http and then test with contains, so
     * the extension may appear anywhere: a URL with .mp4 only in its query still matches isMp4.
     */
    public boolean isM3U8(String playUrl) {
        return !TextUtils.isEmpty(playUrl) && playUrl.startsWith("http") && playUrl.contains(".m3u8");
    }

    public boolean isMp3(String playUrl) {
        return !TextUtils.isEmpty(playUrl) && playUrl.startsWith("http") && playUrl.contains(".mp3");
    }

    public boolean isMp4(String playUrl) {
        return !TextUtils.isEmpty(playUrl) && playUrl.startsWith("http") && playUrl.contains(".mp4");
    }

    public void onGetPlayUrl(String playUrl) {
        if (!TextUtils.isEmpty(playUrl)) {
            downPlayUrl(playUrl);
        } else {
            getPlayUrlFail();
        }
    }

    /**
     * Runs after an end state is saved. It posts event 3 for mCurrentCode, resets handState to 0
     * and schedules startDown 500 ms later, replacing any earlier pending start.
     */
    public void onLoadEnd() {
        Log.i(TAG, "onLoadEnd: ");
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, 3));
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 500);
        handState = 0;
    }

    public void onLoadError() {
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, 4));
    }

    public void onLoadPause() {
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, 5));
    }

    public void onLoadUpdate(M3U8Task downloadInfo) {
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, 2));
    }

    public void savePlayUrl(String playUrl) {
        ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
        Log.i(TAG, "savePlayUrl: " + mCurrentCode + " resVo= " + resVo);
        if (resVo != null) {
            resVo.setPlayUrl(playUrl);
            LitePalUtil.getInstance().saveOrUpdate(resVo);
        }
    }

    /**
     * Takes only the first row returned for this subclass's type; with none left, the queue goes
     * idle (handState 0) until addDownLoadRes starts it again.
     */
    public void startDown() {
        Log.i(TAG, "startDown: ");
        mHandler.removeMessages(1);
        List<ResVo> resVos = LitePalUtil.getInstance().getPreDownload(getResType());
        if (resVos != null && resVos.size() > 0) {
            ResVo resVo = resVos.get(0);
            handState = 1;
            checkPlayUrl(resVo.getCode());
        } else {
            handState = 0;
        }
    }

    /**
     * A null row goes straight to the server. A stored URL is probed with an async GET and reused
     * on 200; any other status, such as 404, fetches a fresh URL.
     */
    public void checkPlayUrl(ResVo resVo) {
        if (resVo == null) {
            getPlayUrl(mCurrentCode);
        } else {
            String playUrl = resVo.getPlayUrl();
            if (!TextUtils.isEmpty(playUrl)) {
                HttpClientUtil.getAsync(playUrl, (code, msg, headers) -> {
                    Log.i(TAG, "checkPlayUrl: code1= " + code);
                    if (code == HttpURLConnection.HTTP_OK) {
                        downPlayUrl(playUrl);
                    } else {
                        getPlayUrl(mCurrentCode);
                    }
                });
            } else {
                getPlayUrl(mCurrentCode);
            }
        }
    }
}
