/*
 * Plays a list of resources on one screen, either as video in a GSY player or, when the resType is
 * 3, as a picture book whose content is handed to EllaHelper. The intent supplies a ResTypeBean
 * and a start position. PlayPresenter loads pages of ResVo into PlayListManager and the
 * VideoAdapter, and playMediaEntrance picks an item, resolves a local or remote URL and starts
 * playback. An ever-increasing token makes URL results that arrive after a newer selection get
 * dropped. Progress ticks enforce a free trial for non-VIP users on paid content, with an order
 * dialog and a hint sound that schedules the next item through PlayHandler; presenters for play
 * logs and collections are released in onDestroy.
 */
package com.prisazo.picbook.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.prisazo.picbook.databinding.ActVideoBinding;
import com.prisazo.picbook.dialog.BaseFragmentDialog;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.dialog.MobileNetDialog;
import com.prisazo.picbook.dialog.OrderHintDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.entity.VideoCache;
import com.prisazo.picbook.iview.IPlayView;
import com.prisazo.picbook.iview.IUserStoreAddView;
import com.prisazo.picbook.iview.UserStoreDelView;
import com.prisazo.picbook.listener.ComTipListener;
import com.prisazo.picbook.listener.DownLoadListener;
import com.prisazo.picbook.listener.GSYDRCallBack;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.presenter.UserPlayLogAddPresenter;
import com.prisazo.picbook.presenter.UserStoreAddPresenter;
import com.prisazo.picbook.presenter.UserStoreDelPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.PermissionStoreUtil;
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
import com.tencent.mmkv.MMKV;

import log.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the IPlayView that PlayPresenter reports pages and failures to, and as the completion
 * listener for the order-hint sound played through SoundPoolPlayer.
 */
public class VideoActivity extends BaseActivity implements IPlayView, MediaPlayer.OnCompletionListener {
    /**
     * Of these what-codes, PlayHandler acts only on MSG_DELAYED_PLAY_NEXT; the deferred order
     * dialog is posted with the literal what 0.
     */
    public static final int MSG_CYCLIC = 100;
    public static final int MSG_NET_CHANGE = 101;
    public static final int MSG_TIMING_STOP = 102;
    public static final int MSG_DELAYED_PLAY_NEXT = 103;
    private static final String TAG = "VideoActivity";

    private ActVideoBinding mBinding;

    /**
     * Holds the loaded ResVo items, the current position, the loop model and the total count. Most
     * other methods read the current item from here, so the position must be updated before
     * anything reads it.
     */
    private PlayListManager playListManager = new PlayListManager();

    /**
     * The last position tapped in the list; the picture-book layer and the pause icon replay this
     * position. It stays 0 until an item is tapped.
     */
    private int recordPosition;

    /**
     * Resolves a remote play URL asynchronously and passes the caller's token back with the
     * result.
     */
    private IPlayUrlHelper mIPlayUrlHelper = new PlayUrlHelperApp();
    private ResTypeBean mResTypeBean;
    private PlayPresenter mPlayPresenter;
    private GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();
    private UserPlayLogAddPresenter mPlayLogAddPresenter = new UserPlayLogAddPresenter(mGeneralDataSource);
    private VideoAdapter mVideoAdapter;

