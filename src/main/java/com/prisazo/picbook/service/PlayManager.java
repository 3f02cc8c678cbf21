/*
 * A process-wide singleton that drives audio playback of a paged resource list. setPlayData
 * records the requested list and position, builds the AudioPlayer on first use, and then either
 * reloads the list through PlayPresenter or jumps within the pages already loaded. onListSuccess
 * appends each page to PlayListManager and, while a start position is pending, plays it or asks
 * for another page. playMediaEntrance resolves a URL, preferring a stored local one and otherwise
 * asking the URL helper under a token; setPlayUrl then loads it, starts it and applies a one-time
 * seek. A handler ticks every second to run the non-VIP free-time check, while completion, timer
 * and mobile-network events pause, advance or prompt, and play logs, favourites and state changes
 * go out through presenters and EventBus.
 */
package com.prisazo.picbook.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.AudioPlayActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.store.StoreDelResponse;
import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;
import com.prisazo.picbook.dialog.BaseFragmentDialog;
import com.prisazo.picbook.dialog.MobileNetDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.event.CollectEvent;
import com.prisazo.picbook.event.OnPlayEvent;
import com.prisazo.picbook.event.PlayListUpdateEvent;
import com.prisazo.picbook.event.PlayStateEvent;
import com.prisazo.picbook.iview.IPlayView;
import com.prisazo.picbook.iview.IUserStoreAddView;
import com.prisazo.picbook.iview.UserStoreDelView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.notification.MusicNotification;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.presenter.UserPlayLogAddPresenter;
import com.prisazo.picbook.presenter.UserStoreAddPresenter;
import com.prisazo.picbook.presenter.UserStoreDelPresenter;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.utils.helper.IPlayUrlHelper;
import com.prisazo.picbook.utils.helper.PlayUrlHelperApp;
import com.prisazo.picbook.video.PlayListManager;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.manager.PlayerManager;
import com.brivetor.dr.library_videoview.media.android.AndroidPlayer;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.brivetor.dr.library_videoview.view.PlayStateListener;
import com.brivetor.dr.library_videoview.view.VideoViewCallback;
import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.dr.library_videoview.callback.MediaServiceCallback;
import log.Logger;
import com.brivetor.dr.library_videoview.options.PlayerOptions;
import com.brivetor.dr.library_videoview.player.IPlayer;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 播放列表逻辑
 */

