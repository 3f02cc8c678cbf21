package com.brivetor.prisazo.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.FlowDownloadDialog;
import com.brivetor.prisazo.event.DownloadStateEvent;
import com.brivetor.prisazo.iview.IPlayUrlView;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.PlayUrlPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.lib.base.util.HttpClientUtil;
import com.lib.base.util.StorageUtil;
import com.talvemex.child.story.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Serial download queue of one resource type: one resource at a time, identified by
 * mCurrentCode. handState 0 means idle and 1 means a chain is running; each finish starts the
 * next pending row of the type. Rows keep their state in ResVo.taskState: -1 pending, 1 prepare,
 * 2 downloading, 3 done, 4 failed, 5 paused.
 */
public abstract class BaseDownload {

    private static final String TAG = "BaseDownload";
    public String mCurrentCode;
    private int handState;
    private FlowDownloadDialog mFlowDownloadDialog;
    private PlayUrlPresenter mPlayUrlPresenter;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStartDown = this::startDown;

    public abstract int getResType();

    public abstract void preparedFileDownload(String url);

    public abstract void preparedM3U8Download(String url);

    /**
     * Rows already downloaded are refused. Rows already queued only get a message while a chain
     * runs. Other rows are stored as pending, and the chain starts if it was idle.
     */
    public synchronized void addDownLoadRes(final BaseActivity activity, final ResVo resVo) {
        if (resVo == null)
            return;
        Log.i(TAG, "addDownLoadRes: " + resVo.getCode() + " ResType= " + resVo.getResType());
        ResVo tempResVo = LitePalUtil.getInstance().getResVo(resVo);
        if (tempResVo != null) {
            if (tempResVo.isDownLoadRes() || tempResVo.isDownloadSuccess()) {
                ToastManager.showText(App.getInstance().getString(R.string.download_success));
                return;
            }
            int resId = 0;
            if (tempResVo.isDownloading()) {
                resId = R.string.downloading;
            } else if (tempResVo.isPrepare()) {
                resId = R.string.prepare_download;
            } else if (tempResVo.isDownloadPending()) {
                resId = R.string.download_pending;
            }
            if (resId != 0) {
                ToastManager.showText(App.getInstance().getString(resId));
                if (handState == 1)
                    return;
            }
        } else
            tempResVo = resVo;
        // On mobile data without earlier consent the dialog asks first; confirming records the
        // consent and adds the same resource again.
        if (checkFlowDialog(activity, resVo))
            return;
        ToastManager.showText(App.getInstance().getString(R.string.download_pending));
        tempResVo.setDownLoadState(-1);
        LitePalUtil.getInstance().saveOrUpdateAsync(tempResVo, result -> {
            // Only an add made while idle starts the chain; later adds just wait in the table.
            if (handState == 0) {
                handState = 1;
                checkPlayUrl(resVo.getCode());
            }
        });
    }

    /**
     * Returns true when the dialog was shown, meaning the caller must not start yet.
     */
    private boolean checkFlowDialog(BaseActivity activity, ResVo resVo) {
        if (PlayManager.getInstance().isMOBILE() && !SaveDataUtil.isUserFlowDownload()) {
            if (mFlowDownloadDialog == null) {
                mFlowDownloadDialog = new FlowDownloadDialog();
                mFlowDownloadDialog.setOnDismissListener(dialog -> mFlowDownloadDialog = null);
            }
            mFlowDownloadDialog.setOnConfirmListener((view, data, position) -> {
                SaveDataUtil.saveUserFlowDownload(true);
                addDownLoadRes(activity, resVo);
            });
            mFlowDownloadDialog.setTitle(App.getInstance().getString(R.string.user_flow_download));
            mFlowDownloadDialog.show(activity.getSupportFragmentManager());
            return true;
        }
        return false;
    }

    /**
     * With no stored resources, the whole download directory is deleted, files left from earlier
     * runs included.
     */
    public void checkAllDownloadFile() {
        List<ResVo> allTypeRes = LitePalUtil.getInstance().getAllTypeRes();
        if (allTypeRes == null || allTypeRes.size() == 0) {
            FileUtils.delete(getCacheDownPath());
        }
    }

    /**
     * Removes only the files; the caller removes the rows.
     */
    public void del(List<ResVo> resVos) {
        if (resVos == null)
            return;
        for (ResVo resVo : resVos) {
            FileUtils.delete(resVo.getLocalPlayUrl());
        }
    }

