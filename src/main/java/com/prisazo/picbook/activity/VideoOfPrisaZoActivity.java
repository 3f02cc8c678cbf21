/*
 * Plays a paged list of videos passed in through the intent, in a GSY player that opens full
 * screen and can shrink to show a side list and a detail panel. PlayPresenter loads pages into
 * PlayListManager, which holds the loaded items, the current index and the loop mode.
 * onListSuccess fills the adapter and the player album, then playMediaEntrance finds a local
 * download or a remote URL for the chosen index and starts it. An incrementing token drops URL
 * results that arrive after a newer selection. Progress ticks enforce a trial limit for non-free
 * items and non-VIP users, pausing playback and showing an order dialog with a hint sound. Play
 * logs, favourites and downloads go through their own presenters and managers.
 */
package com.prisazo.picbook.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.AbsItemListener;
import com.prisazo.picbook.adapter.VideoAdapter;
import com.prisazo.picbook.cache.VideoDownloadManager;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.store.StoreDelResponse;
import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;
import com.prisazo.picbook.databinding.ActPrisazoVideoBinding;
import com.prisazo.picbook.dialog.BaseFragmentDialog;
import com.prisazo.picbook.dialog.MobileNetDialog;
import com.prisazo.picbook.dialog.OrderHintDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.iview.IPlayView;
import com.prisazo.picbook.iview.IUserStoreAddView;
import com.prisazo.picbook.iview.UserStoreDelView;
import com.prisazo.picbook.listener.GSYDRCallBack;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.presenter.UserPlayLogAddPresenter;
import com.prisazo.picbook.presenter.UserStoreAddPresenter;
import com.prisazo.picbook.presenter.UserStoreDelPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.IPlayUrlHelper;
import com.prisazo.picbook.utils.helper.PlayUrlHelperApp;
import com.prisazo.picbook.video.PlayListManager;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.lib.base.util.SoundPoolPlayer;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import log.Logger;

/**
 * Description:视频
 */
public class VideoOfPrisaZoActivity extends BaseActivity implements IPlayView, MediaPlayer.OnCompletionListener {

    private static final String TAG = "VideoOfPrisaZoActivity";
    private ActPrisazoVideoBinding mBinding;
    /**
     * Created in initPlayer and left disabled; it is used only to return to portrait when the
     * player leaves full screen.
     */
    private OrientationUtils orientationUtils;
    /**
     * Obtained lazily in initPhoneState; onDestroy tells it to stop sending updates to
     * mPhoneStateListener.
     */
    private TelephonyManager mTelephonyManager;

    private ResTypeBean mResTypeBean;//资源列表信息
    /**
     * Holds the loaded items, current index, total count and loop mode that playback, logging and
     * favourites read; initData clears it before loading.
     */
    private PlayListManager playListManager = new PlayListManager();

    private PlayPresenter mPlayPresenter;
    private UserStoreAddPresenter mUserStoreAddPresenter;

    private UserStoreDelPresenter mDelPresenter;
    private VideoAdapter mVideoAdapter;

    private IPlayUrlHelper mIPlayUrlHelper = new PlayUrlHelperApp();//播放链接辅助类

    private ShareDialog mShareDialog;//分享dialog
    private GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();
    /**
     * Built at field initialisation, so play logging is available before any playback; onDestroy
     * destroys it and sets it to null.
     */
    private UserPlayLogAddPresenter mPlayLogAddPresenter = new UserPlayLogAddPresenter(mGeneralDataSource);
    /**
     * Records whether the last favourite request was for the list (4) or the current item (1). The
     * presenter callbacks are built once and shared, and they read this value when the response
     * arrives.
     */
    private int collectResType;//收藏类型

    /**
     * Set true when the user confirms the order dialog, and cleared each time a new order dialog
     * is shown.
     */
    private boolean isGoOrder;
    /**
     * True from when the hint sound starts until sendPlayNextMsg runs, so a second trial expiry in
     * that window does not replay the sound.
     */
    private boolean isShowOrderHint;
    /**
     * Handler what value that makes PlayHandler move to the next item; it is sent 10000 ms after
     * the hint.
     */
    public static final int MSG_DELAYED_PLAY_NEXT = 103;

    /**
     * Bound to the looper of the thread that constructs the activity; onDestroy removes its
     * messages and clears its activity reference.
     */
    public PlayHandler mPlayHandler = new PlayHandler(this, Looper.myLooper());

    /**
     * True while a play request is waiting for list data; onListSuccess starts playback at the
     * current position only when this is set, then clears it.
     */
    private boolean isPlayPosition = true;

    @Override
    public int getNormalBG() {
        return R.color.bfff9e5;
    }

    @Override
    public void initStatus() {
        // Hides the status and navigation bars so the player starts edge to edge.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .addTag("VideoFullScreen")
                .init();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: " + savedInstanceState);
        // The binding must be the content view before init, because every init step reads views
        // from mBinding.
        mBinding = ActPrisazoVideoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }


    public void init() {
        // The intent must carry a parcelable resTypeBean. position defaults to 0 and is the list
        // index to start from; it may lie beyond the first loaded page.
        mResTypeBean = getIntent().getParcelableExtra("resTypeBean");
        int position = getIntent().getIntExtra("position", 0);
        if (mResTypeBean == null) {
            showToast("数据异常");
            // The activity closes two seconds later so the toast stays visible; nothing else is
            // initialised in this branch.
            finishDelayed();
        } else {
            // The player and the adapter are set up before initData starts loading, because the
            // list callback fills the adapter and the player album.
            initPlayer();
            initRecyclerView(mBinding.recyclerView);
            initRightView();
            initClick();
            initPhoneState();
            initData(position);
        }
    }

    public void initPlayer() {
        // Status 0 only refreshes the mode icon from the stored loop model, without changing the
        // model or showing a toast.
        updatePlayModel(0, false);
        //外部辅助，主要帮助旋转
        orientationUtils = new OrientationUtils(this, getVideoPlayer());
        // Rotation tracking is off; the helper is kept only for backToProtVideo when full screen
        // ends.
        orientationUtils.setEnable(false);
        mBinding.videoPlay.setOnProgressListener((progress, second1, second2, duration) -> {
            // Runs on every progress update, so the trial limit is checked all through playback.
            checkAuth();
        });
        this.mBinding.videoPlay.setOnItemClickListener((v, item, position) -> {
            // An item tagged play_video comes from the player's album list, and position is a list
            // index. Otherwise position is an action code from 0 (finish) to 9 (share).
            String emit = (String) item;
            if (!TextUtils.isEmpty(emit) && TextUtils.equals(emit, "play_video")) {
                playMediaEntrance(position);
            } else {
                if (position == 0) {
                    finish();
                } else if (position == 1) {
                    toFullScreen();
                } else if (position == 2) {
                    toSmall();
                } else if (position == 3) {
                    playNextMedia();
                } else if (position == 4) {
                    updatePlayModel();
                } else if (position == 5) {
                    onClickResCollect();
                } else if (position == 6) {//下载
                    onClickResDown();
                } else if (position == 7) {
                    onClickTimer();
                } else if (position == 8) {
                    onClickMenuCollect();
                } else if (position == 9) {
                    onClickShare();
                }
            }
        });

        getVideoPlayer().setVideoAllCallBack(new GSYDRCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Log.i(TAG, "onAutoComplete: ");
                // Logs status 2 so the full length is recorded, then asks PlayListManager for the
                // next position.
                updatePlayRecord(2);
                playNextMedia();
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // A user stop is logged as status 1 with the current position.
                updatePlayRecord(1);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // A resume is logged as a new start of playback.
                updateStartPlayRecord();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                ResVo resVo = playListManager.getCurrentVideoResInfo();
                if (resVo != null) {
                    // Recovery covers only a failure on a local file path: the stored download
                    // record for the item is deleted and the same position is played again. Remote
                    // failures get no handling here.
                    if (!TextUtils.isEmpty(url)) {
                        if (url.startsWith("/data/user")) {//本地文件异常
                            LitePalUtil.getInstance().getResVo(resVo).delete();
                            playMediaEntrance(playListManager.getCurrentPos());
                        }
                    }

                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Returns the screen to portrait when the player leaves full screen.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Show type 0 is also what toFullScreen sets; toSmall switches it to -4.
        GSYVideoType.setShowType(0);
        //全屏是否可以拖动
        getVideoPlayer().setIsTouchWiget(true);
        // Either button may be absent, so each is checked. Back goes through onBackPressed. The
        // fullscreen button gets an empty listener, which replaces any earlier one.
        if (getVideoPlayer().getBackButton() != null) {
            getVideoPlayer().getBackButton().setOnClickListener(view -> {
                onBackPressed();
            });
        }
        if (getVideoPlayer().getFullscreenButton() != null) {
            getVideoPlayer().getFullscreenButton().setOnClickListener(view -> {
            });
        }
        // The activity always opens in the full-screen layout; the side panels appear only after
        // toSmall.
        toFullScreen();
    }

    public void onGetVideoInfoBefore(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoBefore: ");

        // Highlights the chosen index in the side list and in the player album before any URL is
        // resolved, so the selection shows even if resolving fails.
        mVideoAdapter.setPlayPosition(position);
        mBinding.videoPlay.setAlbumListPlayPosition(position);
    }

    public void onGetVideoInfoAfter(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoAfter: ");
        // Runs only for a URL that passed the token check, updating the title and favourite icons
        // for the current item.
        updateTitle(resVo);
        updateCollect(resVo);

    }

    public void playMediaEntrance(int position) {
        // Single play path for list taps, next and previous, auto-advance and retries. It returns
        // at once while the activity is not resumed, so background events cannot start playback.
        if (!isActivityResume) {
            return;
        }
        if (mOrderHintDialog != null) {
            // An open order dialog is closed because the new item gets its own trial check.
            mOrderHintDialog.dismiss();
        }
        Logger.d(TAG, "playMediaEntrance: " + position);
        ResVo resVo = playListManager.getResInfo(position);

        // The outgoing item is paused and logged as status 3 before the switch.
        pauseMedia();
        if (resVo == null) {
            Logger.d(TAG, "playMediaEntrance: resVo == null");
            // A null item means the index is not loaded yet. Storing the target and setting
            // isPlayPosition makes onListSuccess call back here once more pages arrive; for
            // example, index 25 with 20 items loaded fetches another page first.
            playListManager.setCurrentPos(position);
            isPlayPosition = true;
            mPlayPresenter.getMoreData();
            return;
        }

        playListManager.setCurrentPos(position);
        onGetVideoInfoBefore(resVo, position);

        Logger.d(TAG, "playMediaEntrance: playUrl= " + resVo.getPlayUrl());
        // Each request takes a new token, and setPlayUrl drops any result that carries an older
        // one. For example, tapping item 3 then item 5 gives tokens 7 and 8, so a late answer for
        // 7 is ignored.
        token++;
        // A downloaded copy is preferred over the network and needs no asynchronous lookup.
        String localPlayUrl = getCanLocalPlayUrl(resVo);
        Log.i(TAG, "playMediaEntrance:LocalPlayUrl= " + localPlayUrl);
        if (!TextUtils.isEmpty(localPlayUrl)) {
            //播放本地文件
            setPlayUrl(localPlayUrl, token);
            return;
        }

        if (mIPlayUrlHelper != null) {
            // The remote URL is resolved asynchronously, and the callback passes back the token it
            // was given. A null result leaves the player paused.
            mIPlayUrlHelper.handlePlayUrl(resVo, mResTypeBean.getResType(), (successVo, newToken) -> {
                if (successVo != null) {
                    setPlayUrl(successVo.getPlayUrl(), newToken);
                }
            }, token);
        }

    }

    /**
     * Returns the stored local path for a downloaded item, or null when there is no record or the
     * path is empty.
     */
    private String getCanLocalPlayUrl(ResVo resVo) {
        //判断本地是不是下载了当前资源
        ResVo userResVo = LitePalUtil.getInstance().getResVo(resVo);
        if (userResVo != null) {
            String localUrl = userResVo.getLocalPlayUrl();
            if (!TextUtils.isEmpty(localUrl)) {
                return localUrl;
            }
        }
        return null;
    }

    /**
     * Receives only the empty-URL case from setPlayUrl; nothing is shown to the user.
     */
    public void onError(String s) {
        //播放失败的一些处理
    }

    public void setPlayUrl(String playUrl, int newToken) {
        Logger.d(TAG, "onPlayUrl: " + playUrl);
        // A result from an earlier selection stops here, before any UI update.
        if (newToken != token) {
            return;
        }
        onGetVideoInfoAfter(playListManager.getCurrentVideoResInfo(), playListManager.getCurrentPos());

        // An empty URL never reaches the player.
        if (!TextUtils.isEmpty(playUrl)) {
            setMediaSource(playUrl);
            startMedia();//开始播放
        } else {
            onError("获取播放地址失败");
        }
    }

    public void setMediaSource(String url) {
        Log.i(TAG, "setMediaSource: " + url);
        if (getVideoPlayer() != null) {
            // The player may be absent; in that case only the play-log entry is added.
            getVideoPlayer().setUp(url, false, null, "测试");
        }
        //记录当前正在播放的资源
        addPlayLogRecord();

    }

    /**
     * 开始播放
     */
    public void startMedia() {
        Logger.d(TAG, "startMedia: ");
        if (getVideoPlayer() != null) {
            // Goes through getCurrentPlayer so the instance in use is the one that starts.
            getVideoPlayer().getCurrentPlayer().startPlayLogic();
        }
        // The start is logged even when no player exists.
        updateStartPlayRecord();
    }

    /**
     * 播放上一个视频
     */
    public void playPreviousMedia() {
        // PlayListManager chooses the index for the given direction, and the result goes through
        // the same checks as a direct tap.
        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_previous_media));
    }