public class PlayManager implements IPlayView, VideoViewCallback,
        PlayerManager.OnCompletionListener,
        IPlayUrlCallback, PlayerManager.OnInfoListener, MediaServiceCallback, PlayStateListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "PlayService";
    /**
     * Handler message codes: MSG_CYCLIC reposts itself every second, MSG_TIMING_STOP pauses
     * playback, and MSG_DELAYED_PLAY_NEXT posts OnPlayEvent(0) and advances to the next item.
     */
    public static final int MSG_CYCLIC = 100;
    public static final int MSG_NET_CHANGE = 101;
    public static final int MSG_TIMING_STOP = 102;
    public static final int MSG_DELAYED_PLAY_NEXT = 103;
    /**
     * Built eagerly, so the constructor's handler is bound to the looper of whichever thread first
     * loads this class.
     */
    private static PlayManager playManager = new PlayManager();
    private AudioPlayer mAudioPlay;
    /**
     * Last non-null list descriptor given to setPlayData; a later call with a null bean reuses it.
     */
    private ResTypeBean mResTypeBean;
    /**
     * Minutes from setTimingStop; 0 means no timer and -2 means stop when the current item ends.
     */
    private int mTime;
    /**
     * Set while a load should start playback at PlayListManager's current position once the page
     * holding it arrives; cleared when that playback starts.
     */
    private boolean isPlayPosition;
    private WeakReference<IPlayServiceListener> mWeakReferenceListener;
    private IPlayUrlHelper mIPlayUrlHelper;
    /**
     * Raised on every playMediaEntrance; onPlayUrl drops results carrying an older value, so a
     * slow lookup for a skipped item cannot replace the current one.
     */
    private int token;
    private MusicNotification mMusicNotification;
    /**
     * Network type from onNetChange; isMOBILE treats 0 as mobile, which is also the default before
     * the first change is reported.
     */
    private int mTransport;
    private PlayListManager playListManager = new PlayListManager();
    public GeneralDataSource dataSource;
    public PlayPresenter mPlayPresenter = new PlayPresenter(GeneralDataSource.getInstance());
    private UserPlayLogAddPresenter mUserPlayLogAddPresenter = new UserPlayLogAddPresenter(GeneralDataSource.getInstance());

    public PlayHandler mPlayHandler;
    /**
     * Armed by setTimingStop(-2) and consumed by onCompletion(PlayerManager), which then stops
     * instead of advancing.
     */
    private boolean isPlayOneStop;
    /**
     * Requested start offset in milliseconds from the bundle's "progress" key; setPlayUrl raises
     * it to the item's head time, uses it once and resets it to -1.
     */
    private int mIntentProgress;
    /**
     * True while the order hint sound is pending; it blocks a second start until sendPlayNextMsg
     * or stopOrderHint clears it.
     */
    private boolean isShowOrderHint;
    /**
     * Only ever set to true, so after the first hint every later playOrderHint call skips the
     * sound and just schedules the delayed advance.
     */
    private boolean isPlayOrderHint;

    /**
     * Fixed resource type code 2, sent with play logs and with favourite add and delete requests.
     */
    public int getResType() {
        return 2;
    }

    /**
     * The handler is created here but not attached until initPlayer, so messages sent before then
     * are dropped by handleMessage's null check.
     */
    public PlayManager() {
        mPlayHandler = new PlayHandler(Looper.myLooper());
        mIPlayUrlHelper = new PlayUrlHelperApp();
        dataSource = GeneralDataSource.getInstance();
    }

    public static PlayManager getInstance() {
        return playManager;
    }

    /**
     * init 初始化播放列表
     */
    private void initPlayList(final ResTypeBean resTypeBean, int currentPos) {

        if (resTypeBean == null) {
            return;
        }
        playListManager.clear();

        playListManager.setCurrentPos(currentPos);
        playListManager.setResTypeBean(resTypeBean);

        isPlayPosition = true;
        // Registers this manager as the presenter's view so the page results come back to
        // onListSuccess.
        mPlayPresenter.setPlayView(this);
        mPlayPresenter.getData(resTypeBean);
    }

    /**
     * 释放处理器和播放数据
     */
    private void destroy() {
        mPlayHandler.detach();
        mPlayPresenter.destroy();
    }

    /**
     * 获取播放器
     *
     * @return
     */
    public AudioPlayer getAudioPlay() {
        return mAudioPlay;
    }

    /**
     * Only drops the reference, so the next initPlayer call builds a fresh player.
     */
    public void cleanAudioPlay() {
        mAudioPlay = null;
    }

    /**
     * 继续播放
     */
    public void startMedia() {
        Logger.d(TAG, "startMedia: ");
        if (mAudioPlay != null) {
            mAudioPlay.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pauseMedia() {
        Log.i(TAG, "pauseMedia: ");
        if (mAudioPlay != null) {
            mAudioPlay.pause();
        }
    }

    public boolean isPause() {
        return mAudioPlay != null && mAudioPlay.isPause();
    }

    public boolean isPlaying() {
        return mAudioPlay != null && mAudioPlay.isPlaying();
    }

    /**
     * 设置播放列表更新监听
     *
     * @param weakReference
     */
    public void setPlayServiceListener(WeakReference<IPlayServiceListener> weakReference) {
        mWeakReferenceListener = weakReference;
    }

    /**
     * 设置定时停止
     */
    public void setTimingStop(int time) {
        mTime = time;
        mPlayHandler.removeMessages(MSG_TIMING_STOP);

        isPlayOneStop = false;
        if (time != 0) {
            if (time == -2) {
                isPlayOneStop = true;
            } else {
                mPlayHandler.sendEmptyMessageDelayed(MSG_TIMING_STOP, time * 60 * 1000);
            }
        }
    }

    public int getTime() {
        return mTime;
    }

    public void setIPlayUrlHelper(IPlayUrlHelper playUrlHelper) {
        this.mIPlayUrlHelper = playUrlHelper;
    }


    public PlayListManager getPlayListManager() {
        return playListManager;
    }

    public PlayPresenter getPlayPresenter() {
        return mPlayPresenter;
    }

    //--------------------- player listener --------------------------------------------------

    public void onGetVideoInfoAfter(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoAfter: ");
        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onResVoAfter(resVo, position);
            }
        }
    }

    /**
     * Runs before URL resolution, after the new position is stored, so updatePlayRecord reads the
     * player's position before the new source is set; the notification is refreshed for the new
     * item.
     */
    public void onGetVideoInfoBefore(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoBefore: ");
        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onResVoBefore(resVo, position);
            }
        }
        updatePlayRecord();
        setNotification();
    }

    /**
     * Shows the current item and the list name; nothing happens until init() has created the
     * notification.
     */
    public void setNotification() {
        PlayPresenter playPresenter = getPlayPresenter();
        String listName = null;
        if (playPresenter != null) {
            listName = playPresenter.getListName();
        }
        if (mMusicNotification != null) {
            mMusicNotification.setNotificationData(getPlayListManager().getCurrentVideoResInfo(), listName);
        }
    }

    @Override
    public void onCompletion(PlayerManager mp) {
        EventBus.getDefault().post("onCompletion");
        if (isPlayOneStop) {
            isPlayOneStop = false;
            return;
        }
        updatePlayRecord();
        playNextMedia();
    }

    /**
     * Holds a plain reference set by attach; detach clears it so pending messages are ignored
     * rather than acting on a released manager.
     */
    public static class PlayHandler extends Handler {

        private PlayManager mPlayManager;

        public PlayHandler(@NonNull @NotNull Looper looper) {
            super(looper);
        }

        public void attach(PlayManager playManager) {
            mPlayManager = playManager;
        }

        public void detach() {
            mPlayManager = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPlayManager == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CYCLIC:
                    mPlayManager.cyclic();
                    // Reposts itself, so the loop runs once per second for as long as the manager
                    // stays attached; initPlayer starts it only on its first call.
                    sendEmptyMessageDelayed(MSG_CYCLIC, 1000);
                    break;
                case MSG_TIMING_STOP:
                    mPlayManager.pauseMedia();
                    break;

                // Scheduled by sendPlayNextMsg ten seconds after the order hint sound finishes.
                case MSG_DELAYED_PLAY_NEXT:
                    EventBus.getDefault().post(new OnPlayEvent(0));
                    mPlayManager.playNextMedia();
                    break;
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    public void onError(String msg) {

    }

    @Override
    public void onListSuccess(PageBean<ResVo> pageBean) {

        if (pageBean != null && playListManager != null) {
            List<ResVo> data = pageBean.getDataList();
            playListManager.setTotalCount(pageBean.getTotalCount());
            playListManager.addData(data);
            EventBus.getDefault().post(new PlayListUpdateEvent(data));
            if (isPlayPosition) {
                isPlayPosition = false;
                int currentPos = playListManager.getCurrentPos();
                if (playListManager.getData().size() > currentPos) {
                    playMediaEntrance(currentPos);
                } else {
                    // 接着加载更多
                    isPlayPosition = true;
                    mPlayPresenter.getMoreData();
                }
            }
        }
    }

    /**
     * 获取离线播放连接
     */
    private String getCanLocalPlayUrl(ResVo resVo) {
        ResVo localResVo = LitePalUtil.getInstance().getResVo(resVo);
        String localPlayUrl = null;
        if (localResVo != null) {
            localPlayUrl = localResVo.getLocalPlayUrl();
            if (!TextUtils.isEmpty(localPlayUrl)) {
                return localPlayUrl;
            }
        }
        return null;
    }

    /**
     * 播放媒体资源入口,其他所有方法都从这里调用到
     *
     * @param position
     */
    public void playMediaEntrance(int position) {
        Logger.d(TAG, "playMediaEntrance: " + position);
        ResVo resInfo = playListManager.getResInfo(position);
        pauseMedia();
        if (resInfo == null) {
            Logger.d(TAG, "playMediaEntrance: resVo == null");
            isPlayPosition = true;
            mPlayPresenter.getMoreData();
            return;
        }
        playListManager.setCurrentPos(position);
        onGetVideoInfoBefore(resInfo, position);
        Logger.d(TAG, "playMediaEntrance: playUrl= " + resInfo.getPlayUrl());
        // Bumped before any lookup so that a helper callback from an earlier request fails the
        // token check in onPlayUrl.
        token++;
        String canLocalPlayUrl = getCanLocalPlayUrl(resInfo);
        Log.i(TAG, "playMediaEntrance:LocalPlayUrl= " + canLocalPlayUrl);
        if (!TextUtils.isEmpty(canLocalPlayUrl)) {
            setPlayUrl(canLocalPlayUrl);
        } else {
            // Recreated here when setIPlayUrlHelper was given null.
            if (mIPlayUrlHelper == null) {
                mIPlayUrlHelper = new PlayUrlHelperApp();
            }
            Log.i(TAG, "playMediaEntrance: ");
            mIPlayUrlHelper.handlePlayUrl(resInfo, 0, this, token);
        }
    }

    /**
     * True when the position lies at or beyond the loaded count, e.g. 20 items and position 20;
     * false when there is no list or no data.
     */
    private boolean canGetMoreData(int currentPos) {
        if (playListManager == null) {
            return false;
        }
        List<ResVo> data = playListManager.getData();
        if (data == null) {
            return false;
        }
        return data.size() <= currentPos;
    }

    @Override
    public void onPlayUrl(ResVo resVo, int token) {
        Logger.d(TAG, "onPlayUrl: " + resVo);
        if (resVo != null && token == this.token) {
            setPlayUrl(resVo.getPlayUrl());
        }
    }

    /**
     * The listener is told about the current item before the URL is checked. Head time in seconds
     * becomes milliseconds, and the larger of it and the requested offset is used: head time 5 s
     * and offset 0 seek to 5000; head time 3 s and offset 12000 seek to 12000.
     */
    private void setPlayUrl(String playUrl) {
        Log.i(TAG, "setPlayUrl: " + playUrl);
        ResVo currentVideoResInfo = playListManager.getCurrentVideoResInfo();
        onGetVideoInfoAfter(currentVideoResInfo, playListManager.getCurrentPos());
        if (!TextUtils.isEmpty(playUrl)) {
            setMediaSource(playUrl);
            startMedia();
            int headTime = 0;
            if (currentVideoResInfo != null) {
                headTime = currentVideoResInfo.getHeadTime() * 1000;
            }
            if (headTime > mIntentProgress) {
                mIntentProgress = headTime;
            }
            // 只使用一次跳转进度，传给播放器的仍是原来的值
            int seekProgress = mIntentProgress;
            // Only a positive seek resets the offset to -1; for a following item with head time 0,
            // 0 > -1 makes the offset 0 and the seek 0.
            if (seekProgress > 0) {
                mIntentProgress = -1;
            }
            if (mAudioPlay != null) {
                mAudioPlay.setSeekWhenPrepared(seekProgress);
            }
        } else {
            onError("获取播放地址失败");
        }

    }

    /**
     * 设置播放地址
     *
     * @param playUrl
     */
    public void setMediaSource(String playUrl) {
        if (mAudioPlay != null) {
            mAudioPlay.setVideoPath(playUrl);
        }
        addPlayLogRecord();
    }

    /**
     * 获取下一曲
     */
    public void playNextMedia() {
        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_next_media));
    }

    /**
     * 获取上一曲
     */
    public void playPreviousMedia() {
        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_previous_media));
    }

    /**
     * 更新播放记录
     */
    private void updatePlayRecord() {
        Logger.d(TAG, "updatePlayRecord: ");
        if (playListManager == null) {
            return;
        }
        if (mAudioPlay == null) {
            return;
        }
        ResVo currentVideoResInfo = playListManager.getCurrentVideoResInfo();
        if (mUserPlayLogAddPresenter == null) {
            return;
        }
        if (currentVideoResInfo == null) {
            return;
        }
        int currentPosition = mAudioPlay.getCurrentPosition();
        int allTime = currentVideoResInfo.getAllTime();
        int playerAllTime = mAudioPlay.getDuration() / 1000;

        if (allTime <= 0 && playerAllTime > 0) {
            allTime = playerAllTime;
        }

        mUserPlayLogAddPresenter.updateUserPlayProcess(currentPosition / 1000, allTime);

    }

    /**
     * 添加播放记录
     */
    @SuppressLint("MissingPermission")
    private void addPlayLogRecord() {
        PlayPresenter playPresenter = getPlayPresenter();
        // For the "download" type, the log is sent only when NetworkUtils.isConnected() returns
        // true.
        if (playPresenter != null && TextUtils.equals(playPresenter.getType(), "download")) {
            if (!NetworkUtils.isConnected()) {
                return;
            }
        }
        // Sends the list value and type, the item code, resource type 2 and the item's total time.
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo != null) {
            String value = playListManager.getValue();
            String type = playListManager.getType();
            mUserPlayLogAddPresenter.addUserLog(value, resVo.getCode(), getResType(), type, resVo.getAllTime());
        }
    }

    //---------------------------------- player listener -------------------------------------------


    @Override
    public void onPlayState(int newState) {
        if (mMusicNotification != null) {
            EventBus.getDefault().post(new PlayStateEvent(newState));
            if (newState == 1) {
                mMusicNotification.startMedia();
                stopOrderHint();
                if (noUserFlow() && AppUtils.isAppForeground()) {
                    pauseMedia();
                    showUserMobileNetDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                }
            } else {
                mMusicNotification.pauseMedia();
            }
        }
    }

    /**
     * True only when consent to play on mobile data is not saved, the transport is mobile, and
     * audio is playing.
     */
    private boolean noUserFlow() {
        return !SaveDataUtil.isUserFlowPlay() && isMOBILE() && isPlaying();
    }

    @Override
    public void init(DrMediaService.MediaBinder mediaService) {
        if (mMusicNotification == null) {
            mMusicNotification = new MusicNotification(mediaService);
        }
    }

    @Override
    public IPlayer createOtherMedia() {
        return new AndroidPlayer();
    }


    /**
     * 初始化播放器
     */
    public void initPlayer() {
        if (mAudioPlay != null) {
            return;
        }

        PlayerOptions options = new PlayerOptions();
        options.setAutoPlay(true);
        options.setBufferMode(1);
        mAudioPlay = new DRAudioPlay(App.getInstance(), options, this::init);

        mAudioPlay.setPlayAndPauseListener(this::onPlayState);
        mAudioPlay.setIMediaPlayerListener(this);
        mAudioPlay.setOnCompletionListener(this);
        mAudioPlay.setOnInfoListener(this);
        mPlayHandler.attach(this);
        mPlayHandler.sendEmptyMessage(MSG_CYCLIC);
    }

    /**
     * Shows the prompt when the mobile-data conditions hold, but unlike onNetChange it does not
     * pause.
     */
    public void onForeground(Activity activityHolder) {
        Log.i(TAG, "onForeground: ");
        if (noUserFlow()) {
            showUserMobileNetDialog(activityHolder);
        }
    }


    /**
     * Removing before posting keeps only one MSG_NET_CHANGE pending, one second after the latest
     * change.
     */
    public void onNetChange(int type) {
        mTransport = type;
        mPlayHandler.removeMessages(MSG_NET_CHANGE);
        mPlayHandler.sendEmptyMessageDelayed(MSG_NET_CHANGE, 1000);

        if (noUserFlow() && AppUtils.isAppForeground()) {
            pauseMedia();
            showUserMobileNetDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        }
    }

    public boolean isMOBILE() {
        return mTransport == 0;
    }

    /**
     * Shown only for an AppCompatActivity while the app is in the foreground; confirming saves
     * consent and resumes playback.
     */
    private void showUserMobileNetDialog(Activity activityHolder) {

        if (activityHolder != null && AppUtils.isAppForeground()) {
            BaseFragmentDialog mobileNetDialog = new MobileNetDialog();
            mobileNetDialog.setOnConfirmListener((v, pos, title) -> {
                clickUserFlow();
                startMedia();
            });
            if (activityHolder instanceof AppCompatActivity) {
                mobileNetDialog.show(((AppCompatActivity) activityHolder).getSupportFragmentManager());
            }
        }
    }

    private void clickUserFlow() {
        SaveDataUtil.saveUserFlowPlay(true);
    }

    @Override
    public boolean onInfo(PlayerManager mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // 缓存
            Logger.d(TAG, "onInfo: 缓存");
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // 缓冲结束
            Logger.d(TAG, "onInfo: 缓冲结束");
        }
        return false;
    }

    /**
     * 定时循环任务
     */
    public void cyclic() {
        checkAuth();
        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onCyclic();
            }
        }
    }

    /**
     * 检查权限
     */
    private void checkAuth() {
        if (ConfigManager.getInstant().getUserBean().isVIP()) {
            return;
        }
        if (isFreeRes()) {
            return;
        }
        if (!isPlaying()) {
            return;
        }
        AudioPlayer audioPlay = getAudioPlay();
        if (audioPlay == null) {
            return;
        }
        if (audioPlay.getCurrentPosition() <= ConfigManager.getInstant().getFreeTime()) {
            return;
        }

        pauseMedia();
        checkShowAudioOrderHint(true);
    }

    /**
     * 检查显示音频续费提示框
     *
     * @param playHint
     */
    private void checkShowAudioOrderHint(boolean playHint) {
        if (playHint) {
            playOrderHint();
        }
        // The order hint sound plays regardless; the event is posted only when
        // AppUtils.isAppForeground() is true and the top activity is AudioPlayActivity.
        if (!AppUtils.isAppForeground()) {
            return;
        }
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity instanceof AudioPlayActivity) {
            EventBus.getDefault().post(new OnPlayEvent(2));
        }
    }

    /**
     * 是否是免费资源
     *
     * @return
     */
    private boolean isFreeRes() {
        ResVo currentVideoResInfo = getPlayListManager().getCurrentVideoResInfo();
        return mPlayPresenter != null && mPlayPresenter.getFreeFlag() || (currentVideoResInfo != null && currentVideoResInfo.isFree());
    }

    // 添加收藏
    private UserStoreAddPresenter mAddPresenter;
    private UserStoreDelPresenter mDelPresenter;

    /**
     * 点击收藏添加资源收藏
     *
     * @param resVo
     */
    public void clickCollect(ResVo resVo) {
        if (resVo == null) {
            PlayListManager playListManager = getPlayListManager();
            if (playListManager != null) {
                resVo = playListManager.getCurrentVideoResInfo();
            }
        }
        if (resVo == null) {
            return;
        }
        String code = resVo.getCode();
        if (resVo.isCollect()) {
            delCollect(code);
        } else {
            addCollect(code);
        }
    }

    /**
     * 添加收藏
     *
     * @param code
     */
    private void addCollect(String code) {
        if (mAddPresenter == null) {
            mAddPresenter = new UserStoreAddPresenter(dataSource);
            mAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onFailed(String msg) {
                    EventBus.getDefault().post(new CollectEvent("collection", true, false));
                }

                @Override
                public void onSuccess(StoreAddResponse storeAddResponse) {
                    // 收藏成功
                    boolean isCollect = storeAddResponse.isSuccess() || storeAddResponse.isReAdd();
                    ResVo resVo = getPlayListManager().getCurrentVideoResInfo();
                    if (resVo != null) {
                        resVo.setCollect(isCollect);
                    }
                    setNotification();
                    EventBus.getDefault().post(new CollectEvent("collection", true, isCollect));
                }
            });
        }
        mAddPresenter.addUserStore(code, getInstance().getResType(), 0);
    }

    /**
     * 删除收藏
     *
     * @param code
     */
    private void delCollect(String code) {
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(dataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onFailed(String msg) {
                    EventBus.getDefault().post(new CollectEvent("collection", false, false));
                }

                @Override
                public void onSuccess(StoreDelResponse storeDelResponse) {
                    // 取消收藏
                    boolean isCollect = storeDelResponse.isSuccess() || storeDelResponse.isResNonentity();
                    ResVo resVo = getPlayListManager().getCurrentVideoResInfo();
                    if (resVo != null) {
                        resVo.setCollect(!isCollect);
                    }
                    setNotification();
                    EventBus.getDefault().post(new CollectEvent("collection", false, isCollect));
                }
            });
        }
        mDelPresenter.delUserStore(new String[]{code}, getInstance().getResType());
    }

    /**
     * 播放指定数据列表资源
     *
     * @param bundle
     */
    public void setPlayData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        ResTypeBean resTypeBean = (ResTypeBean) bundle.getParcelable("resTypeBean");
        int position = bundle.getInt("position");
        mIntentProgress = bundle.getInt("progress");
        if (playListManager != null) {
            int loopModel = bundle.getInt("loopModel");
            if (loopModel > 0) {
                playListManager.setLoopModel(loopModel);
            }
        }

        setPlayData(resTypeBean, position);
    }

    /**
     * A null bean keeps the previous one. Position -10 posts OnPlayEvent(2) and then returns at
     * the negative check. A different list value reloads the list; the same value at the same
     * position does nothing; a position beyond the loaded data is stored and more data fetched;
     * otherwise it plays at once.
     */
    public void setPlayData(ResTypeBean resTypeBean, int position) {
        if (resTypeBean != null) {
            mResTypeBean = resTypeBean;
        }
        if (isShowOrderHint(position)) {
            EventBus.getDefault().post(new OnPlayEvent(2));
        }

        if (mResTypeBean == null || TextUtils.isEmpty(mResTypeBean.getValue())
                || position < 0) {
            return;
        }

        if (playListManager == null) {
            return;
        }

        initPlayer();

        int currentPos = playListManager.getCurrentPos();
        String currentValue = playListManager.getValue();
        String value = mResTypeBean.getValue();
        if (!TextUtils.equals(currentValue, value)) {
            initPlayList(mResTypeBean, position);
        } else {
            if(currentPos != position) {
                List<ResVo> data = playListManager.getData();
                if (data != null && data.size() <= position) {
                    // 接着加载更多
                    isPlayPosition = true;
                    playListManager.setCurrentPos(position);
                    mPlayPresenter.getMoreData();
                }else{
                    isPlayPosition = false;
                    playMediaEntrance(position);
                }
            }
        }
    }

    /**
     * -10 is the position that asks the player screen to show the order hint.
     */
    private boolean isShowOrderHint(int position) {
        return position == -10;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        sendPlayNextMsg();
    }

    /**
     * Clears the pending-hint flag and reschedules the advance; removing first keeps only one
     * pending, ten seconds (10 * 1000 ms) out.
     */
    private void sendPlayNextMsg() {
        Log.i(TAG, "sendPlayNextMsg: " + isShowOrderHint);
        isShowOrderHint = false;
        mPlayHandler.removeMessages(MSG_DELAYED_PLAY_NEXT);
        mPlayHandler.sendEmptyMessageDelayed(MSG_DELAYED_PLAY_NEXT, 10 * 1000);
    }

    /**
     * 播放订购提示语
     */
    public void playOrderHint() {
        Log.i(TAG, "playOrderHint: " + isPlayOrderHint);
        if (isPlayOrderHint) {
            sendPlayNextMsg();
            return;
        }
        if (isShowOrderHint) {
            return;
        }
        isShowOrderHint = true;
        isPlayOrderHint = true;
        SoundPoolPlayer.getInstance().setOnCompletionListener2(this);
        SoundPoolPlayer.getInstance().playRaw(R.raw.order_hind_2);
    }

    /**
     * Called when playback resumes; clears the pending flag so a later hint can be scheduled and
     * releases the sound tied to this listener.
     */
    public void stopOrderHint() {
        isShowOrderHint = false;
        SoundPoolPlayer.getInstance().destroy(this);
    }

}
