/*
 * Runs audio playback for the app as one shared instance. A caller passes a list type and a start
 * position to setPlayData. The list is loaded page by page through PlayPresenter into
 * PlayListManager, and onListSuccess or playMediaEntrance then picks the item to play. A
 * downloaded copy's path from the local database is used first; otherwise the URL arrives later
 * from IPlayUrlHelper, and a token drops replies for items no longer wanted. PlayHandler ticks
 * every second to enforce the trial limit and notify the UI listener, and it also drives the timed
 * stop and the delayed next track after the order hint. Playback methods do nothing until
 * initPlayer has created mAudioPlay.
 */
package com.brivetor.prisazo.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.activity.AudioPlayActivity;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.callback.IPlayUrlCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.BaseFragmentDialog;
import com.brivetor.prisazo.dialog.MobileNetDialog;
import com.brivetor.prisazo.event.CollectEvent;
import com.brivetor.prisazo.event.OnPlayEvent;
import com.brivetor.prisazo.event.PlayListUpdateEvent;
import com.brivetor.prisazo.event.PlayStateEvent;
import com.brivetor.prisazo.helper.IPlayUrlHelper;
import com.brivetor.prisazo.helper.PlayUrlHelperApp;
import com.brivetor.prisazo.iview.IPlayView;
import com.brivetor.prisazo.iview.IUserStoreAddView;
import com.brivetor.prisazo.iview.UserStoreDelView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.notification.MusicNotification;
import com.brivetor.prisazo.presenter.PlayPresenter;
import com.brivetor.prisazo.presenter.UserPlayLogAddPresenter;
import com.brivetor.prisazo.presenter.UserStoreAddPresenter;
import com.brivetor.prisazo.presenter.UserStoreDelPresenter;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.brivetor.prisazo.video.PlayListManager;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import log.Logger;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.view.PlayStateListener;
import com.brivetor.dr.library_videoview.manager.PlayerManager;
import com.brivetor.dr.library_videoview.player.IPlayer;
import com.brivetor.dr.library_videoview.media.android.AndroidPlayer;
import com.brivetor.dr.library_videoview.options.PlayerOptions;
import com.brivetor.dr.library_videoview.view.VideoViewCallback;
import com.brivetor.dr.library_videoview.callback.MediaServiceCallback;
import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.prisazo.util.SaveDataUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 媒體播放管理器
 * <p>
 * 管理播放
 */
public class PlayManager implements IPlayView, MediaServiceCallback, PlayerManager.OnInfoListener, IPlayUrlCallback, PlayerManager.OnCompletionListener, PlayStateListener, VideoViewCallback, MediaPlayer.OnCompletionListener {
    public static final String TAG = "PlayService";

    //循環時間，用來檢測流量時間
    public static final int MSG_CYCLIC = 100;

    //處理網絡改變事件
    public static final int MSG_NET_CHANGE = 101;

    //處理定時關閉
    public static final int MSG_TIMING_STOP = 102;

    //點播訂購提示語播放完畢
    public static final int MSG_DELAYED_PLAY_NEXT = 103;

    //單例類
    public static PlayManager playManager = new PlayManager();

    //播放列表管理類
    public PlayListManager playListManager = new PlayListManager();

    //播放地址管理類
    public IPlayUrlHelper mIPlayUrlHelper;

    //播放列表M層
    public PlayPresenter mPlayPresenter;

    //播放日誌 presenter
    public UserPlayLogAddPresenter mUserPlayLogAddPresenter;

    //刪除收藏 presenter
    public UserStoreDelPresenter mDelPresenter;

    //添加收藏 presenter
    public UserStoreAddPresenter mAddPresenter;

    //延遲處理handler
    public PlayHandler mPlayHandler;

    //播放器接口
    public AudioPlayer mAudioPlay;

    //是否顯示訂購提示語
    public boolean isShowOrderHint;

    //網絡類型
    public int mTransport;

    //播放器監聽介面
    public WeakReference<IPlayServiceListener> mWeakReferenceListener;

    //是否為加載播放列表獲取位置播放
    public boolean isPlayPosition;

    //是否為定時關閉播放單個
    public boolean isPlayOneStop;

    //定時時間
    public int mTime;

    //攜帶type
    public ResTypeBean mResTypeBean;

    //播放點阻塞提示
    public boolean isPlayOrderHint;

