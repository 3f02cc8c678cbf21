/*
 * Connects a SeekBar with a 0–100000 scale to an audio player whose positions and durations are in
 * milliseconds. setProgress maps the player's position onto the bar and updates the time labels.
 * Touch drags seek when the finger lifts. D-pad left and right either step 1% repeatedly while
 * held or jump 10 seconds on a tap, and the real seek is posted 300 ms later. The flags mKeying,
 * mDragging and mSeeking are set while the user is seeking, and setProgress does nothing while any
 * of them is set, so playback updates do not fight the user. setSeekBar must be called first,
 * because nearly every path uses mSeekBar.
 */
package com.prisazo.picbook.video.control;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivetor.dr.library_videoview.control.TagRunnable;

import java.util.Objects;

import com.brivetor.dr.library_videoview.util.TimeUtil;

public class SeekBarController {

    private static final String TAG = "SeekBarController";
    /**
     * True between touch start and touch stop on the bar.
     */
    private boolean mDragging;
    private TextView tv_allTime;
    private TextView tv_currentTime;
    private SeekBar mSeekBar;
    /**
     * True from a D-pad key down until its key up.
     */
    private boolean mKeying;
    /**
     * True from a key-driven seek being scheduled until mSeekToRunnable runs.
     */
    private boolean mSeeking;
    /**
     * Counts repeat steps during a key hold. If it is above zero, endForward treats the press as a
     * hold, not a tap.
     */
    private int mKeyingCount;
    private TimeUtil timeUtil = new TimeUtil();
    private TextView tv_seekTime;
    private com.brivetor.dr.library_videoview.audio.AudioPlayer mAudioPlay;
    private Rect seekBarRect;

    private final View.OnKeyListener mSeekBarOnKeyListener = (v, keyCode, event) -> onSeekBarKey(event);

    /**
     * The tag holds the key code. Each run moves the bar by max/100 (1000 units) toward 0 or max,
     * clamps there, and reposts itself every 100 ms until mKeying is cleared.
     */
    private TagRunnable mForwardRunnable = new TagRunnable() {

        @Override
        public void run() {
            if (!mKeying) return;
            mKeyingCount++;
            int progress = 0;
            if ((int) getTag() == KeyEvent.KEYCODE_DPAD_LEFT) {
                progress = mSeekBar.getProgress() - mSeekBar.getMax() / 100;
                if (progress < 0) {
                    progress = 0;
                }
            } else {
                progress = mSeekBar.getProgress() + mSeekBar.getMax() / 100;
                if (progress > mSeekBar.getMax()) {
                    progress = mSeekBar.getMax();
                }
            }
            Log.i(TAG, "run:progress=  " + progress);
            mSeekBar.setProgress(progress);
            mSeekBar.postDelayed(this, 100);
        }
    };