    /**
     * Built at field initialisation with the looper of the thread constructing the activity, so
     * its messages run on that thread.
     */
    public PlayHandler mPlayHandler = new PlayHandler(this, Looper.myLooper());
    private UserStoreAddPresenter mUserStoreAddPresenter;
    private UserStoreDelPresenter mDelPresenter;
    /**
     * Tells the add and delete callbacks whether a response refers to the current video (1) or the
     * whole list (4). The callbacks read whatever the most recent request stored.
     */
    private int collectResType;
    /**
     * Bumped on every playback attempt; results carrying an older value are ignored in setPlayUrl.
     */
    private int token;
    /**
     * Set when playback is restarted from the picture-book layer or the pause icon, so
     * playMediaEntrance skips reloading the cover and title once; cleared on that use.
     */
    private boolean noChangIma;
    private ShareDialog mShareDialog;
    private OrientationUtils orientationUtils;
    private OrderHintDialog mOrderHintDialog;
    private boolean isGoOrder;
    /**
     * True from the moment the hint sound starts until sendPlayNextMsg clears it, so repeated
     * progress ticks don't restart the sound.
     */
    private boolean isShowOrderHint;
    /**
     * Set after the first hint sound and never reset here, so later trial expiries skip the sound
     * and only schedule the next item.
     */
    private boolean isPlayOrderHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: " + savedInstanceState);
        // The binding must exist before init, because every init step touches its views.
        mBinding = ActVideoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }


    public void init() {
        Intent intent = getIntent();
        mResTypeBean = intent.getParcelableExtra("resTypeBean");
        // Defaults to 0, so a missing extra starts from the first item.
        int currentPos = intent.getIntExtra("position", 0);

        // Without a bean nothing can be loaded; the toast stays visible while finishDelayed closes
        // the screen, and the return skips all player setup.
        if (mResTypeBean == null) {
            Toaster.show("数据异常");
            finishDelayed();
            return;
        }
        // Picture-book mode: the cover layer and pause icon replace the video player and its top
        // bar, and the content background gets a flat colour.
        if (mResTypeBean.getResType() == 3) {
            mBinding.picbookLayer.setVisibility(View.VISIBLE);
            mBinding.videoPauseIcon.setVisibility(View.VISIBLE);
            mBinding.videoPlayFun.setVisibility(View.GONE);
            mBinding.videoPlay.setVisibility(View.GONE);
            mBinding.includeVideoTopElla.getRoot().setVisibility(View.GONE);

            View view = getWindow().getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                view.setBackground(ContextCompat.getDrawable(this, R.color.bfff9e5));
            }

        } else {
            mBinding.picbookLayer.setVisibility(View.GONE);
            mBinding.videoPauseIcon.setVisibility(View.GONE);
            mBinding.downloadPro.setVisibility(View.GONE);
            mBinding.videoPlayFun.setVisibility(View.VISIBLE);
            mBinding.videoPlay.setVisibility(View.VISIBLE);
            mBinding.includeVideoTopElla.getRoot().setVisibility(View.VISIBLE);
        }

        initPlayer();

        initRecyclerView(mBinding.recyclerView);

        setSmallVideoMargins();

        initRightView();

        initClick();

        // Loading runs last so that the adapter, player and right panel exist before the first
        // page is delivered to onListSuccess.
        initData(currentPos);
    }

    @Override
    public void initStatus() {
        // Hides both system bars in full-screen mode; the tag lets the bar state be looked up by
        // name.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).addTag("VideoFullScreen").init();
    }

    @Override
    public int getNormalBG() {
        return R.mipmap.bg_video;
    }

    private void finishDelayed(){
        // Posts finish on the root view 2000 ms later, so a toast shown just before remains
        // readable.
        mBinding.getRoot().postDelayed(() -> finish(),2000);
    }

    private void initData(int currentPos) {
        // The presenter is created once and reused; initData clears the list before setting the
        // position, so stale items never mix with the new bean's data.
        if (mPlayPresenter == null) {
            mPlayPresenter = new PlayPresenter(mGeneralDataSource);
            mPlayPresenter.setPlayView(this);
        }
        playListManager.clear();
        playListManager.setCurrentPos(currentPos);
        playListManager.setResTypeBean(mResTypeBean);

        // The first page comes back asynchronously through onListSuccess, which starts playback at
        // currentPos.
        mPlayPresenter.getData(mResTypeBean);
    }


    private void initClick() {
        mBinding.includeVideoTopElla.rlCollect.setOnClickListener(v -> onClickResCollect());
        mBinding.includeVideoTopElla.rlDown.setOnClickListener(v -> onClickResDown());
        mBinding.includeVideoTopElla.rlTimer.setOnClickListener(v -> onClickTimer());

        mBinding.imageViewRightBtnDetail.setOnClickListener(v -> updateRightShow(true));
        mBinding.imageViewRightBtnList.setOnClickListener(v -> updateRightShow(false));
        mBinding.llMenuCollectElla.setOnClickListener(v -> onClickMenuCollect());

        // Sharing is hidden when ConfigManager reports isCccz.
        mBinding.llShareElla.setVisibility(ConfigManager.getInstant().isCccz()?View.GONE:View.VISIBLE);
        mBinding.llShareElla.setOnClickListener(v -> onClickShare());

        mBinding.rlBack.setOnClickListener(v -> {
            // In picture-book mode a running EllaHelper download is stopped before leaving.
            if (mResTypeBean.getResType()==3){
               EllaHelper.getInstance().stopDownload();
            }
            finish();
        });

        // A tap asks for storage permission, then replays the recorded position while keeping the
        // current cover.
        mBinding.picbookLayer.setOnClickListener(v -> {
            PermissionStoreUtil.requestPermission(this,new ComTipListener(){
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    noChangIma = true;
                    playMediaEntrance(recordPosition);
                }
            });
        });
        mBinding.videoPauseIcon.setOnClickListener(v -> {
            PermissionStoreUtil.requestPermission(this,new ComTipListener(){
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    noChangIma = true;
                    playMediaEntrance(recordPosition);
                }
            });
        });


    }

    private void onClickShare(){
        // A dialog is only built or filled when the presenter already holds list info; it is kept
        // across taps until dismissed.
        PlayPresenter playPresenter = this.mPlayPresenter;
        if(playPresenter!=null){
            ListVo data = playPresenter.getListVo();
            if(data!=null){
                if(null == mShareDialog){
                    mShareDialog = new ShareDialog(this);
                    // On dismiss the dialog is destroyed and cleared, then full-screen and hidden
                    // navigation are reapplied, because showing the dialog can bring the system
                    // bars back.
                    mShareDialog.setOnDismissListener((di) -> {
                        mShareDialog.onDestroy();
                        mShareDialog = null;
                        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                                new View.OnSystemUiVisibilityChangeListener() {
                                    @Override
                                    public void onSystemUiVisibilityChange(int visibility) {
                                        // The navigation bit being clear means the bar became
                                        // visible again, for example after a swipe, so the flags
                                        // are set again to hide it.
                                        if((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                                            getWindow().setFlags(
                                                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                                            );
                                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                        }
                                    }
                                });
                    });
                }
                mShareDialog.setShareData("plist", data.getCode(),data.getName());
                mShareDialog.setDes(data.getDes());

            }
        }

        if(null != mShareDialog){
            mShareDialog.show(getSupportFragmentManager());
        }

    }

    private void onClickTimer() {
        showToast("点击了时间");
    }

    /**
     * 点击下载,下载该视频
     */
    private void onClickResDown() {
        // The item is marked resType 1 before queuing. Logged-in users get the download when the
        // item is free or they are VIP; other logged-in users see the order dialog, and guests see
        // a toast and the login screen.
        ResVo mResVo = playListManager.getCurrentVideoResInfo();
        if (mResVo != null) {
            mResVo.setResType(1);
            boolean isFree = mResVo.isFree();
            if (ConfigManager.getInstant().getUserBean().isLogin()) {
                if (isFree || ConfigManager.getInstant().getUserBean().isVIP()) {
                    VideoDownloadManager.getInstance().addDownLoadRes(this, mResVo);
                } else {
                    showOrderHintDialog(getString(R.string.please_member_can_download_video));
                }

            } else {
                Toaster.show(getString(R.string.please_login_can_download));
                openActivityUtil.openLogin(0, false, 1);
            }
        }

    }

    /**
     * 点击收藏,收藏当前播放的视频
     */
    private void onClickResCollect() {
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        // Type 1 targets the single current resource; its isCollect flag decides between add and
        // delete.
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (resVo != null) {
            boolean isCollect = resVo.isCollect();
            clickCollect(resVo.getCode(), isCollect, 1);
        }
    }


    /**
     * 收藏整个播单
     */
    private void onClickMenuCollect() {
        // Type 4 targets the whole list; the login check happens in clickCollect.
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            clickCollect(listVo.getCode(), listVo.isCollect(), 4);
        }
    }

    private void clickCollect(String resCode, boolean isCollect, int collectResType) {
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openLogin(0, false, 1);
            return;
        }
        // Toggles: a collected item is removed, anything else is added.
        if (isCollect) {
            this.delCollect(resCode, collectResType);
        } else {
            this.addCollect(resCode, collectResType);
        }
    }

    private void addCollect(String code,  int collectResType) {
        // Stored before the request so the shared callback knows which UI to update.
        this.collectResType = collectResType;
        // The presenter and its view are built on the first call and reused afterwards.
        if (mUserStoreAddPresenter == null) {
            mUserStoreAddPresenter = new UserStoreAddPresenter(mGeneralDataSource);
            mUserStoreAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onSuccess(StoreAddResponse response) {
                    boolean isSuccess = response.isSuccess();
                    // A repeated add is treated as success, so the UI still shows the item as
                    // collected.
                    if (response.isSuccess() || response.isReAdd()) {
                        isSuccess = true;
                    }
                    // Every type except 4 updates the current video, so the list flag is only
                    // touched for whole-list requests.
                    if (4 != VideoActivity.this.collectResType) {
                        ResVo resVo = playListManager.getCurrentVideoResInfo();

                        if (resVo != null && isSuccess) {
                            resVo.setCollect(isSuccess);
                            updateCollect(resVo);
                            showToast(getResources().getString(R.string.collect_success));
                        }
                    } else {
                        ListVo listVo = mPlayPresenter.getListVo();

                        if (listVo != null && isSuccess) {
                            listVo.setCollectFlag(true);
                            updateMenuCollect(listVo);
                            showToast(getResources().getString(R.string.collect_munu_success));
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    showToast(getResources().getString(R.string.add_collect_fail));
                }
            });
        }
        mUserStoreAddPresenter.addUserStore(code,  collectResType, 0);
    }

    private void delCollect(String code, int collectResType) {
        this.collectResType = collectResType;
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mGeneralDataSource);
            mDelPresenter.setView(new UserStoreDelView() {

                @Override
                public void onSuccess(StoreDelResponse response) {
                    // A response saying the resource no longer exists also counts as success, so
                    // the UI drops the collected state.
                    boolean isSuccess = response.isSuccess() || response.isResNonentity();

                    // Only type 1 updates the current video; every other type updates the list.
                    if (1 == VideoActivity.this.collectResType) {
                        ResVo resVo = playListManager.getCurrentVideoResInfo();

                        if (resVo != null && isSuccess) {
                            resVo.setCollect(false);
                            updateCollect(resVo);
                            showToast(getResources().getString(R.string.cancel_collect_success));
                        }
                    } else {
                        ListVo listVo = mPlayPresenter.getListVo();
                        if (listVo != null && isSuccess) {
                            listVo.setCollectFlag(false);
                            updateMenuCollect(listVo);
                            showToast(getResources().getString(R.string.cancel_collect__mune_success));
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    showToast(getResources().getString(R.string.cancel_collect_failed));
                }
            });
        }
        // The presenter takes an array of codes; a single code is sent here.
        mDelPresenter.delUserStore(new String[]{code}, collectResType);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mVideoAdapter = new VideoAdapter(this);
        mVideoAdapter.setOnItemListener(new AbsItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // The tapped position is stored so the replay controls can reuse it.
                recordPosition = position;
                playMediaEntrance(position);
            }
        });
        recyclerView.setAdapter(mVideoAdapter);
    }

    /**
     * 初始化右侧文案框
     * 需要开启滚动
     */
    private void initRightView() {
        // LinkMovementMethod makes links in the description clickable and lets the text scroll.
        mBinding.textViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Starts in list mode; updateRightShow forces detail mode for non-menu types.
        updateRightShow(false);
    }

    /**
     * 监听总播放进度
     */
    public void initPlayer() {
        // Clicktype 0 with no tip only sets the icon for the current loop model, without cycling
        // it or showing a toast.
        updatePlayModel(0, false);
        orientationUtils = new OrientationUtils(this, getVideoPlayer());
        //初始关闭根据屏幕旋转角度自动进入全屏的设置
        orientationUtils.setEnable(false);

        // Every progress tick re-checks the free trial, so a paid item stops as soon as it passes
        // the limit.
        mBinding.videoPlay.setOnProgressListener((progress, secProgress, currentPosition, duration) -> {
            checkAuth();
        });
        // Clicktypes from the player overlay: 0 close, 1 full screen, 2 small window, 3 next, 4
        // loop mode, 5 collect, 6 download, 7 timer.
        mBinding.videoPlay.setOnItemClickListener((value, resType, clickType) -> {
            if (clickType == 0) {
                finish();
            } else if (clickType == 1) {
                toFullScreen();
            } else if (clickType == 2) {
                toSmall();
            } else if (clickType == 3) {
                playNextMedia();
            } else if (clickType == 4) {
                updatePlayModel();
            } else if (clickType == 5) {
                onClickResCollect();
            } else if (clickType == 6) {
                onClickResDown();
            } else if (clickType == 7) {
                onClickTimer();
            }
        });

        getVideoPlayer().setVideoAllCallBack(new GSYDRCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Resuming from the player's own button restarts the play-record timing.
                updateStartPlayRecord();
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // Status 1 records progress when the stop button is pressed.
                updatePlayRecord(1);

            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Log.i(TAG, "onAutoComplete: ");
                // Status 2 records the item as fully watched before advancing.
                updatePlayRecord(2);
                playNextMedia();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                ResVo resVo = playListManager.getCurrentVideoResInfo();
                if(resVo!=null){
                    // Only paths under /data/user count as local files. Deleting the LitePal row
                    // makes getCanLocalPlayUrl return null on the retry, so it resolves a remote
                    // URL instead of reopening the same file.
                    if(!TextUtils.isEmpty(url) && url.startsWith("/data/user")){
                        LitePalUtil.getInstance().getResVo(resVo).delete();
                        // The same position is retried only after a local file failed.
                        playMediaEntrance(playListManager.getCurrentPos());
                    }
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Restores the portrait layout when leaving full screen.
                if (orientationUtils != null)
                    orientationUtils.backToProtVideo();
            }
        });

        // Small-window display type; toFullScreen switches to 0 and toSmall sets -4 again.
        GSYVideoType.setShowType(-4);
        getVideoPlayer().setIsTouchWiget(true);

        if (getVideoPlayer().getBackButton() != null) {
            getVideoPlayer().getBackButton().setOnClickListener(v -> VideoActivity.this.onBackPressed());
        }

        if (getVideoPlayer().getFullscreenButton() != null) {
            // The full-screen button gets an empty listener, so tapping it does nothing; full
            // screen is reached through clicktype 1.
            getVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
            });
        }
    }

    /**
     * 非免费资源且非会员时，超过免费试看时长后暂停播放并提示开通会员
     */
    private void checkAuth() {
        if (isFreeRes()) {
            return;
        }
        if (ConfigManager.getInstant().getUserBean().isVIP()) {
            return;
        }
        // getCurrentPositionWhenPlaying is in milliseconds, as updatePlayRecord divides it by
        // 1000; the item is paused and the order hint runs once it passes getFreeTime.
        if (getVideoPlayer().getCurrentPositionWhenPlaying() > ConfigManager.getInstant().getFreeTime()) {
            pauseMedia();
            checkShowOrderHint(true);
        }
    }

    private boolean isFreeRes() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();

        // A list-level free flag from the presenter covers every item; otherwise the item's own
        // flag decides, and no current item means not free.
        if (mPlayPresenter != null && mPlayPresenter.getFreeFlag()) {
            return true;
        }

        if (resVo != null && resVo.isFree()) {
            return true;
        }
        return false;
    }

    private void checkShowOrderHint(boolean isPlay) {
        // The only caller passes true, so the hint sound is always attempted.
        if(isPlay){
            // The hint sound is started before the AppUtils.isAppForeground() check, so it plays
            // whether or not the dialog is shown.
            playOrderHint();
        }
        if (!AppUtils.isAppForeground()) {
            return;
        }

        // showOrderDialog defers the dialog with a handler message if the activity isn't resumed
        // yet.
        showOrderDialog(true);
    }

    public void playMediaEntrance(int position) {
        // Uses the base-class resume flag; taps and callbacks that arrive while paused are
        // dropped.
        if (!isActivityResume) {
            return;
        }
        if(mOrderHintDialog!=null){
            mOrderHintDialog.dismiss();
        }
        VideoCache videoCache = new VideoCache();
        Logger.d(TAG, "playMediaEntrance: " + position);
        ResVo resVo = playListManager.getResInfo(position);
        // Pausing first records progress against the old item, because updatePlayRecord reads the
        // current position before it changes below.
        pauseMedia();//暂停当前播放，上报播放记录
        // The item is not loaded yet: the position is stored, isPlayPosition is set and another
        // page is requested; onListSuccess calls back here once enough items exist.
        if (resVo == null) {
            Logger.d(TAG, "playMediaEntrance: resVo == null");
            playListManager.setCurrentPos(position);
            isPlayPosition = true;
            mPlayPresenter.getMoreData();
            return;
        }
        playListManager.setCurrentPos(position);
        onGetVideoInfoBefore(resVo, position);
        Logger.d(TAG, "playMediaEntrance: playUrl= " + resVo.getPlayUrl());
        // Example: item 2 is tapped (token 5), then item 3 (token 6) before item 2's URL returns;
        // the later setPlayUrl(url, 5) is dropped because the token is now 6.
        token++;
        String localPlayUrl = getCanLocalPlayUrl(resVo);
        Log.i(TAG, "playMediaEntrance:localPlayUrl= " + localPlayUrl);
        // In picture-book mode the cover and title are refreshed unless noChangIma requests a
        // one-time skip; in that case videoCache gets no cover or name.
        if (mResTypeBean.getResType() == 3) {
            if (noChangIma) {
                noChangIma = false;
            } else {
                String img = resVo.getImg();
                if (TextUtils.isEmpty(img)) {
                    // Falls back through getIMGJson with 11, then 34, then 169 while each result
                    // is still empty.
                    img = StaticUtils.getIMGJson(resVo.getImgjs(), 11);
                }
                if (TextUtils.isEmpty(img)) {
                    img = StaticUtils.getIMGJson(resVo.getImgjs(), 34);
                }
                if (TextUtils.isEmpty(img)) {
                    img = StaticUtils.getIMGJson(resVo.getImgjs(), 169);
                }
                GlideUtils.loadPicture(this, img, mBinding.picbookLayer);
                videoCache.setVideoCover(img);
                videoCache.setVideoName(resVo.getName());
                updateTitle(resVo);
            }
        }
        // A stored local file takes priority and starts at once with the current token; otherwise
        // the URL helper resolves one asynchronously.
        if (!TextUtils.isEmpty(localPlayUrl)) {
            setPlayUrl(localPlayUrl, token);
        } else {
            if (mIPlayUrlHelper != null) {
                mIPlayUrlHelper.handlePlayUrl(resVo, mResTypeBean.getResType(), (vo, token) -> {
                    if (vo != null) {
                        // Picture-book results don't go to the video player. Nothing happens when
                        // the MMKV storage_per value is 0, which is also its default; otherwise
                        // the book code from getPlayUrl and the cache data go to EllaHelper after
                        // permission is granted.
                        if (mResTypeBean.getResType() == 3) {
                            if (MMKV.defaultMMKV().getInt("storage_per",0)==0){
                                return;
                            }
                            PermissionStoreUtil.requestPermission(this,new ComTipListener(){
                                @Override
                                public void onSuccess() {
                                    QuanoZoBean quanoZoBean = new QuanoZoBean();
                                    quanoZoBean.setBookCode(vo.getPlayUrl());
                                    videoCache.setBookCode(vo.getPlayUrl());
                                    videoCache.setFreeFlag(vo.getFreeFlag());
                                    videoCache.setVideoType("1");


                                    EllaHelper.getInstance().setVideoCache(videoCache);
                                    EllaHelper.getInstance().setData(VideoActivity.this,quanoZoBean,vo.isFree());
                                    EllaHelper.getInstance().setDownLoadProcess(new DownLoadListener() {
                                        @Override
                                        public void Process(float process) {
                                            mBinding.downloadPro.setVisibility(View.VISIBLE);
                                            // Shows one decimal, e.g. 42.37f becomes "42.4%".
                                            mBinding.downloadPro.setText(String.format("%.1f",process)+"%");
                                        }

                                        @Override
                                        public void Complete() {
                                            mBinding.downloadPro.setVisibility(View.GONE);
                                        }
                                    });

                                }
                            });
                        } else {
                            setPlayUrl(vo.getPlayUrl(), token);
                        }
                    }
                }, token);
            }

        }
    }

    /**
     * 判断是使用远程地址还是本地地址
     */
    private String getCanLocalPlayUrl(ResVo resVo) {
        //播放远程地址是通过getPlayUrl方法来，但是播放本地是通过提供一个地址:getLocalPlayUrl
        ResVo dbVo = LitePalUtil.getInstance().getResVo(resVo);
        // Null when the item has no stored row or the row has an empty local path; the caller then
        // resolves a remote URL.
        if (dbVo != null) {
            String localPlayUrl = dbVo.getLocalPlayUrl();
            if (!TextUtils.isEmpty(localPlayUrl)) {
                return localPlayUrl;
            }
        }
        return null;
    }

    public void setPlayUrl(String url, int token) {
        Logger.d(TAG, "onPlayUrl: " + url);
        // Drops results requested before a newer playMediaEntrance call.
        if (token != this.token) {
            return;
        }
        // Refreshes title and collect state for the item current now, which the token check ties
        // to this URL.
        onGetVideoInfoAfter(playListManager.getCurrentVideoResInfo(), playListManager.getCurrentPos());
        if (!TextUtils.isEmpty(url)) {
            setMediaSource(url);
            startMedia();
        } else {
            // An empty URL goes to onError instead of the player.
            onError("获取播放地址失败");
        }

    }

    public void onError(String message) {
    }

    public void setMediaSource(String url) {
        Log.i(TAG, "setMediaSource: " + url);
        if (getVideoPlayer() != null) {
            // The URL is set up with caching off; each new source also adds a play log.
            getVideoPlayer().setUp(url, false, null, "测试");
        }
        addPlayLogRecord();
    }

    /**
     * 用于上传播放记录，刚开始播放的时候
     */
    private void addPlayLogRecord() {
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (null != resVo) {
            // Logs a start (state 1) with the list's value and type plus the item's code and total
            // time.
            mPlayLogAddPresenter.addUserLog(playListManager.getValue(), resVo.getCode(), 1, playListManager.getType(), resVo.getAllTime());
        }
    }

    private void updateStartPlayRecord() {
        Log.i(TAG, "updateStartPlayRecord: ");
        // Skipped when StaticUtils.doubleClick() returns true.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (mPlayLogAddPresenter != null) {
            mPlayLogAddPresenter.updateStartPlayRecord();
        }
    }

    private GSYBaseVideoPlayer getVideoPlayer() {
        // Returns the player instance the view is currently using; most playback calls go through
        // here.
        return mBinding.videoPlay.getCurrentPlayer();
    }


    public void pauseMedia() {
        // Progress is recorded as status 3 before the pause, while the player still reports the
        // current position.
        updatePlayRecord(3);
        if (getVideoPlayer() != null) {
            getVideoPlayer().onVideoPause();
        }

    }


    public void startMedia() {
        Logger.d(TAG, "startMedia: ");
        if (getVideoPlayer() != null) {
            getVideoPlayer().getCurrentPlayer().startPlayLogic();
        }
        // Playback timing is restarted each time a start is requested.
        updateStartPlayRecord();
    }

    public void playNextMedia() {
        // PlayListManager picks the position; if it lies past the loaded items, playMediaEntrance
        // loads more first.
        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_next_media));
    }

    public void playOrderHint() {
        Log.i(TAG, "playOrderHint: isPlayOrderHint= "+isPlayOrderHint+",isShowOrderHint= "+isShowOrderHint);
        // After the first hint sound, each later expiry skips the sound and just schedules the
        // next item after the delay.
        if (isPlayOrderHint) {
            sendPlayNextMsg();
            return;
        }
        // While the sound is still playing, repeated progress ticks return here.
        if (isShowOrderHint) {
            return;
        }
        isShowOrderHint = true;

        if (!isPlayOrderHint) {
            isPlayOrderHint = true;
            // The sound's completion reaches onCompletion, which schedules the next item.
            SoundPoolPlayer.getInstance().setOnCompletionListener2(this);
            SoundPoolPlayer.getInstance().playRaw(R.raw.order_hind_2);
        }
    }

    public void playPreviousMedia() {

        playMediaEntrance(playListManager.getNextPosition(PlayListManager.play_previous_media));
    }

    public void onGetVideoInfoBefore(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoBefore: ");
        // Highlights the selected row before the URL is known.
        mVideoAdapter.setPlayPosition(position);
    }

    /**
     * 获取到播放地址之后
     */
    public void onGetVideoInfoAfter(ResVo resVo, int position) {
        Log.i(TAG, "onGetVideoInfoAfter: ");
        updateTitle(resVo);

        updateCollect(resVo);
    }

    private void updateCollect(ResVo resVo) {
        if (resVo != null) {
            // Keeps the top-bar icon and the player overlay in the same collected state.
            mBinding.includeVideoTopElla.imageViewResCollect.setSelected(resVo.isCollect());
            mBinding.videoPlay.updateCollect(resVo.isCollect());
        }
    }

    /**
     * 设置小窗播放时的边距
     */
    private void setSmallVideoMargins() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rcrlVideo.getLayoutParams();
        if (layoutParams != null) {
            // Small-window margins: dp_33 on the left and dp_20 at the bottom; toFullScreen sets
            // them to zero.
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_33), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        }
    }

    private void toFullScreen() {
        Log.i(TAG, "toFullScreen: ");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rcrlVideo.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        GSYVideoType.setShowType(0);
        mBinding.clRight.setVisibility(View.GONE);
        mBinding.llTop.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the top bar's space in the layout.
        mBinding.includeVideoTopElla.getRoot().setVisibility(View.INVISIBLE);

    }

    private void toSmall() {
        Log.i(TAG, "toSmall: ");

        mBinding.clRight.setVisibility(View.VISIBLE);
        mBinding.llTop.setVisibility(View.VISIBLE);
        mBinding.includeVideoTopElla.getRoot().setVisibility(View.VISIBLE);
        setSmallVideoMargins();
        GSYVideoType.setShowType(-4);
    }

    private void updateTitle(ResVo resVo) {
        if (resVo != null) {
            String name = resVo.getName();
            mBinding.textViewTitle.setText(name);
        }
    }

    private void updateMenuListDetail() {
        ListVo listVo = mPlayPresenter.getListVo();
        if (listVo != null) {
            mBinding.textViewName.setText(listVo.getName());
            // all_count_2 is filled with the list's total count as text.
            mBinding.textViewPlayCount.setText(getResources().getString(R.string.all_count_2, "" + playListManager.getTotalCount()));
            mBinding.imageViewVipFree.setSelected(listVo.isFree());
            String des = listVo.getDes();
            mBinding.textViewContent.setText(des);
            updateMenuCollect(listVo);

            RequestOptions requestOptions = GlideUtils.getRequestOptions(true);
            // The default image is also used when loading fails.
            requestOptions.error(R.mipmap.img_default_11);
            String img = listVo.getImg();
            if (TextUtils.isEmpty(img)) {
                img = StaticUtils.getIMGJson(listVo.getImgjs(), 11);
            }
            if (TextUtils.isEmpty(img)) {
                img = StaticUtils.getIMGJson(listVo.getImgjs(), 34);
            }
            if (TextUtils.isEmpty(img)) {
                img = StaticUtils.getIMGJson(listVo.getImgjs(), 169);
            }
            // If all three fallbacks are empty, the default image is set directly and the empty
            // path is logged.
            if (TextUtils.isEmpty(img)) {
                mBinding.imageViewMenu.setImageResource(R.mipmap.img_default_11);
                MbLog.e("图片kong路径:" + GlideUtils.checkUrl(img));
            } else {
                GlideUtils.loadPicture(img, mBinding.imageViewMenu, requestOptions);
            }


        }


    }

    private void updateMenuCollect(ListVo listVo) {
        String colllect = getResources().getString(R.string.collect_menu);
        String collectSelect = getResources().getString(R.string.cancel_collect_menu);
        mBinding.textViewMenuCollect.setText(listVo.isCollect() ? collectSelect : colllect);
        mBinding.imageViewMenuCollectElla.setSelected(listVo.isCollect());
    }

    private void updateRightShow(boolean isDetail) {
        // Non-menu types always show the detail panel, whatever was requested.
        if (!ConstantUtil.isMenu(mResTypeBean.getType())) {
            isDetail = true;
        }
        // INVISIBLE keeps the panel's layout space while hidden.
        mBinding.clRightList.setVisibility(isDetail ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageViewRightBtnList.setVisibility(isDetail ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageViewRightBtnDetail.setVisibility(isDetail ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePlayModel() {
        updatePlayModel(1, true);
    }

    public void updatePlayModel(int clickType, boolean isShowTip) {
        if (playListManager != null) {
            int loopModel = playListManager.getLoopModel();
            // Clicktype 1 cycles the loop model: 1 becomes 2, and 2 becomes 3, which wraps to 1. A
            // value of 0 becomes 1.
            if (clickType == 1) {
                loopModel++;
                if (loopModel > 2) {
                    loopModel = 1;
                }
                playListManager.setLoopModel(loopModel);
            }
            int resImage = R.drawable.ic_vector_video_model_circulation;
            int resString = R.string.play_model_list_circulation;

            // Only model 2 selects the single-item icon and text; any other value shows list
            // circulation.
            if (playListManager.getLoopModel() == 2) {
                resImage = R.drawable.img_video_model_singer;
                resString = R.string.play_model_singer;
            }
            if (isShowTip) {
                showToast(getString(resString));
            }
            mBinding.videoPlay.updatePlayModel(resImage);
        }
    }

    /**
     * The status is 1 from the stop button, 2 from auto-completion and 3 from pauseMedia. Nothing
     * is sent when StaticUtils.doubleClick() returns true.
     */
    private void updatePlayRecord(int status) {
        Logger.d(TAG, "updatePlayRecord:status= " + status);
        if (playListManager == null) {
            return;
        }
        if (StaticUtils.doubleClick()) {
            return;
        }
        ResVo resVo = playListManager.getCurrentVideoResInfo();
        if (null != resVo) {
            // Example: a position of 95,500 ms gives progress 95; on auto-completion (status 2)
            // progress is set to allTime, say 300.
            int position = getVideoPlayer().getCurrentPositionWhenPlaying();
            int allTime = resVo.getAllTime();
            int duration = getVideoPlayer().getDuration() / 1000;
            // If the item has no total time, the player's duration in seconds is used, e.g.
            // 180,000 ms gives 180.
            if (allTime <= 0 && duration > 0) {//资源异常的情况下使用
                allTime = duration;
            }
            int progress = position / 1000;
            if (status == 2) {
                progress = allTime;
            }

            mPlayLogAddPresenter.updateUserPlayProcess(progress, allTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the player resume its state once the screen is back in front.
        getVideoPlayer().onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen records progress and pauses.
        pauseMedia();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released first, then the dialog and every presenter, so no callback can
        // reach views after this.
        getVideoPlayer().release();
        CenteredDialogUtil.getInstance().closeDialog();

        if (mUserStoreAddPresenter != null) {
            mUserStoreAddPresenter.onDestroy();
            mUserStoreAddPresenter = null;
        }

        if (mDelPresenter != null) {
            mDelPresenter.onDestroy();
            mDelPresenter = null;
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
            // Removing pending messages stops a queued next item or deferred order dialog from
            // firing after destruction.
            mPlayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFailed(String message) {
        // Any presenter failure shows the no-network message.
        Toaster.show(R.string.not_net);
    }

    @Override
    public void onListSuccess(PageBean<ResVo> pageBean) {
        if (pageBean != null && playListManager != null) {
            List<ResVo> dataList = pageBean.getDataList();
            // An empty page on any load, first or later, shows a toast and closes the screen.
            if (dataList == null || dataList.size() == 0) {
                showToast("该资源暂无法播放");
                finishDelayed();
                return;
            }
            CenteredDialogUtil.setDataList(dataList);
            playListManager.setTotalCount(pageBean.getTotalCount());
            playListManager.addData(dataList);
            // The first page replaces the adapter data and fills the list details; later pages are
            // appended.
            if (pageBean.isFirst()) {
                if (null != mVideoAdapter) {
                    mVideoAdapter.resetData(dataList);
                }
                updateMenuListDetail();
            } else {
                if (null != mVideoAdapter) {
                    mVideoAdapter.addData(dataList);
                }
            }
            // Starts true so the first page plays the intent's position. Example: with 20 items
            // loaded and position 25, another page is requested and the flag stays set; once more
            // than 25 items exist, item 25 plays.
            if (isPlayPosition) {
                isPlayPosition = false;
                int resPosition = playListManager.getCurrentPos();
                if (playListManager.getData().size() > resPosition) {
                    playMediaEntrance(resPosition);
                } else {
                    isPlayPosition = true;
                    mPlayPresenter.getMoreData();
                }
            }
        }
    }

    /**
     * 检测是否需要继续加载更多的数据
     */
    private boolean canGetMoreData(int position) {
        // Returns true when the position isn't loaded yet, e.g. 20 items and position 20.
        if (playListManager == null) {
            return false;
        }
        List<ResVo> resVos = playListManager.getData();
        if (resVos == null) {
            return false;
        }
        return resVos.size() <= position;
    }

    /**
     * Set when playback waits for a page holding the current position; checked and cleared in
     * onListSuccess.
     */
    private boolean isPlayPosition = true;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Called when the order-hint sound ends.
        sendPlayNextMsg();
    }

    private void sendPlayNextMsg() {
        Log.i(TAG, "sendPlayNextMsg: "+isShowOrderHint);
        // Clearing the flag lets the next trial expiry act again; removing before sending leaves
        // at most one pending next-item message.
        isShowOrderHint = false;
        mPlayHandler.removeMessages(MSG_DELAYED_PLAY_NEXT);
        // The next item plays 10 seconds later.
        mPlayHandler.sendEmptyMessageDelayed(MSG_DELAYED_PLAY_NEXT, 10 * 1000);
    }

    public static class PlayHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding a finished activity in memory.
         */
        private WeakReference<VideoActivity> mWeakReference;

        public PlayHandler(VideoActivity videoActivity, @NonNull @NotNull Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(videoActivity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            // The activity may be gone by the time a delayed message is handled.
            VideoActivity videoActivity = mWeakReference.get();
            if (null == videoActivity) {
                return;
            }
            switch (msg.what) {
                case 0://订购提示
                    // Message 0 carries a Boolean telling showOrderDialog whether to show or
                    // dismiss.
                    videoActivity.showOrderDialog((Boolean) msg.obj);
                    break;
                case MSG_DELAYED_PLAY_NEXT:
                    videoActivity.playNextMedia();
                    break;

            }
        }
    }

    private void showUserMobileNetDialog(Activity activity) {
        if (null == activity) {
            return;
        }

        // The dialog is only shown while the app is in the foreground and the host is an
        // AppCompatActivity.
        if (!AppUtils.isAppForeground()) {
            return;
        }
        BaseFragmentDialog dialog = new MobileNetDialog();
        dialog.setOnConfirmListener((value, type, clickType) -> {
            // Confirming saves the mobile-data play choice before starting playback.
            clickUserFlow();
            startMedia();
        });
        if (activity instanceof AppCompatActivity) {
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * 用户使用流量播放
     */
    private void clickUserFlow() {
        SaveDataUtil.saveUserFlowPlay(true);
    }

    private void showOrderDialog(boolean isPlay) {
        Log.i(TAG, "showOrderDialog: ");
        // False only dismisses an open order dialog.
        if (!isPlay) {
            if (mOrderHintDialog != null) {
                mOrderHintDialog.dismiss();
            }
        } else {
            // While not resumed, the same call is retried every 500 ms through message 0 until the
            // activity resumes.
            if(!isActivityResume){
                Message message = mPlayHandler.obtainMessage(0,isPlay);
                mPlayHandler.sendMessageDelayed(message,500);
            }else{
                showOrderHintDialog(getString(R.string.please_member_can_video));
            }

        }
    }

    private void showOrderHintDialog(String title) {
        // A new dialog replaces the field on every call; the dismiss listener clears it so
        // playMediaEntrance doesn't dismiss a closed dialog.
        mOrderHintDialog = new OrderHintDialog();
        mOrderHintDialog.setOnConfirmListener((value, type, clickType) -> {
            isGoOrder = true;
            // The order page gets its value from PlayManager's shared PlayListManager, not from
            // this activity's list.
            openActivityUtil.openOrderPrice(PlayManager.getInstance().getPlayListManager().getValue());
            mOrderHintDialog.dismiss();
        });
        mOrderHintDialog.setOnDismissListener((dialog) -> {
            mOrderHintDialog = null;
        });
        isGoOrder = false;
        mOrderHintDialog.setTitle(title);
        mOrderHintDialog.show(getSupportFragmentManager());
    }

    private void showToast(String message) {
        // Every toast in this screen goes through here.
        Toaster.show(message);
    }


}
