/* Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: a FrameLayout that plays one url through the
 * engine PlayerFactory gives (android.media.MediaPlayer; no video renderer is rebuilt, so nothing
 * draws the picture and touch gestures are not rebuilt either). It keeps GSYVideoPlayer's states,
 * drives the control views of the layout that initInflate makes (found by their GSYVideoPlayer
 * ids: start, progress, current, total, layout_top, layout_bottom, thumb, loading, lock_screen,
 * bottom_progressbar, surface_container, back, fullscreen), and reports to the
 * GSYSampleCallBack. As in GSYVideoPlayer, one video plays at a time. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final String TAG = "GSYVideoPlayer";
    private static final int PROGRESS_INTERVAL = 300;
    /** The player whose video is loaded; starting another releases it. */
    private static WeakReference<GSYBaseVideoPlayer> sCurrent = new WeakReference<>(null);

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;
    protected boolean mLooping;
    protected int mSeekRatio = 1;
    protected int mDismissControlTime = 2500;
    protected String mUrl;
    protected String mTitle;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;

    private IPlayerManager mPlayerManager;
    private GSYSampleCallBack mVideoAllCallBack;
    private boolean mPauseBeforePrepared;
    private boolean mTouchingProgressBar;
    private int mBufferPercent;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                updateProgress();
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
            setViewShowState(mLockScreen, GONE);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    private void init(Context context) {
        initInflate(context);
        if (mStartButton == null) mStartButton = find("start", View.class);
        if (mBackButton == null) mBackButton = find("back", ImageView.class);
        if (mFullscreenButton == null) mFullscreenButton = find("fullscreen", ImageView.class);
        if (mLockScreen == null) mLockScreen = find("lock_screen", ImageView.class);
        if (mProgressBar == null) mProgressBar = find("progress", SeekBar.class);
        if (mCurrentTimeTextView == null) mCurrentTimeTextView = find("current", TextView.class);
        if (mTotalTimeTextView == null) mTotalTimeTextView = find("total", TextView.class);
        if (mTopContainer == null) mTopContainer = find("layout_top", ViewGroup.class);
        if (mBottomContainer == null) mBottomContainer = find("layout_bottom", ViewGroup.class);
        if (mThumbImageViewLayout == null) mThumbImageViewLayout = find("thumb", ViewGroup.class);
        if (mTextureViewContainer == null) mTextureViewContainer = find("surface_container", ViewGroup.class);
        if (mBottomProgressBar == null) mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);
        if (mLoadingProgressBar == null) mLoadingProgressBar = find("loading", View.class);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> lockTouchLogic());
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(v -> {
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
                    }
                }
                onClickUiToggle(null);
            });
        }
    }

    /** Makes the control views; a subclass inflates its layout into this view here. */
    public void initInflate(Context context) {
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName, Class<T> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return type.isInstance(view) ? (T) view : null;
    }

    // ------------------------------------------------------------------ source and playback

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // cacheWithPlay and cachePath are ignored in this stub, so nothing is cached;
        // GSYVideoPlayer can play through a local cache when cacheWithPlay is true.
        releaseVideo();
        mUrl = url;
        mTitle = title;
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYBaseVideoPlayer current = sCurrent.get();
        if (current != null && current != this) {
            current.releaseVideo();
        }
        sCurrent = new WeakReference<>(this);
        releaseEngine();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mPauseBeforePrepared = false;
        mBufferPercent = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            mPlayerManager = PlayerFactory.getPlayManager();
            mPlayerManager.initVideoPlayer(getContext(), mUrl);
            MediaPlayer mp = mPlayerManager.getMediaPlayer();
            mp.setOnPreparedListener(player -> {
                if (mCurrentState == CURRENT_STATE_PREPAREING) {
                    onPrepared();
                }
            });
            mp.setOnCompletionListener(player -> onAutoCompletion());
            mp.setOnErrorListener((player, what, extra) -> {
                onError(what, extra);
                return true;
            });
            mp.setOnInfoListener((player, what, extra) -> {
                onInfo(what);
                return false;
            });
            mp.setOnBufferingUpdateListener((player, percent) -> mBufferPercent = percent);
            mp.setLooping(mLooping);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + mUrl, e);
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** The source is ready: plays it, unless a pause came while it was preparing. */
    public void onPrepared() {
        MediaPlayer mp = mediaPlayer();
        if (mp == null) {
            return;
        }
        if (mPauseBeforePrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        updateProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    private void onAutoCompletion() {
        removeCallbacks(mProgressTask);
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    private void onError(int what, int extra) {
        Log.w(TAG, "play error " + what + "/" + extra + " on " + mUrl);
        releaseEngine();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    private void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        MediaPlayer mp = mediaPlayer();
        if (mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = false;
            return;
        }
        MediaPlayer mp = mediaPlayer();
        if (mp != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = mediaPlayer();
        boolean started = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        return mp != null && started ? mp.getCurrentPosition() : 0;
    }

    public int getDuration() {
        MediaPlayer mp = mediaPlayer();
        boolean prepared = mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING
                && mCurrentState != CURRENT_STATE_ERROR;
        return mp != null && prepared ? mp.getDuration() : 0;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        MediaPlayer mp = mediaPlayer();
        if (mp != null) {
            mp.setLooping(looping);
        }
    }

    /** Touch-gesture settings; the gestures themselves are not rebuilt here. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setSeekRatio(int seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** Stops and frees this player's video and returns it to the normal state. */
    public void releaseVideo() {
        releaseEngine();
        removeCallbacks(mProgressTask);
        removeCallbacks(mDismissControlTask);
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Frees this player's video, as the screen that shows it goes away. */
    public void release() {
        releaseVideo();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Releases the video of whichever player has one loaded. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer current = sCurrent.get();
        if (current != null) {
            current.releaseVideo();
        }
        sCurrent = new WeakReference<>(null);
    }

    private void releaseEngine() {
        if (mPlayerManager != null) {
            mPlayerManager.release();
            mPlayerManager = null;
        }
    }

    private MediaPlayer mediaPlayer() {
        return mPlayerManager != null ? mPlayerManager.getMediaPlayer() : null;
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
            onVideoResume();
        }
    }

    // ------------------------------------------------------------------ progress

    private void updateProgress() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(percent);
            mProgressBar.setSecondaryProgress(mBufferPercent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent);
            mBottomProgressBar.setSecondaryProgress(mBufferPercent);
        }
        if (mCurrentTimeTextView != null && !mTouchingProgressBar) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
    }

    private static String stringForTime(int millis) {
        int seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Called for every change of the progress bar, by the user or by playback. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime((int) ((long) getDuration() * progress / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mDismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        MediaPlayer mp = mediaPlayer();
        if (mp != null && getDuration() > 0) {
            mp.seekTo((int) ((long) getDuration() * seekBar.getProgress() / 100));
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
                }
            }
        }
        startDismissControlTimer();
    }

    // ------------------------------------------------------------------ controls

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        resolveUIState(state);
        if (state == CURRENT_STATE_PLAYING) {
            removeCallbacks(mProgressTask);
            post(mProgressTask);
            startDismissControlTimer();
        }
    }

    public void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
    }

    private void startDismissControlTimer() {
        removeCallbacks(mDismissControlTask);
        postDelayed(mDismissControlTask, mDismissControlTime);
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int start, int loading, int thumb) {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    public void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    public void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToPlayingShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToPauseShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToPlayingBufferingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    public void changeUiToClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    public void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /** A tap on the picture shows the controls, or hides them when they show. */
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
            setViewShowState(mLockScreen, GONE);
        } else {
            resolveUIState(mCurrentState);
            startDismissControlTimer();
        }
    }

    public void lockTouchLogic() {
        // Only the flag changes in this stub; GSYVideoPlayer's version also swaps the lock
        // button's image between locked and unlocked.
        mLockCurScreen = !mLockCurScreen;
        if (mLockCurScreen) {
            hideAllWidget();
        }
    }

    public void updateStartImage() {
        if (mStartButton != null) {
            // This stub only sets the selected state; GSYVideoPlayer's standard player changes the
            // start button's play and pause image.
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    public void setThumbImageView(View thumbImageView) {
        mThumbImageView = thumbImageView;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(thumbImageView);
        }
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** This player itself: there is no separate full-window player here. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** The full-window copy of this player; none is made here, so null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mProgressTask);
        removeCallbacks(mDismissControlTask);
    }
}