    /**
     * Start position requested through the "progress" bundle entry, in the same unit as head time
     * × 1000. setPlayUrl raises it to the head time when that is larger and seeks to it once. It
     * is then set to -1 if it was positive, so the next track does not reuse it.
     */
    public int mIntentProgress;

    /**
     * Raised on each playMediaEntrance that reaches the URL step, and checked in onPlayUrl. For
     * example, item 3 is requested with token 5 and item 4 with token 6, so the late reply for
     * item 3 still carries 5 and is ignored.
     */
    public int token;

    //數據接口
    public GeneralDataSource dataSource;

    /**
     * Created once in init when the media service binder arrives. Until then setNotification does
     * nothing, and onPlayState skips both the notification and its PlayStateEvent post.
     */
    public MusicNotification mMusicNotification;

    /**
     * Returns the static instance created when the class is loaded.
     */
    public static PlayManager getInstance() {
        return playManager;
    }

    /**
     * 構造方法
     */
    public PlayManager() {
        mPlayPresenter = new PlayPresenter(GeneralDataSource.getInstance());
        mUserPlayLogAddPresenter = new UserPlayLogAddPresenter(GeneralDataSource.getInstance());
        // The handler is bound to the looper of the thread running this constructor, which for the
        // static instance is the thread that first loads the class. All delayed messages are
        // handled there.
        mPlayHandler = new PlayHandler(Looper.myLooper());
        mIPlayUrlHelper = new PlayUrlHelperApp();
        dataSource = GeneralDataSource.getInstance();
    }

    /* -------------------------------------------------------------------*/
    /* --------------------------------初始化-------------------------------*/
    /* -------------------------------------------------------------------*/

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        // The early return makes repeated calls from setPlayData cheap. It also ensures listeners
        // are attached once and only one MSG_CYCLIC loop is started here.
        if (mAudioPlay != null) {
            return;
        }
        PlayerOptions playerConfig = new PlayerOptions();
        playerConfig.setAutoPlay(true);
        playerConfig.setBufferMode(1);
        // this::init is handed to the player, so the notification is built once the service binder
        // is delivered.
        mAudioPlay = new DRAudioPlay(App.getInstance(), playerConfig, this::init);
        mAudioPlay.setPlayAndPauseListener(this::onPlayState);
        mAudioPlay.setIMediaPlayerListener(this);
        mAudioPlay.setOnCompletionListener(this);
        mAudioPlay.setOnInfoListener(this);

        // Attach must come before the first MSG_CYCLIC, because handleMessage drops messages while
        // no manager is attached.
        mPlayHandler.attach(this);

