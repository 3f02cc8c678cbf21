/*
 * Plays a list of videos. The list comes from the ResTypeBean and start position in the intent.
 * PlayPresenter loads the list page by page into playListManager and mVideoAdapter, and the first
 * page that covers the start position triggers playMediaEntrance. Each entry plays from a locally
 * stored copy found through LitePalUtil, or else from a URL that IPlayUrlHelper returns; a request
 * token makes answers for entries the user has already left get dropped. For non-VIP users
 * watching non-free content, playback is paused once the trial time passes; an order hint sound
 * and dialog follow, and PlayHandler jumps to the next entry after a delay. Collect, download,
 * share, loop mode and play-log reporting hang off the player and panel buttons, and onDestroy
 * releases the player, the presenters, the sound player and the handler link.
 */
package com.brivetor.prisazo.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.adapter.VideoAdapter;
import com.brivetor.prisazo.adapter.recycler.list.AbsItemListener;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.cache.VideoDownloadManager;
import com.brivetor.prisazo.callback.GSYDRCallBack;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.BaseFragmentDialog;
import com.brivetor.prisazo.dialog.MobileNetDialog;
import com.brivetor.prisazo.dialog.OrderHintDialog;
import com.brivetor.prisazo.dialog.ShareDialog;
import com.brivetor.prisazo.helper.IPlayUrlHelper;
import com.brivetor.prisazo.helper.PlayUrlHelperApp;
import com.brivetor.prisazo.iview.IPlayView;
import com.brivetor.prisazo.iview.IUserStoreAddView;
import com.brivetor.prisazo.iview.UserStoreDelView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.PlayPresenter;
import com.brivetor.prisazo.presenter.UserPlayLogAddPresenter;
import com.brivetor.prisazo.presenter.UserStoreAddPresenter;
import com.brivetor.prisazo.presenter.UserStoreDelPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.brivetor.prisazo.utils.ToastUtils;
import com.brivetor.prisazo.video.PlayListManager;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActVideoBinding;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.blankj.utilcode.util.AppUtils;
import log.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.prisazo.util.GlideUtils;
import com.brivetor.prisazo.util.SaveDataUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity implements IPlayView, MediaPlayer.OnCompletionListener {
    public static final String TAG = "VideoActivity";
    public static final int MSG_CYCLIC = 100;//循环
    public static final int MSG_NET_CHANGE = 101;//网络改变
    public static final int MSG_TIMING_STOP = 102;//定时关闭
    /**
     * PlayHandler handles only this code and the literal 0 (order prompt); sendPlayNextMsg posts
     * this one ten seconds ahead.
     */
    public static final int MSG_DELAYED_PLAY_NEXT = 103;//延时播放下一曲

    /**
     * Built in initPlayer with automatic handling turned off; its only other use is returning to
     * portrait when the player quits fullscreen.
     */
    public OrientationUtils orientationUtils;
    /**
     * Holds the loaded entries, the current position, the total count and the loop mode; playback,
     * collect, download and both log writers all read the current resource from here.
     */
    public PlayListManager playListManager = new PlayListManager();
    //检测URL接口
    public IPlayUrlHelper mIPlayUrlHelper = new PlayUrlHelperApp();
    /**
     * Created in initRecyclerView, which init runs before initData, so it exists before
     * onGetVideoInfoBefore calls setPlayPosition on it.
     */
    public VideoAdapter mVideoAdapter;
    /**
     * Set by showOrderHintDialog and set back to null by that dialog's dismiss listener;
     * playMediaEntrance dismisses it whenever the entry changes.
     */
    public OrderHintDialog mOrderHintDialog;
    /**
     * Set to true the first time the hint sound starts, and nothing in this class sets it back to
     * false, so later trial expiries skip the sound and only schedule the next entry.
     */
    public boolean isPlayOrderHint;//是否播放订购提示之前 OrderHintDialog
    /**
     * True while the hint sound is playing, so a second expiry does not start it again;
     * sendPlayNextMsg clears it.
     */
    public boolean isShowOrderHint;//是否显示订购提示，OrderHintDialog
    /**
     * Set to true when the order dialog's confirm button opens the order page, and reset to false
     * each time a new dialog is built.
     */
    public boolean isGoOrder;//是否选择跳转去订购页面
    public UserStoreAddPresenter mUserStoreAddPresenter;
    public UserStoreDelPresenter mDelPresenter;
    public PlayPresenter mPlayPresenter;
    /**
     * addCollect and delCollect write this before each request, and their cached callbacks read it
     * when the reply arrives; so a reply is handled according to the most recent request.
     */
    public int collectResType;//收藏时候的type
    public ActVideoBinding mBinding;
    /**
     * Raised by one for each entry that playMediaEntrance starts, and setPlayUrl drops any URL
     * tagged with an older value. Example: tap entry 3 (token 5), then entry 4 (token 6) before
     * entry 3's URL arrives; the reply tagged 5 is ignored.
     */
    public int token;//当前请求的token

    public ShareDialog mShareDialog;
    /**
     * Shared data source that every presenter of this screen is built on.
     */
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();
    public UserPlayLogAddPresenter mPlayLogAddPresenter = new UserPlayLogAddPresenter(mGeneralDataSource);
    public ResTypeBean mResTypeBean;
    /**
     * Looper.myLooper() runs during field initialization, so the handler is bound to the thread
     * that creates the activity.
     */
    public PlayHandler mPlayHandler = new PlayHandler(this, Looper.myLooper());

    /**
     * 视频播放主动控制处理
     */
    public static class PlayHandler extends Handler {
        /**
         * onDestroy sets this to null, so messages still in the queue become no-ops.
         */
        public VideoActivity mVideoActivity;

        public PlayHandler(VideoActivity va, @NonNull @NotNull Looper looper) {
            super(looper);
            mVideoActivity = va;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first. MSG_DELAYED_PLAY_NEXT and the order prompt (0) do work
            // here. The null check covers a message that arrives after onDestroy has cleared mVideoActivity.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0://订购提示
                    if (mVideoActivity != null) {
                        // The obj is the Boolean that showOrderDialog boxed into the message, so
                        // this cast relies on that method being the only sender of code 0.
                        mVideoActivity.showOrderDialog((Boolean) msg.obj);
                    }
                    break;
                case MSG_DELAYED_PLAY_NEXT://延时结束，开始播放下一首
                    if (mVideoActivity != null) {
                        mVideoActivity.playNextMedia();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i(TAG, "onCreate: " + bundle);
        // The binding must exist before init, because every init step reaches views through
        // mBinding.
        mBinding = ActVideoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        mResTypeBean = getIntent().getParcelableExtra("resTypeBean");
        int position = getIntent().getIntExtra("position", 0);
        // Without the bean nothing can be loaded, so the screen shows a toast and closes after two
        // seconds; the return skips all player and list setup.
        if (mResTypeBean == null) {
            ToastManager.showText("数据异常");
            finishDelayed();
            return;
        }
        // Order matters: initRecyclerView must run before initData so that mVideoAdapter exists
        // when pages arrive, and initRightView reads mResTypeBean, which was checked above.
        initPlayer();
        initRecyclerView(mBinding.recyclerView);
        setSmallVideoMargins();
        initRightView();
        initClick();
        initData(position);
    }

    @Override
    public void initImmersionStatusBar() {
        // Shows the screen fullscreen with the system bars hidden.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR)
                .addTag("VideoFullScreen")
                .init();
    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        // A change value of 0 leaves the loop mode as it is and shows no toast; the call only sets
        // the player's mode icon.
        updatePlayModel(0, false);
        orientationUtils = new OrientationUtils(this, getVideoPlayer());
        orientationUtils.setEnable(false);
        //设置增强VIEW UI监听
        mBinding.videoPlayer.setOnProgressListener((progress, secProgress, currentTime, totalTime) -> checkAuth());
        mBinding.videoPlayer.setOnItemClickListener((view, bean, position) -> {
            if (position == 0) {
                finish();//返回
            } else if (position == 1) {//全屏
                toFullScreen();
            } else if (position == 2) {//小屏
                toSmall();
            } else if (position == 3) {//切换下一首
                playNextMedia();
            } else if (position == 4) {//切换播放模式
                updatePlayModel();
            } else if (position == 5) {//收藏
                onClickResCollect();
            } else if (position == 6) {//下载
                onClickResDown();
            } else if (position == 7) {//定时关闭
                onClickTimer();
            }
        });

        // Maps player events to play-log statuses: resume writes a start record, stop writes
        // status 1, and automatic completion writes status 2 before moving on.
        getVideoPlayer().setVideoAllCallBack(new GSYDRCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Log.i(TAG, "onAutoComplete: ");
                // The record is written before playNextMedia changes the current position, so it
                // is stored against the entry that just finished.
                updatePlayRecord(2);
                playNextMedia();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                updateStartPlayRecord();
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                updatePlayRecord(1);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                ResVo resVo = playListManager.getCurrentVideoResInfo();
                if (resVo != null && !TextUtils.isEmpty(url) && url.startsWith("/data/user")) {//删除 本地文件
                    // Only a path under /data/user is treated as a local copy. Deleting its stored
                    // row makes getCanLocalPlayUrl return null, so the retry asks IPlayUrlHelper
                    // for a URL.
                    LitePalUtil.getInstance().getResVo(resVo).delete();
                    // Retries the same position without the local copy. This goes back through
                    // playMediaEntrance, so it does nothing while the activity is not resumed.
                    playMediaEntrance(playListManager.getCurrentPos());//出现错误时重新播放当前资源
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // toSmall sets this same value again, and toFullScreen switches it to 0.
        GSYVideoType.setShowType(-4);
        getVideoPlayer().setIsTouchWiget(true);
        if (getVideoPlayer().getBackButton() != null) {
            getVideoPlayer().getBackButton().setOnClickListener(view -> onBackPressed());
        }
        if (getVideoPlayer().getFullscreenButton() != null) {
            // The empty listener replaces the button's click action; fullscreen is reached through
            // item position 1 of the player's own menu.
            getVideoPlayer().getFullscreenButton().setOnClickListener(view -> {
            });
        }
    }

    /**
     * 判断播放权限
     */
    private void checkAuth() {
        // Checks run in this order: free resource, VIP user, then trial time. Any one that passes
        // lets playback go on.
        if (isFreeRes()) return;//如果是免费资源，不需要验证
        if (ConfigManager.getInstant().getUserBean().isVIP()) return;//如果是会员不需要验证
        int currentPlayTime = getVideoPlayer().getCurrentPositionWhenPlaying();
        // Example: with a free time of 300000 and a position of 300001, the check fails, so the
        // video is paused and the order hint begins.
        if (currentPlayTime <= ConfigManager.getInstant().getFreeTime()) return;//如果在试看时间内，不需要验证
        // pauseMedia first writes a status 3 play record for the current entry.
        pauseMedia();
        checkShowOrderHint(true);
    }

    /**
     * 判断是否显示订购提示dialog
     */
    private void checkShowOrderHint(boolean hasNet) {
        if (hasNet) {
            // The audio hint runs before the AppUtils.isAppForeground() check, so it plays even
            // when the dialog is not shown.
            playOrderHint();
        }
        if (!AppUtils.isAppForeground()) return;
        showOrderDialog(true);
    }

    private boolean isFreeRes() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        // && binds tighter than ||, so either the presenter's free flag or the current entry's own
        // free flag makes the entry free.
        if (mPlayPresenter != null && mPlayPresenter.getFreeFlag() || resVo != null && resVo.isFree()) {
            return true;
        }
        return false;
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        mBinding.layoutControl.btnCollect.setOnClickListener(v -> onClickResCollect());//收藏
        mBinding.layoutControl.btnDownload.setOnClickListener(v -> onClickResDown());//下载
        mBinding.layoutControl.btnTimer.setOnClickListener(v -> onClickTimer());//定时
        // Both buttons call updateRightShow, which swaps the info panel and the list panel.
        mBinding.btnInfo.setOnClickListener(v -> updateRightShow(true));//信息
        mBinding.btnList.setOnClickListener(v -> updateRightShow(false));//目录
        mBinding.btnMenuCollect.setOnClickListener(v -> onClickMenuCollect());//收藏菜单资源
        mBinding.btnShare.setOnClickListener(v -> onClickShare());
        mBinding.btnFinish.setOnClickListener(v -> finish());//完成按键
    }

    /**
     * 初始化数据
     */
    private void initData(int position) {
        // The presenter is made once and reused; it reports back through the IPlayView methods of
        // this class.
        if (mPlayPresenter == null) {
            mPlayPresenter = new PlayPresenter(mGeneralDataSource);
            mPlayPresenter.setPlayView(this);
        }
        // The list is cleared and the start position stored before loading; with isPlayPosition
        // still true, the first page that covers this position starts playback.
        playListManager.clear();
        playListManager.setCurrentPos(position);
        playListManager.setResTypeBean(mResTypeBean);
        mPlayPresenter.getData(mResTypeBean);//加载列表
    }

    private void onClickShare() {
        if (mPlayPresenter != null) {
            ListVo listVo = mPlayPresenter.getListVo();
            if (listVo != null) {
                // A new dialog is built when none exists; its dismiss listener destroys it and
                // clears the field, so the next click builds a fresh one.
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
        // If getListVo returned null, a dialog left over from an earlier click is still shown with
        // its old data.
        if (mShareDialog != null) {
            mShareDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 点击定时
     */
    private void onClickTimer() {
        // Only shows a toast for now; no timer is started.
        showToast("点击了时间");
    }

    /**
     * 点击收藏列表
     */
    private void onClickMenuCollect() {
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            // Type 4 marks the whole list, not a single entry; clickCollect checks login.
            clickCollect(listVo.getCode(), listVo.isCollect(), 4);//收藏列表
        }
    }

    /**
     * 点击单个资源的收藏
     */
    private void onClickResCollect() {
        // Login is checked here and again in clickCollect; when the user is not logged in, the
        // login screen opens and nothing changes.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {//未登录
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        ResVo res = playListManager.getCurrentVideoResInfo();
        if (res != null) {
            boolean collect = res.isCollect();
            clickCollect(res.getCode(), collect, 1);
        }
    }

    /**
     * 点击单个资源的下载
     */
    private void onClickResDown() {
        ResVo res = playListManager.getCurrentVideoResInfo();
        if (res != null) {
            // The current entry is marked with resource type 1 before it goes to the download
            // manager.
            res.setResType(1);
            boolean isFree = res.isFree();
            if (ConfigManager.getInstant().getUserBean().isLogin()) {//如果已经登录
                // Download needs a free entry or a VIP account; otherwise the order hint dialog is
                // shown with the member-download message.
                if (isFree || ConfigManager.getInstant().getUserBean().isVIP()) {
                    VideoDownloadManager.getInstance().addDownLoadRes(this, res);
                } else {
                    showOrderHintDialog(getString(R.string.please_member_can_download_video));
                }
            } else {
                ToastManager.showText(getString(R.string.please_login_can_download));
                openActivityUtil.openLogin(0, false, 1);
            }
        }
    }

    /**
     * 处理点击条目
     */
    public void playMediaEntrance(int position) {
        // isActivityResume is checked first, so item taps, auto-next and error retries do nothing
        // while the screen is not resumed.
        if (!isActivityResume) return;
        if (mOrderHintDialog != null) mOrderHintDialog.dismiss();//切换资源的时候强制去掉 弹框显示
        Logger.d(TAG, "playMediaEntrance: " + position);
        ResVo res = playListManager.getResInfo(position);
        // The pause happens before the current position changes, so its status 3 record belongs to
        // the entry being left.
        pauseMedia();
        // The index is past the loaded data. The target is stored, isPlayPosition is raised and
        // another page is requested; onListSuccess retries once enough entries exist.
        if (res == null) {
            Logger.d(TAG, "playMediaEntrance: resVo == null");
            isPlayPosition = true;
            playListManager.setCurrentPos(position);
            mPlayPresenter.getMoreData();//加载更多数据
            return;
        }
        playListManager.setCurrentPos(position);
        onGetVideoInfoBefore(res, position);
        Logger.d(TAG, "playMediaEntrance: playUrl= " + res.getPlayUrl());
        token = token + 1;
        String localPlayUrl = getCanLocalPlayUrl(res);//可播放的本地地址
        Log.i(TAG, "playMediaEntrance:LocalPlayUrl= " + localPlayUrl);
        // A stored local copy is played at once with the current token; no network call is made.
        if (!TextUtils.isEmpty(localPlayUrl)) {//如果播放的是本地数据切换地址则不访问接口操作
            setPlayUrl(localPlayUrl, token);
        } else {
            if (mIPlayUrlHelper != null) {
                // The lambda's token parameter is the value passed as the last argument, handed
                // back with the answer so setPlayUrl can compare it with the field.
                mIPlayUrlHelper.handlePlayUrl(res, (vo, token) -> {
                    if (vo != null) {
                        setPlayUrl(vo.getPlayUrl(), token);
                    }
                }, token);
            }
        }
    }

    /**
     * 获取可用的本地地址
     */
    private String getCanLocalPlayUrl(ResVo playResVo) {
        // Looks up the stored copy of this resource; it returns null when there is no row or the
        // row has an empty local path.
        ResVo resVo = LitePalUtil.getInstance().getResVo(playResVo);
        if (resVo != null) {
            String lp = resVo.getLocalPlayUrl();
            if (!TextUtils.isEmpty(lp)) {
                return lp;
            }
        }
        return null;
    }

    /**
     * True means the next onListSuccess should start playback at the current position. It starts
     * as true so the first page begins playback.
     */
    public boolean isPlayPosition = true;//正在播放当前position

    /**
     * 播放资源
     */
    public void setPlayUrl(String url, int curToken) {
        Logger.d(TAG, "onPlayUrl: " + url);
        // A token older than the field means the user has moved to another entry since this URL
        // was requested.
        if (curToken != token) return;
        // Title and collect state are read again from the current entry here, so the UI matches
        // the entry whose URL is actually played.
        onGetVideoInfoAfter(playListManager.getCurrentVideoResInfo(), playListManager.getCurrentPos());//防止快速切换换出现同步问题
        if (!TextUtils.isEmpty(url)) {
            setMediaSource(url);
            startMedia();
        } else {
            // An empty URL is passed to onError instead of to the player.
            onError("获取播放地址失败");
        }
    }

    /**
     * 播放视频
     */
    public void startMedia() {
        Logger.d(TAG, "startMedia: ");
        // On mobile data the user is asked first, as the audio player does; confirming starts again.
        if (PlayManager.getInstance().isMOBILE() && !SaveDataUtil.isUserFlowPlay()) {
            showUserMobileNetDialog(this);
            return;
        }
        if (getVideoPlayer() != null) {
            // Playback is started on getCurrentPlayer, which may be the fullscreen instance, not
            // the one in the layout.
            getVideoPlayer().getCurrentPlayer().startPlayLogic();
        }
        if (mPlayLogAddPresenter != null) {
            // A start record is written each time playback is started through this method.
            mPlayLogAddPresenter.updateStartPlayRecord();
        }
    }

    public void pauseMedia() {
        // Called from onPause, checkAuth and playMediaEntrance; the status 3 record is written
        // before the player pauses, while its position is still current.
        updatePlayRecord(3);
        if (getVideoPlayer() != null) {
            getVideoPlayer().onVideoPause();
        }
    }

    private GSYBaseVideoPlayer getVideoPlayer() {
        return mBinding.videoPlayer.getCurrentPlayer();
    }

    /**
     * 播放资源，比如到播放时间进行下一首播放
     */
    public void playNextMedia() {
        // The index comes from PlayListManager and goes through playMediaEntrance, so an index
        // that is not yet loaded triggers a page load.
        int nextPosition = playListManager.getNextPosition(PlayListManager.play_next_media);
        playMediaEntrance(nextPosition);
    }

    /**
     * 播放上一首
     */
    public void playPreviousMedia() {
        int nextPosition = playListManager.getNextPosition(PlayListManager.play_previous_media);
        playMediaEntrance(nextPosition);
    }

    public void setMediaSource(String url) {
        Log.i(TAG, "setMediaSource: " + url);
        if (getVideoPlayer() != null) {
            // Each new source also adds a play-log entry for the current entry, through
            // addPlayLogRecord below.
            getVideoPlayer().setUp(url, false, null, "测试");
        }
        addPlayLogRecord();//添加播放记录
    }

    /**
     * 获取到播放资源之前的逻辑
     */
    public void onGetVideoInfoBefore(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoBefore: ");
        // The list row is highlighted as soon as the entry is chosen, before its URL is known.
        mVideoAdapter.setPlayPosition(position);
    }

    /**
     * 获取到播放资源之后的逻辑
     */
    public void onGetVideoInfoAfter(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoAfter: ");
        updateTitle(resVo);
        updateCollect(resVo);
    }

    public void playOrderHint() {
        Log.i(TAG, "playOrderHint: isPlayOrderHint= " + isPlayOrderHint + ",isShowOrderHint= " + isShowOrderHint);
        // After the first hint, a later trial expiry skips the sound and goes straight to the
        // delayed jump to the next entry.
        if (isPlayOrderHint) {//如果播放了文件则直接跳转
            sendPlayNextMsg();
            return;
        }
        if (isShowOrderHint) return;
        isShowOrderHint = true;
        isPlayOrderHint = true;
        // This activity is the completion listener, so onCompletion calls sendPlayNextMsg when the
        // sound ends. That clears isShowOrderHint and schedules the next entry ten seconds later.
        SoundPoolPlayer.getInstance().setOnCompletionListener2(this);
        SoundPoolPlayer.getInstance().playRaw(R.raw.order_hind_2);//播放订购提示
    }

    public void onError(String msg){

    }

    /**
     * 播放下一首
     */
    private void sendPlayNextMsg() {
        Log.i(TAG, "sendPlayNextMsg: " + isShowOrderHint);
        isShowOrderHint = false;
        // Any pending jump is removed first, so only one is ever queued; the delay is 1000 * 10 =
        // 10000 ms.
        mPlayHandler.removeMessages(MSG_DELAYED_PLAY_NEXT);
        mPlayHandler.sendEmptyMessageDelayed(MSG_DELAYED_PLAY_NEXT, 1000 * 10);//10秒后自动弹下一首
    }

    private void showOrderDialog(boolean isPlay) {
        Log.i(TAG, "showOrderDialog: ");
        // A false flag only dismisses an open order dialog.
        if (!isPlay) {
            if (mOrderHintDialog != null) {
                mOrderHintDialog.dismiss();
            }
            return;
        }
        if (isActivityResume) {
            showOrderHintDialog(getString(R.string.please_member_can_video));
        } else {
            // While not resumed, the request is posted again as message 0 every 500 ms;
            // PlayHandler feeds it back here until the screen resumes or onDestroy clears the
            // queue.
            Message message = mPlayHandler.obtainMessage(0, isPlay);
            mPlayHandler.sendMessageDelayed(message, 500);
        }
    }

    private void showOrderHintDialog(String title) {
        // Each call builds a new dialog and replaces the field; the dismiss listener below clears
        // it again.
        mOrderHintDialog = new OrderHintDialog();
        mOrderHintDialog.setOnConfirmListener((dialog, data, which) -> {
            isGoOrder = true;
            // The order page gets the value from PlayManager's shared list manager, not from this
            // activity's playListManager.
            openActivityUtil.openOrderPrice(PlayManager.getInstance().getPlayListManager().getValue());
            mOrderHintDialog.dismiss();
        });
        mOrderHintDialog.setOnDismissListener(dialog -> mOrderHintDialog = null);
        isGoOrder = false;
        mOrderHintDialog.setTitle(title);
        mOrderHintDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Called when the order hint sound finishes, because playOrderHint registered this
        // activity with SoundPoolPlayer.
        sendPlayNextMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the presenters, so no callback can start playback on a
        // torn-down screen.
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
        if (mPlayHandler != null) {
            // Pending delayed jumps and order prompts are removed, and the handler's link to this
            // activity is cut.
            mPlayHandler.removeCallbacksAndMessages(null);
            mPlayHandler.mVideoActivity = null;
        }
    }

    private void setSmallVideoMargins() {
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mBinding.layoutVideo.getLayoutParams();
        if (linearLayoutParams != null) {
            // The small layout has a left margin of dp_33 and a bottom margin of dp_20;
            // toFullScreen sets all four margins to 0.
            linearLayoutParams.setMargins((int) getResources().getDimension(com.lib.base.R.dimen.dp_33), 0, 0, (int) getResources().getDimension(com.lib.base.R.dimen.dp_20));
        }
    }

    private void toFullScreen() {
        Log.i(TAG, "toFullScreen: ");
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mBinding.layoutVideo.getLayoutParams();
        if (linearLayoutParams != null) {
            linearLayoutParams.setMargins(0, 0, 0, 0);
        }
        GSYVideoType.setShowType(0);
        mBinding.layoutPanel.setVisibility(View.GONE);
        mBinding.layoutHeader.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE for the two panels above, keeps the control bar's space in the
        // layout.
        mBinding.layoutControl.getRoot().setVisibility(View.INVISIBLE);
    }

    private void toSmall() {
        Log.i(TAG, "toSmall: ");
        mBinding.layoutPanel.setVisibility(View.VISIBLE);
        mBinding.layoutHeader.setVisibility(View.VISIBLE);
        mBinding.layoutControl.getRoot().setVisibility(View.VISIBLE);
        setSmallVideoMargins();
        GSYVideoType.setShowType(-4);
    }

    @Override
    public void onListSuccess(PageBean<ResVo> pageBean) {
        // Each non-empty page updates the total count and adds to playListManager; an empty or
        // missing list means nothing can play, so the screen shows a toast and closes after two
        // seconds.
        if (pageBean == null || playListManager == null) return;
        List<ResVo> list = pageBean.getDataList();
        if (list != null && list.size() != 0) {//如果数据正常
            playListManager.setTotalCount(pageBean.getTotalCount());
            playListManager.addData(list);
            // The first page replaces the adapter contents and fills the list header; later pages
            // are appended, so adapter rows and playListManager indexes stay aligned.
            if (pageBean.isFirst()) {//如果是第一页更新ui
                if (mVideoAdapter != null) {
                    mVideoAdapter.resetData(list);
                }
                updateMenuListDetail();
            } else {
                if (mVideoAdapter != null) {
                    mVideoAdapter.addData(list);
                }
            }
            if (isPlayPosition) {
                isPlayPosition = false;
                int position = playListManager.getCurrentPos();
                // Example: start position 25 with a first page of 20 entries gives 20 > 25 false,
                // so the flag is set again and more data is loaded; after a second page of 20
                // there are 40 entries and entry 25 plays.
                if (playListManager.getData().size() > position) {
                    playMediaEntrance(position);
                } else {
                    isPlayPosition = true;
                    mPlayPresenter.getMoreData();//加载更多
                }
            }
        } else {
            showToast("该资源暂无法播放");
            finishDelayed();
        }
    }

    private void updateMenuListDetail() {
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            mBinding.tvMenuName.setText(listVo.getName());
            // The count shown is the total reported by the server, not the number of entries
            // loaded so far.
            mBinding.tvMenuCount.setText(getResources().getString(R.string.all_count_2, playListManager.getTotalCount() + ""));
            mBinding.ivMenuFree.setSelected(listVo.isFree());
            String des = listVo.getDes();
            mBinding.tvMenuDes.setText(des);
            updateMenuCollect(listVo);
            RequestOptions options = GlideUtils.getRequestOptions(true);
            options.error(R.mipmap.img_default_11);
            GlideUtils.loadPicture(listVo.getImg(), mBinding.ivMenuImg, options);
        }
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mVideoAdapter = new VideoAdapter(this);
        mVideoAdapter.setOnItemListener(new AbsItemListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);
                // The adapter position is used directly as the playListManager index, which holds
                // because both receive the same pages in the same order.
                playMediaEntrance(position);
            }
        });
        recyclerView.setAdapter(mVideoAdapter);
    }

    /**
     * 初始化右侧界面
     */
    private void initRightView() {
        mBinding.layoutControl.getRoot().setVisibility(View.VISIBLE);
        mBinding.tvMenuDes.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts on the list view, but updateRightShow switches to the info view when the type is
        // not a menu.
        updateRightShow(false);
    }

    /**
     * 切换信息和列表UI显示
     */
    private void updateRightShow(boolean isInfo) {
        // A type that is not a menu has no list to show, so the info view is always used.
        if (!ConstantUtil.isMenu(mResTypeBean.getType())) {
            isInfo = true;
        }
        // Each switch button is visible only while the panel it opens is hidden.
        mBinding.layoutInfo.setVisibility(isInfo ? View.VISIBLE : View.INVISIBLE);
        mBinding.btnList.setVisibility(isInfo ? View.VISIBLE : View.INVISIBLE);
        mBinding.layoutList.setVisibility(isInfo ? View.INVISIBLE : View.VISIBLE);
        mBinding.btnInfo.setVisibility(isInfo ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and writes a status 3 record.
        pauseMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        getVideoPlayer().onVideoResume();
    }

    /** ============================= 收藏相关 ============================= **/

    /**
     * 点击收藏或取消收藏
     */
    private void clickCollect(String code, boolean isCollect, int resType) {
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {//未登录
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        // The current flag decides the action: a collected item is removed, an uncollected one is
        // added.
        if (isCollect) {
            delCollect(code, resType);
        } else {
            addCollect(code, resType);
        }
    }

    /**
     * 添加收藏
     */
    private void addCollect(String code, int resType) {
        collectResType = resType;
        if (mUserStoreAddPresenter == null) {
            mUserStoreAddPresenter = new UserStoreAddPresenter(mGeneralDataSource);
            mUserStoreAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onFailed(String msg) {
                    showToast(getResources().getString(R.string.add_collect_fail));
                }

                @Override
                public void onSuccess(StoreAddResponse response) {
                    // A re-add reply counts as collected, so an item already on the server still
                    // shows as collected.
                    boolean collect = response.isSuccess() || response.isReAdd();
                    if (collectResType == 4) {
                        ListVo videoResInfo = mPlayPresenter.getListVo();
                        if (videoResInfo != null && collect) {
                            videoResInfo.setCollectFlag(collect);
                            updateMenuCollect(videoResInfo);
                            showToast(getResources().getString(R.string.collect_munu_success));
                        }
                    } else {//资源
                        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
                        if (videoResInfo != null && collect) {
                            videoResInfo.setCollect(collect);
                            updateCollect(videoResInfo);
                            showToast(getResources().getString(R.string.collect_success));
                        }
                    }
                }
            });
        }
        // The view is set only when the presenter is first created; later calls reuse it and only
        // change collectResType.
        mUserStoreAddPresenter.addUserStore(code, resType, 0);
    }

    /**
     * 显示toast
     **/
    private void showToast(String string) {
        ToastManager.showText(string);
    }

    /**
     * 取消收藏
     */
    private void delCollect(String code, int resType) {
        collectResType = resType;
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mGeneralDataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onFailed(String msg) {
                    showToast(getResources().getString(R.string.cancel_collect_failed));
                }

                @Override
                public void onSuccess(StoreDelResponse response) {
                    // A reply saying the item no longer exists counts as removed, the same as
                    // success.
                    boolean collect = response.isSuccess() || response.isResNonentity();
                    // Type 1 updates the current entry; any other type is treated as the list.
                    // Note that addCollect instead tests for 4.
                    if (1 == collectResType) {
                        ResVo videoResInfo = playListManager.getCurrentVideoResInfo();
                        if (videoResInfo != null && collect) {
                            videoResInfo.setCollect(false);
                            updateCollect(videoResInfo);
                            showToast(getResources().getString(R.string.cancel_collect_success));
                        }
                    } else {//列表
                        ListVo videoResInfo = mPlayPresenter.getListVo();
                        if (videoResInfo != null && collect) {
                            videoResInfo.setCollectFlag(false);
                            updateMenuCollect(videoResInfo);
                            showToast(getResources().getString(R.string.cancel_collect__mune_success));
                        }
                    }
                }
            });
        }
        mDelPresenter.delUserStore(new String[]{code}, resType);
    }

    private void updateCollect(ResVo videoResInfo) {
        if (videoResInfo != null) {
            // The panel icon and the player's own collect button are updated together so they stay
            // in sync.
            mBinding.layoutControl.ivCollect.setSelected(videoResInfo.isCollect());
            mBinding.videoPlayer.updateCollect(videoResInfo.isCollect());
        }
    }

    /**
     * 更新收藏列表按键
     */
    private void updateMenuCollect(ListVo listVo) {
        String collect = getResources().getString(R.string.collect_menu);
        String cancelCollect = getResources().getString(R.string.cancel_collect_menu);
        // The button text names the action that a tap will do next.
        mBinding.tvMenuCollect.setText(listVo.isCollect() ? cancelCollect : collect);
        mBinding.ivMenuCollect.setSelected(listVo.isCollect());
    }

    /**
     * 默认背景
     */
    @Override
    public int getNormalBG() {
        return R.mipmap.bg_video;
    }

    @Override
    public void onFailed(String msg) {
        // Every failure reported through IPlayView shows the same no-network toast, whatever the
        // message.
        ToastUtils.showText(R.string.not_net);
    }

    private void showUserMobileNetDialog(Activity activity) {
        // When the app is in the background no dialog is shown and playback is not started.
        if (activity == null || !AppUtils.isAppForeground()) return;
        BaseFragmentDialog dialog = new MobileNetDialog();
        // Confirming stores the user's consent in SaveDataUtil before playback starts.
        dialog.setOnConfirmListener((d, data, position) -> {
            // Consent is saved first, so the startMedia call after it skips this dialog.
            clickUserFlow();
            startMedia();
        });
        if (activity instanceof AppCompatActivity) {
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    private void clickUserFlow() {
        SaveDataUtil.saveUserFlowPlay(true);
    }

    /**
     * 更新播放模式
     */
    private void updatePlayModel() {
        updatePlayModel(1, true);
    }

    /**
     * 更新播放模式
     */
    public void updatePlayModel(int change, boolean isToast) {
        if (playListManager != null) {
            int type = playListManager.getLoopModel();
            if (change == 1) {
                type = type + 1;
                // The mode moves 1 to 2 and then 2 to 3, which is over 2 and goes back to 1; a
                // starting value of 0 becomes 1.
                if (type > 2) {
                    type = 1;
                }
                playListManager.setLoopModel(type);
            }
            type = playListManager.getLoopModel();
            int toast = R.string.play_model_list_circulation;
            int drawable = R.drawable.ic_vector_video_model_circulation;
            // Only the single-loop mode has its own icon and toast; any other value shows the
            // list-circulation ones.
            if (type == PlayListManager.play_circulation_model_single) {//单曲循环
                drawable = R.mipmap.img_video_model_singer;
                toast = R.string.play_model_singer;
            }
            if (isToast) {
                showToast(getString(toast));
            }
            mBinding.videoPlayer.updatePlayModel(drawable);
        }
    }

    private void finishDelayed() {//延迟2秒结束界面
        // The two-second delay lets the preceding toast be seen before the screen closes.
        mBinding.getRoot().postDelayed(() -> finish(), 2000);
    }

    /**========== 播放记录 =========**/

    /**
     * 更新开始播放记录
     */
    private void updateStartPlayRecord() {
        Log.i(TAG, "updateStartPlayRecord: ");
        // Returns early when StaticUtils.doubleClick() reports true, so events close together
        // write only one start record.
        if (StaticUtils.doubleClick()) return;
        if (mPlayLogAddPresenter != null) {
            mPlayLogAddPresenter.updateStartPlayRecord();
        }
    }

    /**
     * 更新播放记录定时器
     * 1：正常播放过程中结束触发 2 播放完成触发 3 手动暂停
     */
    private void updatePlayRecord(int status) {
        Logger.d(TAG, "updatePlayRecord:status= " + status);
        if (playListManager == null) return;
        // The same doubleClick guard applies, so a status written right after another one can be
        // skipped.
        if (StaticUtils.doubleClick()) return;
        ResVo res = playListManager.getCurrentVideoResInfo();
        if (res != null) {
            int cur = getVideoPlayer().getCurrentPositionWhenPlaying();
            int all = res.getAllTime();
            int duration = getVideoPlayer().getDuration() / 1000;//秒
            // The entry's own length wins; the player's duration is used only when the entry has
            // none.
            if (all <= 0 && duration > 0) {
                all = duration;
            }
            cur = cur / 1000;
            // Example: entry length 0, player duration 185000 and position 62500 give all 185 and
            // cur 62; status 2 sets cur to 185.
            if (status == 2) {//播放完成
                cur = all;
            }
            mPlayLogAddPresenter.updateUserPlayProcess(cur, all);
        }
    }

    private void updateTitle(ResVo item) {
        if (item != null) {
            mBinding.tvTitle.setText(item.getName());
        }
    }

    /**
     * 添加播放记录
     */
    private void addPlayLogRecord() {
        ResVo vo = playListManager.getCurrentVideoResInfo();
        if (vo != null) {
            // Sends the list value, the entry code, a fixed 1, the list type and the entry's
            // stored length.
            mPlayLogAddPresenter.addUserLog(playListManager.getValue(), vo.getCode(), 1,
                    playListManager.getType(), vo.getAllTime());
        }
    }

}