    private final TagRunnable mHideTextViewRunnable = new TagRunnable() {

        @Override
        public void run() {
            if (tv_seekTime != null && tv_seekTime.getVisibility() != View.GONE) {
                tv_seekTime.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The tag holds the target position in milliseconds. mSeeking is cleared before setProgress,
     * otherwise that refresh would return immediately.
     */
    private final TagRunnable mSeekToRunnable = new TagRunnable() {

        @Override
        public void run() {
            if (mAudioPlay != null) {
                Log.i(TAG, "run: pro" + (int) getTag());
                mAudioPlay.seekTo((int) getTag());
                mSeeking = false;
                setProgress();
            }
        }
    };

    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic updates from setProgress are ignored. Key-driven changes are not
            // fromUser either, so mKeying is what lets them update the label.
            if (!fromUser && !mKeying) {
                return;
            }
            updateTimeText(progress);
            mSeekBar.removeCallbacks(mHideTextViewRunnable);
            // Each change restarts the countdown, so the label hides 1 s after the last change.
            mSeekBar.postDelayed(mHideTextViewRunnable, 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStartTrackingTouch: ");
            mDragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mDragging = false;
            if (mAudioPlay != null) {
                // The long cast keeps the product from overflowing. For example, a duration of
                // 200000 ms and progress 50000 of 100000 gives a seek to 100000 ms.
                int progress = (int) ((long) mAudioPlay.getDuration() * seekBar.getProgress() / mSeekBar.getMax());
                Log.i(TAG, "onStopTrackingTouch: " + progress);
                mAudioPlay.seekTo(progress);
            }
            // mDragging is already cleared, so this refresh takes effect.
            setProgress();
        }
    };

    // 更新下面的文字
    private void updateTimeText(int progress) {
        if (tv_seekTime != null) {
            int duration = mAudioPlay.getDuration();
            long newposition = ((long) duration * progress) / mSeekBar.getMax();
            if (tv_seekTime.getVisibility() != View.VISIBLE) tv_seekTime.setVisibility(View.VISIBLE);
            tv_seekTime.setText(timeUtil.format((int) newposition));
            // The bar's screen rectangle is measured only on first use and cached, so later layout
            // moves are not picked up.
            if (seekBarRect == null) {
                seekBarRect = new Rect();
                mSeekBar.getGlobalVisibleRect(seekBarRect);  // 获取seekbar控件的范围
            }
            int width = mSeekBar.getProgressDrawable().getBounds().width();
            int measuredWidth = tv_seekTime.getWidth();
            // Centres the label over the thumb. For example, a drawable width of 1000 px and
            // progress 50000 gives 500 px, plus the bar's and drawable's left offsets, minus half
            // the label's width.
            float tranX = width * progress / mSeekBar.getMax() + seekBarRect.left + mSeekBar.getProgressDrawable().getBounds().left - measuredWidth / 2;
            tv_seekTime.setTranslationX(tranX);
        }
    }

    // 左右键快进快退
    public boolean onSeekBarKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (!(keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return false;
        }
        // Any action other than ACTION_DOWN, including ACTION_UP, goes to endForward.
        return event.getAction() == KeyEvent.ACTION_DOWN ? startForward(event.getKeyCode()) : endForward(event.getKeyCode());
    }

    private boolean startForward(int keyCode) {
        if (!(keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) return false;
        if (mAudioPlay == null) return false;
        // Repeated down events while the key is held are consumed here without restarting the
        // stepping.
        if (mKeying) return true;
        mKeying = true;
        mSeekBar.removeCallbacks(mSeekToRunnable);
        mSeekBar.removeCallbacks(mForwardRunnable);
        mForwardRunnable.setTag(keyCode);
        // The 300 ms delay separates a tap, which ends before any step runs, from a hold.
        mSeekBar.postDelayed(mForwardRunnable, 300);
        return true;
    }

    // 关闭快进快退功能
    private boolean endForward(int keyCode) {
        int progress;
        if (!(keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) return false;
        if (mAudioPlay == null) return false;
        mSeekBar.removeCallbacks(mForwardRunnable);
        mSeekBar.removeCallbacks(mSeekToRunnable);
        int duration = mAudioPlay.getDuration();
        // After a hold the bar already shows the target. A tap converts 10 s into bar units: with
        // a duration of 200000 ms, 100000*10000/200000 = 5000. A zero duration gives 0, which is
        // forced to one unit.
        if (mKeyingCount > 0) {
            progress = mSeekBar.getProgress();
        } else {
            // a short press moves by 10 seconds, at least one step
            long newPosition = duration > 0 ? (mSeekBar.getMax() * 10000L / duration) : 0;
            int forwardPostion = (int) newPosition;
            if (forwardPostion == 0) forwardPostion = 1;
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                progress = mSeekBar.getProgress() - forwardPostion;
            } else {
                progress = mSeekBar.getProgress() + forwardPostion;
            }
        }
        // A result outside 0..max, such as a left tap near the start, schedules no seek, but the
        // key state is still reset below.
        if (progress >= 0 && progress <= mSeekBar.getMax()) {
            Log.i(TAG, "endForward:progress=  " + progress);
            mSeekBar.setProgress(progress);
            // Converts bar units back to milliseconds. For example, 55000 of 100000 with a
            // duration of 200000 gives 110000 ms.
            int pro = (int) ((long) duration * progress / mSeekBar.getMax());
            mSeekToRunnable.setTag(pro);
            mSeeking = true;
            // Both startForward and endForward cancel any pending seek, so quick taps accumulate
            // on the bar and only the last one seeks.
            mSeekBar.postDelayed(mSeekToRunnable, 300);
        }
        mKeyingCount = 0;
        mKeying = false;
        return true;
    }

    public void setAudioPlay(com.brivetor.dr.library_videoview.audio.AudioPlayer mAudioPlay) {
        this.mAudioPlay = mAudioPlay;
    }

    public int setProgress() {
        // Returns 0 while the user is seeking, the same value as a real position of 0.
        if (mAudioPlay == null || mKeying || mDragging || mSeeking) {// 操作滑动条
            return 0;
        }
        if (mSeekBar.getVisibility() != View.VISIBLE) return 0;

        int position = mAudioPlay.getCurrentPosition();
        int duration = mAudioPlay.getDuration();

        if (duration > 0) {
            // For example, position 30000 and duration 120000 give 25000 on the 100000 scale.
            long pos = (long) mSeekBar.getMax() * position / duration;
            mSeekBar.setProgress((int) pos);
            final int percent = mAudioPlay.getBufferPercentage();
            // The buffer percentage is scaled by max/100. For example, 40% becomes 40000.
            mSeekBar.setSecondaryProgress(percent * (mSeekBar.getMax() / 100));
        }
        if (tv_allTime != null) {
            tv_allTime.setText(getTime(duration));
        }
        if (tv_currentTime != null) {
            tv_currentTime.setText(getTime(position));
        }
        return position;
    }

    private String getTime(int position) {
        // Zero or negative times are shown as "00:00".
        return position > 0 ? timeUtil.format(position) : "00:00";
    }

    public void setSeekBar(SeekBar seekBar) {
        mSeekBar = Objects.requireNonNull(seekBar, "seekBar is null");
        // The conversions in this class all read getMax, so they follow this value.
        mSeekBar.setMax(100000);
        mSeekBar.setOnKeyListener(mSeekBarOnKeyListener);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    public void setTimeTextView(TextView tvTime, TextView tvAllTime, TextView tvSeekTime) {
        tv_currentTime = tvTime;
        tv_allTime = tvAllTime;
        tv_seekTime = tvSeekTime;
    }
}
