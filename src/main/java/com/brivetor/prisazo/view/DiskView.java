/*
 * Shows the current playlist item's cover as a disc inside a ShadowLayout and turns it with
 * playback. init inflates the layout and builds one repeating 8000 ms animator, which serves only
 * as a per-frame clock. Each update calls updateRotation, which takes the angle from the audio
 * player's position rather than from the animator value, then refreshes the cover. start and pause
 * are chosen by onPlayState and onResume. onPause delays the pause by 200 ms, so a start in that
 * window cancels it. onDestroy drops the animator, after which the animation methods do nothing.
 */
package com.brivetor.prisazo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.video.PlayListManager;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutDiskViewBinding;

import com.brivetor.prisazo.util.GlideUtils;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class DiskView extends ShadowLayout implements ValueAnimator.AnimatorUpdateListener {
    public static final String TAG = "DiskView";
    public LayoutDiskViewBinding mBinding;
    public ValueAnimator mValueAnimator;


    public DiskView(Context context) {
        super(context, null);
        init();
    }

    public DiskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The binding is inflated without a parent and then attached as a child of this view.
        mBinding = LayoutDiskViewBinding.inflate(LayoutInflater.from(getContext()));
        addView(mBinding.getRoot());
        initAvatarRotate(mBinding.imageViewPlay);
        // The animator already exists here, so this call sets the first angle and loads the cover
        // before any frame runs.
        updateRotation();
    }


    public String mImg;

    /**
     * Called on every animation frame, so Glide is asked to load only when the URL differs from
     * the last one loaded. An empty URL shows the default header image instead. Any exception from
     * the lookup is printed and ignored.
     */
    private void updateImg() {
        try {
            PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
            if (playListManager != null) {
                ResVo currentVideoResInfo = playListManager.getCurrentVideoResInfo();
                if (currentVideoResInfo != null) {
                    String img = currentVideoResInfo.getImg();
                    if (TextUtils.isEmpty(img)) {
                        mBinding.imageView.setImageResource(R.mipmap.img_default_header);
                    } else {
                        if (!TextUtils.equals(img, mImg)) {
                            mImg = img;
                            RequestOptions requestOptions = GlideUtils.getRequestOptions(true).circleCrop();
                            GlideUtils.loadPicture(mImg, mBinding.imageView, requestOptions);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRotation() {
        if (mValueAnimator == null) {
            return;
        }
        long duration = mValueAnimator.getDuration();
        AudioPlayer audioPlay = PlayManager.getInstance().getAudioPlay();
        if (audioPlay != null) {
            int audioDuration = audioPlay.getDuration();
            int currentPosition = audioPlay.getCurrentPosition();
            // A zero or negative audio duration skips the angle update, and the animator duration
            // must be positive because it is the divisor.
            if (audioDuration > 0 && duration > 0) {
                // map the play position within one animator cycle to 0..360 degrees
                float rotation = currentPosition % duration * 360L / duration;
                // The arithmetic is done in long and truncates to whole degrees. For example,
                // position 10000 ms gives 10000 % 8000 = 2000, and 2000 * 360 / 8000 = 90 degrees.
                mBinding.imageView.setRotation(rotation);
            }
        }
        // The cover check runs every frame, but it costs little because updateImg skips unchanged
        // URLs.
        updateImg();
    }

    /**
     * This is held in a field so that onPause and start can remove the same pending instance.
     */
    public Runnable pauseRunnable = () -> pause();

    public void onPause() {
        removeCallbacks(pauseRunnable);
        // Any earlier pending pause is removed first, so repeated calls leave one pause 200 ms
        // after the last call.
        postDelayed(pauseRunnable, 200);
    }

    public void pause() {
        Log.i(TAG, "pause: ");
        mBinding.imageViewPlay.setSelected(false);
        if (mValueAnimator != null) {
            checkState();
            // Listeners are removed before end() so that its final value does not trigger one more
            // updateRotation, and the disc keeps its last angle.
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.end();
        }
    }

    public void start() {
        Log.i(TAG, "start: ");
        // This cancels a pause that onPause scheduled but that has not run yet.
        removeCallbacks(pauseRunnable);
        mBinding.imageViewPlay.setSelected(true);
        if (mValueAnimator != null) {
            checkState();
            // isStarted is also true during the 100 ms start delay, so returning here avoids
            // adding a second listener to an animator that is already going.
            if (mValueAnimator.isStarted()) {
                return;
            }
            Log.i(TAG, "startAnimator: ");
            // pause removes every update listener, so one is added again before each start.
            mValueAnimator.addUpdateListener(this::onAnimationUpdate);
            mValueAnimator.start();
        }
    }

    /**
     * Logs the animator state and nothing more.
     */
    private void checkState() {
        if (mValueAnimator == null) {
            return;
        }
        Log.i(TAG, "checkState:running= " + mValueAnimator.isRunning());
        Log.i(TAG, "checkState:started= " + mValueAnimator.isStarted());
    }

    public void initAvatarRotate(View view) {
        if (mValueAnimator == null) {
            //旋转动画
            mValueAnimator = ValueAnimator.ofInt(0, 360);
            mValueAnimator.setStartDelay(100);
            mValueAnimator.setObjectValues("rotation");
            // One full cycle lasts 8000 ms, and it repeats indefinitely.
            mValueAnimator.setDuration(8000);
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.addUpdateListener(this);
        }
        mValueAnimator.setTarget(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateRotation();
    }

    public void onDestroy() {
        if (mValueAnimator != null) {
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
            // With the animator null, start, pause and updateRotation skip their animator work,
            // and a later initAvatarRotate would build a new one.
            mValueAnimator = null;
        }
    }

    public void onPlayState(boolean playing) {
        if (playing) {
            start();
        } else {
            pause();
        }
    }

    public void onResume(boolean playing,boolean isResumed) {
        // The disc stays visible while playing or when isResumed is true, and imageViewM is shown
        // only when not playing.
        this.setVisibility(playing || isResumed ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageViewM.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
        onPlayState(playing);
        // Refreshes the cover even when paused, because no animation frames arrive to do it.
        updateImg();
    }

}