    /**
     * 播放下一个视频
     */
    public void playNextMedia() {
        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_next_media));
    }

    /**
     * 暂停播放
     */
    public void pauseMedia() {
        // Logs status 3 before pausing, so the recorded position is the one just reached.
        updatePlayRecord(3);
        if (getVideoPlayer() != null) {
            getVideoPlayer().onVideoPause();
        }


    }


    /**
     * 收藏
     *
     * @param code
     * @param selected
     * @param collectResType
     */
    private void clickCollect(String code, boolean selected, int collectResType) {
        // Guests are sent to login and nothing is toggled.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        // selected is the current favourite state, so true removes and false adds.
        if (selected) {//删除
            delCollect(code, collectResType);
        } else {//添加
            addCollect(code, collectResType);
        }

    }

    private void addCollect(String code, int collectResType) {
        // Stored before the request so the shared callback can tell a list request from an item
        // request.
        this.collectResType = collectResType;
        // The presenter and its view are built once and reused; later calls only send new
        // requests.
        if (mUserStoreAddPresenter == null) {
            mUserStoreAddPresenter = new UserStoreAddPresenter(mGeneralDataSource);
            mUserStoreAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onFailed(String msg) {
                    showToast(getResources().getString(R.string.add_collect_fail));
                }

                @Override
                public void onSuccess(StoreAddResponse storeAddResponse) {
                    // A re-add also counts as success, so an item the server already held still
                    // ends up marked as a favourite.
                    boolean isCollect = storeAddResponse.isSuccess() || storeAddResponse.isReAdd();

                    // Type 4 is the list-level favourite; any other type updates the current
                    // video.
                    if (VideoOfPrisaZoActivity.this.collectResType == 4) {
                        ListVo listVo = mPlayPresenter.getListVo();
                        if (listVo != null && isCollect) {
                            listVo.setCollectFlag(true);
                            updateMenuCollect(listVo);
                            showToast(getResources().getString(R.string.collect_munu_success));
                        }

                    } else {
                        ResVo resVo = playListManager.getCurrentVideoResInfo();
                        if (resVo != null && isCollect) {
                            resVo.setCollect(isCollect);
                            updateCollect(resVo);
                            showToast(getResources().getString(R.string.collect_success));
                        }
                    }
                }
            });
        }
        mUserStoreAddPresenter.addUserStore(code, collectResType, 0);


    }

    private void delCollect(String code, int collectResType) {
        this.collectResType = collectResType;
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mGeneralDataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onFailed(String msg) {
                    showToast(getResources().getString(R.string.cancel_collect_failed));
                }

                @Override
                public void onSuccess(StoreDelResponse storeDelResponse) {
                    // A missing resource counts as a successful removal, so the icon is cleared
                    // either way.
                    boolean isCollect = storeDelResponse.isSuccess() || storeDelResponse.isResNonentity();
                    // This callback checks for type 1 (the item); any other value updates the list
                    // instead.
                    if (1 == VideoOfPrisaZoActivity.this.collectResType) {
                        ResVo resVo = playListManager.getCurrentVideoResInfo();
                        if (resVo != null && isCollect) {
                            resVo.setCollect(false);
                            updateCollect(resVo);
                            showToast(getResources().getString(R.string.cancel_collect_success));
                        }
                    } else {
                        ListVo listVo = mPlayPresenter.getListVo();
                        if (listVo != null && isCollect) {
                            listVo.setCollectFlag(false);
                            updateMenuCollect(listVo);
                            showToast(getResources().getString(R.string.cancel_collect__mune_success));
                        }

                    }
                }
            });
        }
        // The API takes an array of codes; a single code is sent.
        mDelPresenter.delUserStore(new String[]{code}, collectResType);
    }


    /**
     * 保存允许使用移动流量播放
     */
    private void clickUserFlow() {
        // Stores consent to play over mobile data; the mobile-network dialog's confirm calls this
        // before starting playback.
        SaveDataUtil.saveUserFlowPlay(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Going to the background pauses playback and logs status 3.
        pauseMedia();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player from where onPause left it.
        getVideoPlayer().onVideoResume();
    }

    /**
     * Counter for play requests; only a URL tagged with the latest value is played.
     */
    private int token;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released first; then each presenter is destroyed and set to null.
        getVideoPlayer().release();
        if (mUserStoreAddPresenter != null) {
            mUserStoreAddPresenter.onDestroy();
            mUserStoreAddPresenter = null;
        }
        if (mPlayPresenter != null) {
            mPlayPresenter.destroy();
            mPlayPresenter = null;
        }
        if (mPlayLogAddPresenter != null) {
            mPlayLogAddPresenter.onDestroy();
            mPlayLogAddPresenter = null;
        }
        SoundPoolPlayer.getInstance().destroy(this);
        if (mTelephonyManager != null) {
            // Stops the call-state updates registered in initPhoneState.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mPlayHandler != null) {
            // Drops pending next-item and order-dialog messages and clears the back reference, so
            // a message already being dispatched does nothing.
            mPlayHandler.removeCallbacksAndMessages(null);
            mPlayHandler.mVideoActivity = null;
        }

    }

    private GSYBaseVideoPlayer getVideoPlayer() {
        // Returns GSY's current player, so calls reach the instance in use.
        return mBinding.videoPlay.getCurrentPlayer();
    }

    private void toSmall() {
        Log.i(TAG, "toSmall: ");
        // Small mode shows the right panel and top bar, adds margins and uses show type -4.
        mBinding.clRight.setVisibility(View.VISIBLE);
        mBinding.llTop.setVisibility(View.VISIBLE);
        mBinding.includeVideoTop.getRoot().setVisibility(View.GONE);
        setSmallVideoMargins();
        GSYVideoType.setShowType(-4);
    }

    /**
     * 设置单个视频播放界面边距参数信息
     */
    private void setSmallVideoMargins() {
        // The cast requires the video container to sit in a LinearLayout. It sets a 33 dp left
        // margin and a 20 dp bottom margin on the existing params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rcrlVideo.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_33), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        }
    }

    /**
     * 全屏
     */
    private void toFullScreen() {
        Log.i(TAG, "toFullScreen: ");
        // Margins are cleared before toFull so the video fills the screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rcrlVideo.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        GSYVideoType.setShowType(0);
        mBinding.clRight.setVisibility(View.GONE);
        mBinding.llTop.setVisibility(View.GONE);
        mBinding.includeVideoTop.getRoot().setVisibility(View.GONE);
        mBinding.videoPlay.toFull();

    }


    /**
     * 更改播放模式
     */
    private void updatePlayModel() {
        updatePlayModel(1, true);
    }

    /**
     * @param status      0:初始化 1:点击后
     * @param isShowToast 是否显示提示
     */
    public void updatePlayModel(int status, boolean isShowToast) {
        if (playListManager != null) {
            int resPID;
            int msgPID;
            int model = playListManager.getLoopModel();
            // Loop model 2 means single repeat; any other value means list repeat. A click adds
            // one and wraps values above 2 back to 1: 0 becomes 1, 1 becomes 2, and 2 becomes 3,
            // then 1.
            if (status == 1) {//点击后需要切换
                model++;
                if (model > 2) {
                    model = 1;
                }
                playListManager.setLoopModel(model);
            }
            // Read back after setting, so the icon shows the value the manager actually stores.
            model = playListManager.getLoopModel();
            if (model == 2) {//单曲循环
                resPID = R.drawable.img_video_model_singer;
                msgPID = R.string.play_model_singer;
            } else {//列表循环
                resPID = R.drawable.ic_vector_video_model_circulation;
                msgPID = R.string.play_model_list_circulation;
            }
            if (isShowToast) {
                showToast(getString(msgPID));
            }
            mBinding.videoPlay.updatePlayModel(resPID);
        }
    }

    /**
     * 初始化视频列表
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(mLayoutManager);

        // Side-list taps go through playMediaEntrance, as album taps in the player do.
        mVideoAdapter = new VideoAdapter(this);
        mVideoAdapter.setOnItemListener(new AbsItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                playMediaEntrance(position);
            }
        });
        recyclerView.setAdapter(mVideoAdapter);
    }

    @Override
    public void onListSuccess(PageBean<ResVo> pageBean) {
        if (pageBean == null || playListManager == null) {
            return;
        }
        List<ResVo> dataList = pageBean.getDataList();
        // An empty or missing list is treated as unplayable: a toast, then a delayed finish.
        if (dataList != null && dataList.size() != 0) {
            // The total and the items are stored before the views are updated, so
            // updateMenuListDetail reads the new total.
            playListManager.setTotalCount(pageBean.getTotalCount());
            playListManager.addData(dataList);
            // The first page replaces the adapter data and the player album; later pages only
            // append to the side list.
            if (pageBean.isFirst()) {//第一次
                if (mVideoAdapter != null) {
                    mVideoAdapter.resetData(dataList);
                }
                mBinding.videoPlay.setAlbumListData(dataList);
                updateMenuListDetail();
            } else {
                if (mVideoAdapter != null) {
                    mVideoAdapter.addData(dataList);
                }
            }
            // Starts the pending item once enough items are loaded; otherwise the flag stays set
            // and another page is requested. With current index 25, 20 loaded items fetch again,
            // while 40 play index 25.
            if (isPlayPosition) {
                isPlayPosition = false;
                int currentPos = playListManager.getCurrentPos();
                List<ResVo> data = playListManager.getData();
                if (data.size() > currentPos) {
                    playMediaEntrance(currentPos);
                } else {
                    isPlayPosition = true;
                    mPlayPresenter.getMoreData();
                }
            }

        } else {
            showToast("该资源暂无法播放");
            finishDelayed();

        }

    }


    /**
     * Returns true while the loaded count does not exceed totalCount: 30 loaded of 30 returns
     * true, 31 returns false. It returns false when there is no manager or no list.
     */
    private boolean canGetMoreData(int totalCount) {
        if (playListManager == null) {
            return false;
        }
        List<ResVo> data = playListManager.getData();
        if (data == null) {
            return false;
        }
        if (data.size() > totalCount) {
            return false;
        }
        return true;
    }

    @Override
    public void onFailed(String s) {
        // Any load failure shows only a network toast.
        Toaster.show(R.string.not_net);
    }

    /**
     * 更新播放记录
     *
     * @param status 1:点击暂停 2:播放完成 3:暂停播放
     */
    private void updatePlayRecord(int status) {
        Logger.d(TAG, "updatePlayRecord:i= " + status);
        if (playListManager == null) {
            return;
        }
        // Returns early whenever StaticUtils.doubleClick() returns true.
        if (StaticUtils.doubleClick()) {
            return;
        }
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo == null) {
            return;
        }
        //当前播放位置
        int position = getVideoPlayer().getCurrentPositionWhenPlaying();
        //资源总时长:秒
        int allTime = resVo.getAllTime();
        //播放器总时长:秒
        int duration = getVideoPlayer().getDuration() / 1000;
        // Player position and duration are in milliseconds and are converted to seconds. When the
        // item has no length, the player's length is used: allTime 0 and duration 180000 ms give
        // 180, and position 65432 ms gives playTime 65.
        if (allTime <= 0 && duration > 0) {
            allTime = duration;
        }
        //当前播放位置
        int playTime = position / 1000;
        // On completion the whole length is logged, 180 of 180 in that example, instead of a
        // position that may fall slightly short.
        if (status == 2) {//播放结束
            playTime = allTime;
        }
        mPlayLogAddPresenter.updateUserPlayProcess(playTime, allTime);
    }

    //开始播放
    private void updateStartPlayRecord() {
        Log.i(TAG, "updateStartPlayRecord: ");
        // Uses the same doubleClick check as updatePlayRecord.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (mPlayLogAddPresenter != null) {
            mPlayLogAddPresenter.updateStartPlayRecord();
        }
    }

    private void initPhoneState() {
        // Exceptions are caught, so playback still works without call-state handling.
        try {
            //获取系统服务
            if (mTelephonyManager == null) {
                mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            }
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPlayNextMsg() {
        Log.i(TAG, "sendPlayNextMsg: " + isShowOrderHint);
        // Clears isShowOrderHint so a later expiry can show the hint again, and keeps one pending
        // message: each call restarts the 10000 ms wait before the next item.
        isShowOrderHint = false;
        mPlayHandler.removeMessages(MSG_DELAYED_PLAY_NEXT);
        mPlayHandler.sendEmptyMessageDelayed(MSG_DELAYED_PLAY_NEXT, 10000);
    }

    /**
     * Static, so it reaches the activity only through mVideoActivity, which onDestroy clears.
     */
    public static class PlayHandler extends Handler {
        private VideoOfPrisaZoActivity mVideoActivity;

        public PlayHandler(VideoOfPrisaZoActivity videoOfPrisaZoActivity, @NonNull @NotNull Looper looper) {
            super(looper);
            mVideoActivity = videoOfPrisaZoActivity;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, then the what value is checked here as well.
            super.dispatchMessage(msg);
            // MSG_DELAYED_PLAY_NEXT plays the next item and what 0 retries the deferred order
            // dialog. Any other what value passes through with no effect.
            if (msg.what == MSG_DELAYED_PLAY_NEXT) {
                if (mVideoActivity != null) {
                    mVideoActivity.playNextMedia();
                }
            } else if (msg.what == 0) {
                if (mVideoActivity != null) {
                    // msg.obj carries the Boolean that showOrderDialog passed to obtainMessage.
                    mVideoActivity.showOrderDialog((Boolean) msg.obj);
                }
            }
        }
    }

    /**
     * Set only when a call interrupts active playback, so a call during a pause does not lead to a
     * resume afterwards.
     */
    private boolean mPausedByCall;

    public PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            MbLog.e(TAG + "onCallStateChanged: " + state);
            if (TelephonyManager.CALL_STATE_RINGING == state || TelephonyManager.CALL_STATE_OFFHOOK == state || 4 == state || 5 == state) {//电话呼入时的状态,停止播放
                // The player is paused for each of these states, but only a playing state is
                // remembered for resuming.
                if (getVideoPlayer().getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
                    mPausedByCall = true;
                }
                getVideoPlayer().onVideoPause();
                return;
            }
            // Every other state resumes only playback that a call paused, and only in the
            // foreground.
            if (!mPausedByCall || !isActivityResume) {
                return;
            }
            // Cleared before resuming, so one call resumes playback at most once; both branches
            // below resume the same way.
            mPausedByCall = false;
            if (TelephonyManager.CALL_STATE_IDLE == state) {//电话未响时,运行播放方法
                getVideoPlayer().onVideoResume();

            } else {
                getVideoPlayer().onVideoResume();
            }
        }
    };

    /**
     * Shows a toast only.
     */
    private void onClickTimer() {
        showToast("点击了时间");
    }

    private void onClickShare() {
        // The share dialog needs the list data; it is built once and destroyed on dismiss. Without
        // list data, a dialog is shown only if one already exists.
        if (mPlayPresenter != null) {
            ListVo listVo = mPlayPresenter.getListVo();
            if (listVo != null) {
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(this);
                    mShareDialog.setOnDismissListener(dialog -> {
                        mShareDialog.onDestroy();
                        mShareDialog = null;
                    });
                }
                mShareDialog.setShareData("plist", listVo.getCode(), listVo.getName());
                mShareDialog.setDes(listVo.getDes());
            }
        }
        if (mShareDialog != null) {
            mShareDialog.show(getSupportFragmentManager());
        }
    }


    private void showToast(String msg) {
        Toaster.show(msg);
    }

    /**
     * Non-null only while a dialog is shown; the dismiss listener clears it.
     */
    private OrderHintDialog mOrderHintDialog;
    public static final int MSG_NET_CHANGE = 101;
    public static final int MSG_CYCLIC = 100;
    public static final int MSG_TIMING_STOP = 102;//定时停止播放

    /**
     * 播放暂停的提示
     */
    public void playOrderHint() {
        Log.i(TAG, "playOrderHint: isPlayOrderHint= " + isPlayOrderHint + ",isShowOrderHint= " + isShowOrderHint);
        // Once the sound has been started, later calls skip it and only schedule the next item.
        if (isPlayOrderHint) {
            sendPlayNextMsg();
            return;
        }
        // While the hint is pending, a repeat call does nothing.
        if (isShowOrderHint) {
            return;
        }
        isShowOrderHint = true;
        isPlayOrderHint = true;
        // When the raw sound finishes, onCompletion runs and schedules the next item.
        SoundPoolPlayer.getInstance().setOnCompletionListener2(this);
        SoundPoolPlayer.getInstance().playRaw(R.raw.order_hind_2);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        sendPlayNextMsg();
    }

    /**
     * Once true, playOrderHint goes straight to scheduling the next item.
     */
    private boolean isPlayOrderHint;//播放暂停的提示


    /**
     * Free items and VIP users pass. Others may play up to ConfigManager's free time, compared
     * with the player position, before playback is paused.
     */
    private void checkAuth() {
        if (isFreeRes()) {
            return;
        }
        if (ConfigManager.getInstant().getUserBean().isVIP()) {//是VIP不需要检测
            return;
        }

        GSYBaseVideoPlayer playerManager = getVideoPlayer();
        int currentPositionWhenPlaying = playerManager.getCurrentPositionWhenPlaying();
        int freeTime = ConfigManager.getInstant().getFreeTime();
        // Equality still counts as free time; the pause happens only once the position is past the
        // limit.
        if (currentPositionWhenPlaying <= freeTime) {//未超过试看时间
            return;
        }
        // Pauses and logs status 3, then starts the hint sound and requests the dialog.
        pauseMedia();
        checkShowOrderHint(true);
    }

    /**
     * 开始检测是否需要显示提示
     *
     * @param isPlayHint 是否需要播放提示音
     */
    private void checkShowOrderHint(boolean isPlayHint) {
        if (isPlayHint) {
            playOrderHint();
        }
        // The dialog is requested only while the app is in the foreground; the sound plays
        // regardless.
        if (AppUtils.isAppForeground()) {
            showOrderDialog(true);
        }
    }

    /**
     * 是否显示订购dialog
     *
     * @param show
     */
    private void showOrderDialog(boolean show) {
        Log.i(TAG, "showOrderDialog: ");
        // false only closes an open dialog.
        if (!show) {
            if (mOrderHintDialog != null) {
                mOrderHintDialog.dismiss();
            }
            return;
        }
        // When the activity is not resumed, the request is retried after 500 ms through
        // PlayHandler what 0. Removing earlier messages keeps a single retry pending.
        if (!isActivityResume) {

            mPlayHandler.removeMessages(0);
            Message msg = mPlayHandler.obtainMessage(0, show);
            mPlayHandler.sendMessageDelayed(msg, 500);
            return;
        }
        showOrderHintDialog(getString(R.string.please_member_can_video));

    }

    private void showOrderHintDialog(String title) {
        // A new dialog is created each time, and the field points to the latest one.
        mOrderHintDialog = new OrderHintDialog();
        // Confirm opens the order page with the PlayManager list value, then closes the dialog.
        mOrderHintDialog.setOnConfirmListener((data, tag, index) -> {
            isGoOrder = true;
            openActivityUtil.openOrderPrice(PlayManager.getInstance().getPlayListManager().getValue());
            mOrderHintDialog.dismiss();
        });
        mOrderHintDialog.setOnDismissListener(dialog -> {
            mOrderHintDialog = null;
        });
        isGoOrder = false;
        mOrderHintDialog.setTitle(title);
        mOrderHintDialog.show(getSupportFragmentManager());
    }

    private void finishDelayed() {
        // Posted on the root view to run two seconds later, after the toast.
        mBinding.getRoot().postDelayed(() -> {
            finish();
        }, 2000);
    }

    /**
     * 判断当前资源是否是免费资源
     *
     * @return true:免费资源
     */
    private boolean isFreeRes() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        // The item is free if the loaded list is flagged free or the current item is; with no
        // presenter and no item, it is not free.
        return (mPlayPresenter != null && mPlayPresenter.getFreeFlag())
                || (resVo != null && resVo.isFree());
    }

    /**
     * 移动网络提示对话框
     *
     * @param activity
     */
    private void showUserMobileNetDialog(Activity activity) {
        // Shown only for an AppCompatActivity while the app is in the foreground. Confirm saves
        // mobile-data consent and starts playback.
        if (activity == null) {
            return;
        }
        if (!AppUtils.isAppForeground()) {
            return;
        }
        BaseFragmentDialog mobileNetDialog = new MobileNetDialog();
        mobileNetDialog.setOnConfirmListener((data, tag, index) -> {
            clickUserFlow();
            startMedia();
        });
        if (activity instanceof AppCompatActivity) {
            mobileNetDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }


    private void onClickMenuCollect() {
        // Type 4 targets the list. The presenter is dereferenced directly, so this relies on
        // initData having created it.
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            clickCollect(listVo.getCode(), listVo.isCollect(), 4);
        }
    }

    private void onClickResCollect() {
        // Login is checked here as well as in clickCollect.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo != null) {
            boolean isCollect = resVo.isCollect();
            // Type 1 targets the current video.
            clickCollect(resVo.getCode(), isCollect, 1);
        }
    }

    //下载按键点击
    private void onClickResDown() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo == null) {
            return;
        }
        // resType 1 is set on the item before any branch, even when no download starts.
        resVo.setResType(1);

        boolean isFree = resVo.isFree();
        if (ConfigManager.getInstant().getUserBean().isLogin()) {//已登录
            // Free items download for any logged-in user; other items need VIP, otherwise the
            // order dialog is shown.
            if (isFree || ConfigManager.getInstant().getUserBean().isVIP()) {//免费资源或会员
                VideoDownloadManager.getInstance().addDownLoadRes(this, resVo);
            } else {//不是会员,弹框提示
                showOrderHintDialog(getString(R.string.please_member_can_download_video));
            }
        } else {
            Toaster.show(getString(R.string.please_login_can_download));
            openActivityUtil.openLogin(0, false, 1);

        }
    }

    private void initData(int position) {
        if (mPlayPresenter == null) {
            mPlayPresenter = new PlayPresenter(mGeneralDataSource);
            mPlayPresenter.setPlayView(this);
        }
        // Clears earlier data, then stores the start index before loading, so onListSuccess can
        // play it while isPlayPosition is still true.
        playListManager.clear();
        playListManager.setCurrentPos(position);
        playListManager.setResTypeBean(mResTypeBean);
        mPlayPresenter.getData(mResTypeBean);

    }


    private void initRightView() {
        mBinding.includeVideoTop.getRoot().setVisibility(View.GONE);
        mBinding.textViewContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts with false, but updateRightShow forces true for non-menu types.
        updateRightShow(false);
    }

    private void initClick() {
        mBinding.includeVideoTop.rlCollect.setOnClickListener(v -> onClickResCollect());
        mBinding.includeVideoTop.rlDown.setOnClickListener(v -> onClickResDown());
        mBinding.includeVideoTop.rlTimer.setOnClickListener(v -> onClickTimer());
        mBinding.imageViewRightBtnDetail.setOnClickListener(v -> {
            updateRightShow(true);
        });
        mBinding.imageViewRightBtnList.setOnClickListener(v -> {
            updateRightShow(false);
        });
        mBinding.llMenuCollect.setOnClickListener(v -> onClickMenuCollect());
        mBinding.includeVideoTop.llShare.setOnClickListener(v -> onClickShare());
        mBinding.rlBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * @param isShowDetail 是否显示详情信息
     */
    private void updateRightShow(boolean isShowDetail) {
        // Only menu types honour the argument; for other types the true branch always applies, so
        // clRightList and the list button show and the detail button hides.
        if (!ConstantUtil.isMenu(mResTypeBean.getType())) {
            isShowDetail = true;
        }
        mBinding.clRightList.setVisibility(isShowDetail ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageViewRightBtnList.setVisibility(isShowDetail ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageViewRightBtnDetail.setVisibility(isShowDetail ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateCollect(ResVo resVo) {
        if (resVo != null) {
            // Keeps the top-bar icon and the player's own favourite icon in step.
            mBinding.includeVideoTop.imageViewResCollect.setSelected(resVo.isCollect());
            mBinding.videoPlay.updateCollect(resVo.isCollect());
        }
    }

    private void updateMenuCollect(ListVo listVo) {
        String collect_menu = getResources().getString(R.string.collect_menu);
        String cancel_collect_menu = getResources().getString(R.string.cancel_collect_menu);
        // The text offers the opposite action: cancel when the list is a favourite, add otherwise.
        mBinding.textViewMenuCollect.setText(listVo.isCollect() ? cancel_collect_menu : collect_menu);
        mBinding.imageViewMenuCollect.setSelected(listVo.isCollect());
        mBinding.videoPlay.updateMenuCollect(listVo.isCollect());
    }


    private void updateTitle(ResVo resVo) {
        if (resVo != null) {
            String name = resVo.getName();
            mBinding.textViewTitle.setText(name);
        }


    }

    private void updateMenuListDetail() {
        // Called on the first page, after setTotalCount has run, so the count text shows the new
        // total.
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            mBinding.textViewName.setText(listVo.getName());
            String countText = getResources().getString(R.string.all_count_2, "" + playListManager.getTotalCount());
            mBinding.textViewPlayCount.setText(countText);
            mBinding.imageViewVipFree.setSelected(listVo.isFree());
            String des = listVo.getDes();
            mBinding.textViewContent.setText(des);
            updateMenuCollect(listVo);
            RequestOptions requestOptions = GlideUtils.getRequestOptions(true);
            // The error image is set on the options before the load starts.
            requestOptions.error(R.mipmap.img_default_11);
            GlideUtils.loadPicture(listVo.getImg(), mBinding.imageViewMenu, requestOptions);
        }
    }

    /**
     * 添加播放记录
     */
    private void addPlayLogRecord() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo != null) {
            // Logs the list value, the item code, a fixed 1, the list type and the item length
            // each time a source is set, local files included.
            mPlayLogAddPresenter.addUserLog(playListManager.getValue(),
                    resVo.getCode(), 1,
                    playListManager.getType(),
                    resVo.getAllTime());
        }

    }

}
