/*
 * Extends the GSYVideoPlayer standard player with its own control layout, inflated through view
 * binding, and forwards taps on its icons to a single OnItemClickListener as codes 0 to 7. The
 * full-screen and small buttons also rearrange the controls locally through toFull and toSmall,
 * which set mIfCurrentIsFullscreen and the full-screen lock option. A change hint appears when
 * setUp is called and is hidden again in onPrepared. Only the constructor taking an AttributeSet
 * runs init, so the other two constructors leave the icons without click handlers and the dismiss
 * time unset.
 */
package com.brivetor.prisazo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.brivetor.prisazo.listener.OnItemClickListener;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutVideoContralBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.File;

public class VideoGSYPlayer extends StandardGSYVideoPlayer {

    /**
     * Assigned in initInflate; every control view this class changes is reached through it.
     */
    public LayoutVideoContralBinding mBinding;
    public OnItemClickListener mOnItemClickListener;
    public final static String TAG = "VideoGSYPlayer";
    /**
     * Receives a call with all values zero on each non-user progress change, not the real
     * progress.
     */
    public GSYVideoProgressListener mGsyVideoProgressListener;

    public VideoGSYPlayer(Context context) {
        super(context);
    }

    public VideoGSYPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoGSYPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    private void init() {
        initView();
        // Sets the controls' dismiss time to 5000 milliseconds.
        setDismissControlTime(5000);
    }

    @Override
    public void initInflate(Context context) {
        // Attaches the binding's root to this view, in place of the library's own inflation.
        mBinding = LayoutVideoContralBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // Shows the hint before delegating, so it stays up through preparation until onPrepared
        // hides it.
        showChangePlayHint();
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Keeps the start button visible while playback is buffering.
        setViewShowState(getStartButton(), View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
    }

    @Override
    public void lockTouchLogic() {
        // Toggles the lock flag and its icon; locking also hides all widgets, while unlocking only
        // swaps the icon back.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.drawable.ic_vector_video_lock_normal);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.drawable.ic_vector_video_lock_true);
            mLockCurScreen = true;
            hideAllWidget();
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        mBinding.textViewChangeHint.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Only programmatic progress updates notify the listener, and all four arguments are 0, so
        // it serves as a tick rather than a position report.
        if (!fromUser && mGsyVideoProgressListener != null) {
            mGsyVideoProgressListener.onProgress(0, 0, 0, 0);
        }
    }

    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
    }

    @Override
    public GSYVideoPlayer getFullWindowPlayer() {
        // Any exception from the library is printed and turned into null, so callers must handle a
        // null player.
        try {
            return super.getFullWindowPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setThumbImageView(View view) {
        super.setThumbImageView(view);
        Log.i(TAG, "setThumbImageView: " + view);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // Whatever visibility was requested, the bottom progress bar ends up invisible.
        if (view == mBottomProgressBar) {
            mBottomProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateStartImage() {
        if (mStartButton != null) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // Uses the selected state instead of swapping images: selected while playing,
                // unselected in any other state; a start button that is not an ImageView is left
                // unchanged.
                imageView.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
            }
        }
    }

    @Override
    public ImageView getBackButton() {
        // Returns the binding's back icon instead of the library's default back button.
        return mBinding.imageViewBack;
    }

    private void initView() {
        // Without a binding, no click handler is attached.
        if (mBinding == null) {
            return;
        }
        // Codes sent to the listener: back 0, fullscreen 1, small 2, next 3, loop mode 4, setting
        // 5, share 6, download 7; the first argument is the tapped icon and the second is null.
        mBinding.imageViewBack.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
        });
        mBinding.imageViewFullscreen.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 1);
            }
            // Runs after the listener, so the listener still sees mIfCurrentIsFullscreen as false.
            toFull();
        });
        mBinding.imageViewSmall.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 2);
            }
            // Here too the listener runs before the controls switch back.
            toSmall();
        });
        mBinding.imageViewNext.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 3);
            }
        });
        mBinding.imageViewCirculation.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 4);
            }
        });

        mBinding.layoutVideoTop.imageViewSetting.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 5);
            }
        });
        mBinding.layoutVideoTop.imageViewShare.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 6);
            }
        });
        mBinding.layoutVideoTop.imageViewDownload.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 7);
            }
        });

    }

    private void toFull() {
        Log.i(TAG, "toFull: ");
        // Swaps the fullscreen icon for the small one and reveals the next, lock, top bar and back
        // controls over a drawn background.
        mBinding.imageViewFullscreen.setVisibility(INVISIBLE);
        mBinding.imageViewSmall.setVisibility(VISIBLE);
        mBinding.imageViewNext.setVisibility(VISIBLE);
        mBinding.lockScreen.setVisibility(VISIBLE);
        mBinding.layoutVideoTop.getRoot().setVisibility(VISIBLE);
        mBinding.layoutTop.setBackgroundResource(R.drawable.shape_bg_3);
        mBinding.imageViewBack.setVisibility(VISIBLE);
        // Records the full-screen state in the inherited flag and turns on the full-screen lock
        // option.
        mIfCurrentIsFullscreen = true;
        setNeedLockFull(true);
    }

    private void toSmall() {
        Log.i(TAG, "toSmall: ");
        mBinding.imageViewFullscreen.setVisibility(VISIBLE);
        // Small and next become GONE and leave the layout, while lock, top bar and back are only
        // made INVISIBLE and keep their space.
        mBinding.imageViewSmall.setVisibility(GONE);
        mBinding.imageViewNext.setVisibility(GONE);
        mBinding.lockScreen.setVisibility(INVISIBLE);
        mBinding.layoutVideoTop.getRoot().setVisibility(INVISIBLE);
        mBinding.layoutTop.setBackgroundResource(R.color.transparent);
        mBinding.imageViewBack.setVisibility(INVISIBLE);
        mIfCurrentIsFullscreen = false;
        setNeedLockFull(false);
    }

    public void updatePlayModel(int resId) {
        // A zero or negative resource id is ignored, leaving the current loop icon.
        if (resId > 0) {
            mBinding.imageViewCirculation.setImageResource(resId);
        }
    }

    public void updateCollect(boolean isCollect) {
        // The collected state is shown through the selected flag of the collect icon.
        mBinding.layoutVideoTop.imageViewCollect.setSelected(isCollect);
    }

    private void showChangePlayHint() {
        mBinding.textViewChangeHint.setVisibility(View.VISIBLE);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnProgressListener(GSYVideoProgressListener gsyVideoProgressListener) {
        mGsyVideoProgressListener = gsyVideoProgressListener;
    }
}