        //開始循環檢測
        mPlayHandler.sendEmptyMessage(MSG_CYCLIC);
    }

    /**
     * 初始化播放列表
     */
    private void initPlayList(ResTypeBean resType, int seq) {
        // A null type returns before the current list is cleared. Otherwise the requested position
        // is stored before any data exists, and isPlayPosition tells onListSuccess to start that
        // index once a page arrives.
        if (resType == null) return;
        playListManager.clear();
        playListManager.setCurrentPos(seq);
        playListManager.setResTypeBean(resType);

        isPlayPosition = true;
        mPlayPresenter.setPlayView(this);
        mPlayPresenter.getData(resType);
    }

    @Override
    public void onListSuccess(PageBean<ResVo> pageBean) {
        // Each page is appended, and the update event carries only that page's items.
        if (pageBean != null && playListManager != null) {
            List<ResVo> dataList = pageBean.getDataList();
            playListManager.setTotalCount(pageBean.getTotalCount());
            playListManager.addData(dataList);

            EventBus.getDefault().post(new PlayListUpdateEvent(dataList));

            // The flag is re-armed while the list is still too short, so pages keep loading until
            // the index exists. For example, with 20 items and position 25, 20 > 25 is false and
            // another page is fetched; at 40 items, index 25 plays.
            if (isPlayPosition) {
                isPlayPosition = false;
                //代表存在點擊播放單個節目，需要加入到列表，並播放
                int playPos = playListManager.getCurrentPos();
                if (playListManager.getData().size() > playPos) {
                    playMediaEntrance(playPos);
                } else {
                    //如果播放位置大於播放列表，就添加多幾條數據
                    isPlayPosition = true;
                    mPlayPresenter.getMoreData();
                }
            }
        }
    }

    /**
     * A failed list request leaves the list and isPlayPosition unchanged.
     */
    @Override
    public void onFailed(String message) {

    }

    /**
     * Fixed resource type 2, sent with play logs and with collect add and delete requests.
     */
    public int getResType() {
        return 2; //音頻
    }

    @Override
    public IPlayer createOtherMedia() {
        // A new AndroidPlayer is returned on every call.
        return new AndroidPlayer();
    }

    public AudioPlayer getAudioPlay() {
        return mAudioPlay;
    }

    /* -------------------------------------------------------------------*/
    /* --------------------------------播歌-------------------------------*/
    /* -------------------------------------------------------------------*/

    public void playMediaEntrance(int seq) {
        Logger.d(TAG, "playMediaEntrance: " + seq);
        // A null item is treated as not yet loaded: the position is stored and the next page is
        // requested, so onListSuccess retries.
        ResVo resVo = playListManager.getResInfo(seq);

        //播放這首歌連帶停止播放之前的媒體
        pauseMedia();

        //如果沒有就加載播放列表
        if (resVo == null) {
            Logger.d(TAG, "playMediaEntrance: resVo == null");
            isPlayPosition = true;
            playListManager.setCurrentPos(seq);
            mPlayPresenter.getMoreData();
            return;
        }

        // This must run while the current position still points at the previous item, because
        // updatePlayRecord reads that item and the player's position. The position moves only
        // afterwards.
        onGetVideoInfoBefore(resVo, seq);
        playListManager.setCurrentPos(seq);
        setNotification();

        Logger.d(TAG, "playMediaEntrance: playUrl= " + resVo.getPlayUrl());
        // Raised on the local path too, so a remote reply still pending for an earlier item is
        // discarded.
        token++;

        String canPlayUrl = getCanLocalPlayUrl(resVo);
        Log.i(TAG, "playMediaEntrance:LocalPlayUrl= " + canPlayUrl);
        if (!TextUtils.isEmpty(canPlayUrl)) {
            setPlayUrl(canPlayUrl);
        } else {
            // The helper is rebuilt if setIPlayUrlHelper was given null.
            if (mIPlayUrlHelper == null) {
                mIPlayUrlHelper = new PlayUrlHelperApp();
            }
            Log.i(TAG, "playMediaEntrance: ");
            mIPlayUrlHelper.handlePlayUrl(resVo, this, token);
        }
    }

    /**
     * 獲取播放地址後回調，設置播放地址
     */
    @Override
    public void onPlayUrl(ResVo resVo, int requestToken) {
        Logger.d(TAG, "onPlayUrl: " + resVo);
        // A null item or a stale token does nothing, and no error path is taken.
        if (resVo != null && requestToken == token) {
            setPlayUrl(resVo.getPlayUrl());
        }
    }

    //--------------------------------------------------------------
    //              UI播放獲取單個節目數據回調
    //--------------------------------------------------------------

    /**
     * 獲取播放地址前回調
     */
    public void onGetVideoInfoBefore(ResVo resVo, int seq) {
        // The UI listener is held weakly, and the call is skipped if it has been collected. The
        // notification refreshed here still shows the old position; playMediaEntrance refreshes it
        // again after moving.
        Log.i(TAG, "onGetVideoInfoBefore: ");
        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onResVoBefore(resVo, seq);
            }
        }

        //1.更新上一首播放記錄信息
        updatePlayRecord();

        //2.設置notification資訊
        setNotification();
    }

    /**
     * 獲取播放地址後回調
     */
    public void onGetVideoInfoAfter(ResVo resVo, int seq) {
        Log.i(TAG, "onGetVideoInfoAfter: ");
        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onResVoAfter(resVo, seq);
            }
        }
    }

    //--------------------------------------------------------------
    //              流量檢測事件
    //--------------------------------------------------------------

    /**
     * -----檢測播放是否超過試聽時間----點播使用
     */
    private void checkAuth() {
        // Runs every second from cyclic. Playback is paused only when the user is not VIP, the
        // item is not free, it is playing, and the position exceeds the free time. For example,
        // with a free time of 30000 and a position of 31000 the hint starts. After the pause
        // isPlaying is false, so later ticks return early until playback resumes.
        if (ConfigManager.getInstant().getUserBean().isVIP()) {
            return;
        }

        if (isFreeRes()) {
            return;
        }

        if (!isPlaying()) return;

        AudioPlayer audioPlay = getAudioPlay();
        if (audioPlay == null) return;

        if (audioPlay.getCurrentPosition() <= ConfigManager.getInstant().getFreeTime()) {
            return;
        }

        pauseMedia();
        checkShowAudioOrderHint(true);
    }

    /**
     * 是否為免費資源
     */
    private boolean isFreeRes() {
        // An item counts as free when the presenter flags the whole list as free or the item
        // itself is free.
        ResVo resVo = getPlayListManager().getCurrentVideoResInfo();
        if ((mPlayPresenter != null && mPlayPresenter.getFreeFlag())
                || (resVo != null && resVo.isFree())) {
            return true;
        }
        return false;
    }

    /**
     * 是否顯示播放提示語
     */
    private void checkShowAudioOrderHint(boolean isPlayOrderHint) {
        // The hint clip plays even in the background. OnPlayEvent(2) is posted only when the app
        // is in the foreground and AudioPlayActivity is on top.
        if (isPlayOrderHint) {
            playOrderHint();
        }
        if (!AppUtils.isAppForeground()) {
            return;
        }
        if (ActivityUtils.getTopActivity() instanceof AudioPlayActivity) {
            EventBus.getDefault().post(new OnPlayEvent(2));
        }
    }

    private boolean isShowOrderHint(int seq) {
        // setPlayData uses this check, so seq -10 posts OnPlayEvent(2) and then returns at the seq
        // < 0 check without playing.
        if (seq == -10) {
            return true;
        }
        return false;
    }

    //--------------------------------------------------------------
    //                      data play  record
    //--------------------------------------------------------------

    /**
     * 添加過後，播放數據記錄信息
     */
    @SuppressLint("MissingPermission")
    private void addPlayLogRecord() {
        PlayPresenter playPresenter = getPlayPresenter();
        // Downloaded lists skip the play log whenever NetworkUtils.isConnected() returns false.
        if (playPresenter != null && TextUtils.equals(playPresenter.getType(), "download") && !NetworkUtils.isConnected()) {
            return;
        }

        //獲取當前播放資訊
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo != null) {

            //播放頭部列表中的存值
            String value = playListManager.getValue(); //會更新

            //播放列表頭部type(在更新的情况下就不是播放的type了)
            String type = playListManager.getType(); //會更新

            mUserPlayLogAddPresenter.addUserLog(value, resVo.getCode(), getResType(), type, resVo.getAllTime());
        }
    }

    /**
     * 更新節目播放紀錄
     */
    private void updatePlayRecord() {
        Logger.d(TAG, "updatePlayRecord: ");
        if (playListManager == null || mAudioPlay == null) {
            return;
        }
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (mUserPlayLogAddPresenter == null || resVo == null) return; //點播時，初始沒有
        // Player times are divided by 1000 with truncation. For example, allTime 0 with a duration
        // of 185000 becomes 185, and a position of 92500 is sent as 92.
        int position = mAudioPlay.getCurrentPosition();
        int allTime = resVo.getAllTime();
        int duration = mAudioPlay.getDuration() / 1000;

        //在時間等於0，但duration大于0的情況下，需要做記錄
        if (allTime <= 0 && duration > 0) {
            allTime = duration;
        }
        mUserPlayLogAddPresenter.updateUserPlayProcess(position / 1000, allTime);
    }

    //-----------------------------data play  --------------------------------------
    //            添加/取消收藏
    //-------------------------------------------------------------------------
    public void clickCollect(ResVo resVo) {
        // A null argument falls back to the current item. The collected flag of that item decides
        // between delete and add, and there is no request when there is no item.
        String code = null;
        if (resVo == null) {
            PlayListManager listManager = getPlayListManager();
            if (listManager != null) {
                resVo = listManager.getCurrentVideoResInfo();
            }
        }

        if (resVo != null) {
            code = resVo.getCode();
        }

        if (resVo == null) return;

        if (resVo.isCollect()) {
            delCollect(code);
        } else {
            addCollect(code);
        }
    }

    //刪除收藏
    private void delCollect(String code) {
        // The presenter and its callback are created once and reused. The callback marks whichever
        // item is current when the response arrives.
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(dataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    boolean success = false;
                    // A "resource nonexistent" reply also counts as removed.
                    if (response.isSuccess() || response.isResNonentity()) {
                        success = true;
                    }

                    ResVo resVo = getPlayListManager().getCurrentVideoResInfo();
                    if (resVo != null) {
                        // A successful delete clears the mark; a failed reply leaves it set.
                        resVo.setCollect(!success);
                    }
                    setNotification(); //處理notification 愛心
                    EventBus.getDefault().post(new CollectEvent("collection", false, success));
                }

                @Override
                public void onFailed(String message) {
                    EventBus.getDefault().post(new CollectEvent("collection", false, false));
                }
            });
        }
        mDelPresenter.delUserStore(new String[]{code}, PlayManager.getInstance().getResType());
    }

    //添加收藏
    private void addCollect(String code) {
        if (mAddPresenter == null) {
            mAddPresenter = new UserStoreAddPresenter(dataSource);
            mAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onSuccess(StoreAddResponse response) {
                    boolean success = false;
                    // A reply saying the item was already added counts as success, so the mark is
                    // set.
                    if (response.isSuccess() || response.isReAdd()) {
                        success = true;
                    }
                    ResVo resVo = getPlayListManager().getCurrentVideoResInfo();
                    if (resVo != null) {
                        resVo.setCollect(success);
                    }
                    setNotification(); //處理notification 愛心
                    EventBus.getDefault().post(new CollectEvent("collection", true, success));
                }

                @Override
                public void onFailed(String message) {
                    EventBus.getDefault().post(new CollectEvent("collection", true, false));
                }
            });
        }
        mAddPresenter.addUserStore(code, PlayManager.getInstance().getResType(), 0);
    }

    //---------------------------------------------------------------------------------------
    //
    //               下面都是延遲使用的
    //
    //----------------------------------------------------------------------------------------

    /**
     * 檢測試聽權限並回調監聽，每隔1s執行一次
     */
    public void cyclic() {
        // Called once per MSG_CYCLIC tick, about every 1000 ms, so the UI listener gets a steady
        // heartbeat.
        checkAuth();

        if (mWeakReferenceListener != null) {
            IPlayServiceListener listener = mWeakReferenceListener.get();
            if (listener != null) {
                listener.onCyclic();
            }
        }
    }

    /**
     * 處理網絡類型改變
     *
     * @param transport 網絡類型
     */
    public void onNetChange(int transport) {
        this.mTransport = transport;
        // Any pending MSG_NET_CHANGE is removed first, so quick successive changes leave at most
        // one queued.
        mPlayHandler.removeMessages(MSG_NET_CHANGE);
        mPlayHandler.sendEmptyMessageDelayed(MSG_NET_CHANGE, 1000);

        // Mobile means transport 0. Switching to it while playing pauses playback and asks the
        // user before data is used, unless the user has already approved it.
        if (noUserFlow() && AppUtils.isAppForeground()) {
            pauseMedia();
            showUserMobileNetDialog(ActivityUtils.getTopActivity());
        }

    }

    /**
     * 定時停止播放
     *
     * @param time 單位分鐘，0=取消暫停，-2代表此媒體播放完成後進行暫停
     */
    public void setTimingStop(int time) {
        // Any new call cancels the running timer first. For example, 30 gives 30 × 60 × 1000 =
        // 1800000 ms before a single pause. A value of 0 only cancels, and -2 stops after the
        // current item via onCompletion. Other negative values get a delay that Handler treats as
        // 0, so the pause is immediate.
        mTime = time;
        mPlayHandler.removeMessages(MSG_TIMING_STOP);
        isPlayOneStop = false;
        if (mTime != 0) {
            if (mTime == -2) {
                //播完此文件就暫停
                isPlayOneStop = true;
            } else {
                mPlayHandler.sendEmptyMessageDelayed(MSG_TIMING_STOP, mTime * 60 * 1000);
            }
        }
    }

    /* -------------------------------------------------------------------*/
    /* --------------------------------模拟 播放 輔助方法---------------------------------*/
    /* -------------------------------------------------------------------*/

    /**
     * 播放暫停，1, 切換流量狀態時；2，播放這首歌的時候
     */
    public void pauseMedia() {
        // Does nothing before initPlayer.
        Log.i(TAG, "pauseMedia: ");
        if (mAudioPlay != null)
            mAudioPlay.pause();
    }

    /**
     * 開始播放
     */
    public void startMedia() {
        Logger.d(TAG, "startMedia: ");
        if (mAudioPlay != null)
            mAudioPlay.start();

    }

    /**
     * 上一曲
     */
    public void playPreviousMedia() {
        // The list manager chooses the index; loading of missing items is left to
        // playMediaEntrance.
        int seq = playListManager.getNextPosition(PlayListManager.play_previous_media);
        playMediaEntrance(seq);
    }

    /**
     * 下一曲
     */
    public void playNextMedia() {
        int seq = playListManager.getNextPosition(PlayListManager.play_next_media);
        playMediaEntrance(seq);
    }

    /**
     * 設置播放地址
     *
     * @param path 播放地址
     */
    public void setMediaSource(String path) {
        // The play log is added even when no player exists yet.
        if (mAudioPlay != null)
            mAudioPlay.setVideoPath(path);
        addPlayLogRecord();
    }

    /**
     * 是否正在播放
     *
     * @return 是否正在播放
     */
    public boolean isPlaying() {
        return mAudioPlay != null && mAudioPlay.isPlaying();
    }

    /**
     * 是否是暫停
     *
     * @return 是否暫停
     */
    public boolean isPause() {
        return mAudioPlay != null && mAudioPlay.isPause();
    }

    private void setPlayUrl(String playUrl) {
        Log.i(TAG, "setPlayUrl: " + playUrl);
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        // The listener hears about the item before the URL is checked, so it is told even when the
        // URL is empty.
        onGetVideoInfoAfter(resVo, playListManager.getCurrentPos());
        if (!TextUtils.isEmpty(playUrl)) {
            setMediaSource(playUrl);
            startMedia();

            //係數跳轉位置，有數據優先播放
            int headTime = 0;
            if (resVo != null) {
                // Head time is stored in seconds and scaled here. For example, 15 gives 15000;
                // with mIntentProgress 0 the seek goes to 15000 and then resets to -1. With
                // mIntentProgress 60000 the seek goes to 60000.
                headTime = resVo.getHeadTime() * 1000;
            }

            //當片頭時間大時，就以片頭時間為跳轉
            if (headTime > mIntentProgress) {
                mIntentProgress = headTime;
            }

            //跳轉位置只使用一次
            int seekProgress = mIntentProgress;
            if (seekProgress > 0) {
                mIntentProgress = -1;
            }

            if (mAudioPlay != null) {
                mAudioPlay.setSeekWhenPrepared(seekProgress);
            }
        } else {
            String msg = "获取播放地址失败";
            // onError does nothing, so an empty URL leaves the player paused on the previous
            // source.
            onError(msg);
        }
    }

    public void onError(String msg) {

    }

    //---------------------------------------------------------
    //                          播放心跳
    //---------------------------------------------------------

    public static class PlayHandler extends Handler {
        /**
         * Strong reference to the manager, set by attach and cleared by detach.
         */
        public PlayManager mPlayManager;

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

            // After detach every message is dropped, and because MSG_CYCLIC re-posts only below,
            // the heartbeat loop ends.
            if (mPlayManager == null) return;

            switch (msg.what) {

                case MSG_CYCLIC:
                    mPlayManager.cyclic();
                    // The next tick is due 1000 ms after this one finishes, so the period drifts
                    // by the handling time.
                    sendEmptyMessageDelayed(MSG_CYCLIC, 1000);
                    break;

                case MSG_TIMING_STOP:
                    // A single pause with no repeat; setTimingStop must be called again for
                    // another timer.
                    mPlayManager.pauseMedia();
                    break;

                case MSG_DELAYED_PLAY_NEXT:
                    // The event is posted before advancing, so listeners see it before the next
                    // item's callbacks.
                    EventBus.getDefault().post(new OnPlayEvent(0));
                    mPlayManager.playNextMedia();
                    break;

            }
        }
    }

    public boolean isMOBILE() {
        // Compared with the platform constant TYPE_MOBILE; mTransport comes only from onNetChange.
        return mTransport == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 播放結束
     */
    @Override
    public void onCompletion(PlayerManager player) {
        // When play-one-stop is set, the flag is cleared and the method returns. That skips both
        // the final progress update and the advance, so the player stays on the finished item.
        EventBus.getDefault().post("onCompletion");
        if (isPlayOneStop) {
            isPlayOneStop = false;
            return;
        }

        updatePlayRecord(); //記錄播放
        //播放下一首歌
        playNextMedia();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Called for the clip from playOrderHint, where this is registered with SoundPoolPlayer.
        // It schedules the next track 10 s later.
        sendPlayNextMsg(); //Order hint
    }

    @Override
    public void init(DrMediaService.MediaBinder playMusicMessenger) {
        //初始化 notification
        if (mMusicNotification == null) {
            // Built once; later binders are ignored.
            mMusicNotification = new MusicNotification(playMusicMessenger);
        }
    }

    public int getTime() {
        return mTime;
    }

    public void onForeground(Activity topActivity) {
        Log.i(TAG, "onForeground: ");
        // On return to the foreground the dialog appears only if playback is still running on
        // mobile without approval. Playback is not paused here.
        if (noUserFlow()) {
            showUserMobileNetDialog(topActivity);
        }
    }

    private void showUserMobileNetDialog(Activity topActivity) {
        // Confirming stores the approval permanently and resumes playback. The dialog is shown
        // only for an AppCompatActivity, so other activities get nothing.
        if (topActivity != null && AppUtils.isAppForeground()) {
            BaseFragmentDialog dialog = new MobileNetDialog();
            dialog.setOnConfirmListener((type, value1, value2) -> {
                clickUserFlow();
                startMedia();
            });

            if (topActivity instanceof AppCompatActivity) {
                dialog.show(((AppCompatActivity) topActivity).getSupportFragmentManager());
            }
        }
    }

    /**
     * 是否用户使用流量 注意：前提版本是手机网络
     */
    private boolean noUserFlow() {
        // Once the user has approved mobile data this is always false. Otherwise it is true only
        // while playing on mobile.
        if (!SaveDataUtil.isUserFlowPlay()) {
            return isMOBILE() && isPlaying();
        }
        return false;
    }

    private void clickUserFlow() {
        SaveDataUtil.saveUserFlowPlay(true);
    }

    private void sendPlayNextMsg() {
        Log.i(TAG, "sendPlayNextMsg: " + isShowOrderHint);

        // Clearing the flag lets playOrderHint play the clip again later.
        isShowOrderHint = false;

        mPlayHandler.removeMessages(MSG_DELAYED_PLAY_NEXT);
        // Replaces any queued advance, so repeated calls give a single next track 10 × 1000 =
        // 10000 ms after the last call.
        mPlayHandler.sendEmptyMessageDelayed(MSG_DELAYED_PLAY_NEXT, 10 * 1000);
    }

    /**
     * 释放资源
     */
    private void destroy() {
        // Detach also ends the heartbeat loop, as handleMessage stops re-posting.
        mPlayHandler.detach();
        mPlayPresenter.destroy();
    }

    public PlayPresenter getPlayPresenter() {
        return mPlayPresenter;
    }

    public void playOrderHint() {
        Log.i(TAG, "playOrderHint: " + isPlayOrderHint);

        //点播
        if (isPlayOrderHint) {
            sendPlayNextMsg();
            return;
        }

        // Stops a second clip from starting while one is pending; stopOrderHint or sendPlayNextMsg
        // clears this flag.
        if (isShowOrderHint) {
            return;
        }

        isShowOrderHint = true;
        isPlayOrderHint = true;
        SoundPoolPlayer.getInstance().setOnCompletionListener2(this);
        SoundPoolPlayer.getInstance().playRaw(R.raw.order_hind_2);
    }

    /**
     * 停止播放提示语
     */
    public void stopOrderHint() {
        isShowOrderHint = false;
        // Called when playback starts, so a hint still sounding is stopped.
        SoundPoolPlayer.getInstance().destroy(this);
    }

    /**
     * 获取本地播放地址，不包括云端资源
     */
    private String getCanLocalPlayUrl(ResVo resVo) {
        // The stored record is looked up by LitePalUtil. A null is returned when there is no
        // record or its path is empty, which sends playMediaEntrance to the remote helper.
        resVo = LitePalUtil.getInstance().getResVo(resVo);
        if (resVo != null) {
            String localPlayUrl = resVo.getLocalPlayUrl();
            if (!TextUtils.isEmpty(localPlayUrl)) {
                return localPlayUrl;
            }
        }
        return null;
    }

    /**
     * 播放初始点点
     *
     * @param seq 起始位置
     */
    public void setPlayData(ResTypeBean typeBean, int seq) {
        // A null type keeps the previous one, so a caller can pass null to change position inside
        // the current list.
        if (typeBean != null) {
            mResTypeBean = typeBean;
        }

        if (isShowOrderHint(seq)) {
            EventBus.getDefault().post(new OnPlayEvent(2));
        }

        // The hint event above is posted before this check, so seq -10 still reaches the UI.
        if (mResTypeBean == null || TextUtils.isEmpty(mResTypeBean.getValue()) || seq < 0) {
            return;
        }

        if (playListManager == null) {
            return;
        }

        //初始化播放器
        initPlayer();

        int playSeq = playListManager.getCurrentPos();
        // A different list value reloads the list. The same list at a new position plays directly
        // or fetches more. The same list at the same position does nothing, so current playback
        // continues.
        if (!TextUtils.equals(playListManager.getValue(), mResTypeBean.getValue())) {
            initPlayList(mResTypeBean, seq);
        } else if (playSeq != seq) {
            List<ResVo> listData = playListManager.getData();
            // A null list falls to the else branch; playMediaEntrance then finds no item and
            // fetches more.
            if (listData != null && listData.size() <= seq) {
                //如果播放位置大於播放列表，就添加多幾條數據
                isPlayPosition = true;
                playListManager.setCurrentPos(seq);
                mPlayPresenter.getMoreData();
            } else {
                isPlayPosition = false;
                //因為列表一樣，直接播放當前位置即可
                playMediaEntrance(seq);
            }
        }
    }

    public void setPlayData(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        ResTypeBean resTypeBean = bundle.getParcelable("resTypeBean");
        int position = bundle.getInt("position");
        // Missing keys read as 0 from getInt, so 0 means no seek beyond the head time.
        mIntentProgress = bundle.getInt("progress");

        if (playListManager != null) {
            int loopModel = bundle.getInt("loopModel");
            // The loop model is applied only when positive, so a missing key keeps the current
            // model.
            if (loopModel > 0) {
                playListManager.setLoopModel(loopModel);
            }
        }

        setPlayData(resTypeBean, position);
    }

    public void setPlayServiceListener(WeakReference<IPlayServiceListener> listener) {
        // Only a weak reference is kept, so the caller must hold the listener itself.
        mWeakReferenceListener = listener;
    }

    public void setIPlayUrlHelper(IPlayUrlHelper playUrlHelper) {
        mIPlayUrlHelper = playUrlHelper;
    }

    public PlayListManager getPlayListManager() {
        return playListManager;
    }

    private boolean canGetMoreData(int size) {
        PlayListManager listManager = this.playListManager;
        if (listManager == null) return false;
        List<ResVo> listData = listManager.getData();
        if (listData == null) return false;
        return listData.size() <= size;
    }

    public void setNotification() {
        PlayPresenter playPresenter = getPlayPresenter();
        String typeName = null;
        if (playPresenter != null) {
            // The list name shown in the notification comes from the presenter; null is passed
            // when there is none.
            typeName = playPresenter.getListName();
        }

        if (mMusicNotification != null) {
            mMusicNotification.setNotificationData(getPlayListManager().getCurrentVideoResInfo(), typeName);
        }
    }

    /**
     * 播放狀態改變回調
     */
    @Override
    public void onPlayState(int state) {
        if (mMusicNotification != null) {
            EventBus.getDefault().post(new PlayStateEvent(state));

            // State 1 is treated as started, and every other value as paused. On start, any hint
            // is stopped and the mobile-data check runs again, which may pause immediately and
            // show the dialog.
            if (state == 1) {
                mMusicNotification.startMedia();

                stopOrderHint();

                if (noUserFlow() && AppUtils.isAppForeground()) {

                    pauseMedia();
                    showUserMobileNetDialog(ActivityUtils.getTopActivity());
                }
            } else {
                mMusicNotification.pauseMedia();
            }
        }
    }

    @Override
    public boolean onInfo(PlayerManager mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // 缓存开始
            Logger.d(TAG, "onInfo: 缓存");
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // 缓冲结束
            Logger.d(TAG, "onInfo: 缓冲结束");
        }
        // Codes are only logged, and false is returned for every code.
        return false;
    }

}