    public String getCacheDownPath() {
        File file = StorageUtil.getCacheDir(App.getInstance(), false);
        return file.getPath() + File.separator + "download";
    }

    /**
     * Takes the first pending row of this manager's type; none left returns to idle.
     */
    public void startDown() {
        mHandler.removeCallbacks(mStartDown);
        List<ResVo> resVos = LitePalUtil.getInstance().getPreDownload();
        if (resVos != null) {
            for (ResVo resVo : resVos) {
                if (ConstantUtil.isVideo(resVo.getResType()) == ConstantUtil.isVideo(getResType())) {
                    handState = 1;
                    checkPlayUrl(resVo.getCode());
                    return;
                }
            }
        }
        handState = 0;
    }

    private void checkPlayUrl(String code) {
        Log.i(TAG, "checkPlayUrl: " + code);
        // A queued start must not switch mCurrentCode under this download.
        mHandler.removeCallbacks(mStartDown);
        mCurrentCode = code;
        checkPlayUrl(LitePalUtil.getInstance().getResVo(mCurrentCode));
    }

    /**
     * A stored URL is reused only if a GET answers 200. Otherwise, or with no row or no URL, a
     * fresh one is asked for mCurrentCode.
     */
    public void checkPlayUrl(ResVo resVo) {
        String playUrl = resVo == null ? null : resVo.getPlayUrl();
        if (TextUtils.isEmpty(playUrl)) {
            getPlayUrl(mCurrentCode);
            return;
        }
        HttpClientUtil.getAsync(playUrl, (code, msg, headers) -> mHandler.post(() -> {
            if (code == 200) {
                downPlayUrl(playUrl);
            } else {
                getPlayUrl(mCurrentCode);
            }
        }));
    }

    private void getPlayUrl(String code) {
        if (mPlayUrlPresenter == null) {
            mPlayUrlPresenter = new PlayUrlPresenter(GeneralDataSource.getInstance());
            mPlayUrlPresenter.setView(new IPlayUrlView() {
                @Override
                public void onFailed(String msg) {
                    onGetPlayUrl(null);
                }

                @Override
                public void onSuccess(GetPlayUrlResponse response) {
                    PlayResVo playres = response.getPlayres();
                    onGetPlayUrl(playres == null ? null : playres.getPlayurl());
                }
            });
        }
        mPlayUrlPresenter.getPlayUrl(code, 1);
    }

    private void onGetPlayUrl(String playUrl) {
        if (!TextUtils.isEmpty(playUrl)) {
            downPlayUrl(playUrl);
        } else {
            setDownloadError(mCurrentCode);
        }
    }

    /**
     * An M3U8 URL is stored on the row first; mp3 and mp4 go straight to the subclass; anything
     * else counts as a failure.
     */
    private void downPlayUrl(String playUrl) {
        Log.i(TAG, "downPlayUrl: " + playUrl);
        if (isUrl(playUrl, ".m3u8")) {
            ResVo resVo = LitePalUtil.getInstance().getResVo(mCurrentCode);
            if (resVo != null) {
                resVo.setPlayUrl(playUrl);
                LitePalUtil.getInstance().saveOrUpdate(resVo);
            }
            preparedM3U8Download(playUrl);
        } else if (isUrl(playUrl, ".mp3") || isUrl(playUrl, ".mp4")) {
            preparedFileDownload(playUrl);
        } else {
            setDownloadError(mCurrentCode);
        }
    }

    private boolean isUrl(String playUrl, String extension) {
        return playUrl.startsWith("http") && playUrl.contains(extension);
    }

    public void setDownloadError(String code) {
        saveResVoLoadEnd(LitePalUtil.getInstance().getResVo(code), 4);
    }

    /**
     * Saves a final state (3 done, 4 failed); once saved, onLoadEnd moves on to the next row. A
     * code with no stored row ends the chain's step without saving.
     */
    public void saveResVoLoadEnd(ResVo resVo, int state) {
        if (resVo != null) {
            resVo.setDownLoadState(state);
            LitePalUtil.getInstance().saveOrUpdateAsync(resVo, result -> onLoadEnd(state));
        } else {
            onLoadEnd(state);
        }
    }

    /**
     * Tells the download list the final state of the current row and starts the next pending row
     * after 500 ms.
     */
    public void onLoadEnd(int state) {
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, state));
        mHandler.removeCallbacks(mStartDown);
        mHandler.postDelayed(mStartDown, 500);
    }

    public void onLoadState(int state) {
        EventBus.getDefault().post(new DownloadStateEvent(mCurrentCode, state));
    }
}
