/*
 * Keeps a SeekBar in step with an AudioPlayer and turns touch drags and D-pad left/right presses
 * into seeks. setSeekBar fixes the range at 100000, and every position maps to milliseconds as
 * duration * progress / max. The flags mKeying, mDragging and mSeeking make setProgress skip its
 * periodic refresh while the user is moving the bar or a seek is still pending, so the bar does
 * not jump back. Holding a key steps the bar through mForwardRunnable, and releasing it commits
 * the seek through mSeekToRunnable after 300 ms. setSeekBar must run before any key or refresh
 * method, because they use mSeekBar directly.
 */
package com.brivetor.prisazo.video.control;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.control.TagRunnable;
import com.brivetor.dr.library_videoview.util.TimeUtil;

public class SeekBarController {

	public AudioPlayer mAudioPlay;
	public static final String TAG = "SeekBarController";
	public SeekBar mSeekBar;
	public boolean mKeying;
	public int mKeyingCount;
	public boolean mDragging;
	public boolean mSeeking;

	public TextView tv_currentTime, tv_allTime, tv_seekTime;
	public TimeUtil timeUtil = new TimeUtil();
	public Rect seekBarRect;

	/**
	 * @param keyCode
	 * @return true :event is consumed
	 */
	private boolean endForward(int keyCode) {
		if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT
				&& keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)
			return false;
		if (mAudioPlay == null)
			return false;
		// Stops the hold-stepping and any earlier pending seek, so only the seek computed here can
		// run.
		mSeekBar.removeCallbacks(mForwardRunnable);
		mSeekBar.removeCallbacks(mSeekToRunnable);
		mSeeking = false;
		int duration = mAudioPlay.getDuration();
		// With no known duration the key is still consumed, but the hold state is reset and no
		// seek happens.
		if (duration <= 0) {
			mKeyingCount = 0;
			mKeying = false;
			return true;
		}
		int progress = 0;
		// If the runnable has stepped at least once, the key was held, so the current bar position
		// is committed. Otherwise a short press moves the bar one step.
		if (mKeyingCount > 0) {
			progress = mSeekBar.getProgress();
		} else {
			// One step is 10 seconds in bar units. Example: with a duration of 200000 ms and a max
			// of 100000, the step is 10000 * 100000 / 200000 = 5000. Durations longer than 10000 *
			// max give 0, which is raised to 1.
			int keyDistance = (int) (10000L * mSeekBar.getMax() / duration);
			if (keyDistance == 0)
				keyDistance = 1;
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				progress = mSeekBar.getProgress() - keyDistance;
			else
				progress = mSeekBar.getProgress() + keyDistance;
		}
		// A short press that would pass either end is ignored rather than clamped.
		if (progress >= 0 && progress <= mSeekBar.getMax()) {
			Log.i(TAG, "endForward:progress=  " + progress);
			mSeekBar.setProgress(progress);
			// Example: a progress of 55000 on a 200000 ms track gives 110000 ms. mSeeking stays
			// true until the delayed seek runs.
			int position = (int) ((long) duration * progress / mSeekBar.getMax());
			mSeekToRunnable.setTag(position);
			mSeeking = true;
			mSeekBar.postDelayed(mSeekToRunnable, 300);
		}

		mKeyingCount = 0;
		mKeying = false;
		return true;
	}

	private String getTime(int time) {
		return time > 0 ? timeUtil.format(time) : "00:00";
	}

	/**
	 * @param keyCode
	 * @return true :event is consumed
	 */
	private boolean startForward(int keyCode) {
		if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT
				&& keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)
			return false;
		if (mAudioPlay == null)
			return false;
		// Key repeat sends further ACTION_DOWN events while the key is held; they are consumed
		// without restarting the 300 ms delay.
		if (mKeying) {
			return true;
		}
		mKeying = true;
		mSeekBar.removeCallbacks(mSeekToRunnable);
		mSeekBar.removeCallbacks(mForwardRunnable);
		// The tag carries the direction for mForwardRunnable.
		mForwardRunnable.setTag(keyCode);
		mSeekBar.postDelayed(mForwardRunnable, 300);
		return true;
	}

	private void updateTimeText(int progress) {
		if (tv_seekTime == null)
			return;
		// Uses the same progress-to-milliseconds mapping as the seeks.
		int position = (int) ((long) mAudioPlay.getDuration() * progress / mSeekBar
				.getMax());
		if (tv_seekTime.getVisibility() != View.VISIBLE)
			tv_seekTime.setVisibility(View.VISIBLE);
		tv_seekTime.setText(timeUtil.format(position));
		// The bar's on-screen rectangle is measured once and cached, so a later layout shift is
		// not picked up.
		if (seekBarRect == null) {
			seekBarRect = new Rect();
			mSeekBar.getGlobalVisibleRect(seekBarRect);
		}
		int progressWidth = mSeekBar.getProgressDrawable().getBounds().width();
		int textWidth = tv_seekTime.getWidth();
		// Centers the label over the thumb: the thumb's offset within the progress drawable, plus
		// the bar's screen left and the drawable's left inset, minus half the label width.
		int progressThumb = progressWidth * progress / mSeekBar.getMax()
				+ seekBarRect.left
				+ mSeekBar.getProgressDrawable().getBounds().left - textWidth
				/ 2;
		tv_seekTime.setTranslationX(progressThumb);

	}

	public boolean onSeekBarKey(KeyEvent event) {
		int code = event.getKeyCode();
		if (code != KeyEvent.KEYCODE_DPAD_LEFT
				&& code != KeyEvent.KEYCODE_DPAD_RIGHT)
			return false;
		// ACTION_DOWN starts stepping; every other action for these keys ends it.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			return startForward(event.getKeyCode());
		} else
			return endForward(event.getKeyCode());
	}

	public void setAudioPlay(AudioPlayer audioPlay) {
		mAudioPlay = audioPlay;
	}

	/**
	 * Returns 0 when the refresh is skipped; otherwise it returns the current position in
	 * milliseconds. Example: 30000 ms into a 120000 ms track sets progress to 100000 * 30000 /
	 * 120000 = 25000.
	 */
	public int setProgress() {
		if (mAudioPlay == null || mKeying || mDragging || mSeeking)
			return 0;
		if (mSeekBar.getVisibility() != View.VISIBLE) {
			return 0;
		}

		int currentPosition = mAudioPlay.getCurrentPosition();
		int duration = mAudioPlay.getDuration();
		if (duration > 0) {
			long pos = (long) mSeekBar.getMax() * currentPosition / duration;
			mSeekBar.setProgress((int) pos);
			// buffer percentage (0-100) scaled to the seek bar's range
			mSeekBar.setSecondaryProgress(mAudioPlay.getBufferPercentage() * (mSeekBar.getMax() / 100));
		}
		if (tv_allTime != null)
			tv_allTime.setText(getTime(duration));
		if (tv_currentTime != null)
			tv_currentTime.setText(getTime(currentPosition));

		return currentPosition;
	}

	public void setSeekBar(SeekBar seekBar) {
		if (seekBar == null)
			throw new NullPointerException("seekBar is null");
		mSeekBar = seekBar;
		// Every progress-to-time conversion in this class depends on this range.
		mSeekBar.setMax(100000);
		mSeekBar.setOnKeyListener(mSeekBarOnKeyListener);
		mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
	}

	public void setTimeTextView(TextView mCurrentTime, TextView mAllTime,
			TextView mSeekTime) {
		tv_currentTime = mCurrentTime;
		tv_allTime = mAllTime;
		tv_seekTime = mSeekTime;
	}

	public final View.OnKeyListener mSeekBarOnKeyListener = (v, keyCode, event) -> {
        return onSeekBarKey(event);
    };

	public TagRunnable mForwardRunnable = new TagRunnable() {

		@Override
		public void run() {
			// While the key is held, the runnable moves the bar one percent (max / 100 = 1000
			// units) every 100 ms, clamped to 0..max, and reposts itself. endForward stops it by
			// removing the callback and reading mKeyingCount.
			if (mKeying) {
				mKeyingCount++;
				int progress;
				if ((Integer) getTag() == KeyEvent.KEYCODE_DPAD_LEFT) {
					progress = mSeekBar.getProgress()
							- mSeekBar.getMax() / 100;
					if (progress < 0)
						progress = 0;
				} else {
					progress = mSeekBar.getProgress()
							+ mSeekBar.getMax() / 100;
					if (progress > mSeekBar.getMax())
						progress = mSeekBar.getMax();
				}
				Log.i(TAG, "run:progress=  " + progress);

				mSeekBar.setProgress(progress);
				mSeekBar.postDelayed(this, 100);
			}
		}
	};

	public final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar bar, int progress,
				boolean fromuser) {
			// Only user drags and key stepping show the label; programmatic refreshes from
			// setProgress do not.
			if (!fromuser && !mKeying)
				return;
			updateTimeText(progress);
			mSeekBar.removeCallbacks(mHideTextViewRunnable);
			// Each change pushes the hiding back, so the label disappears 1 s after the last
			// movement.
			mSeekBar.postDelayed(mHideTextViewRunnable, 1000);

		}

		@Override
		public void onStartTrackingTouch(SeekBar bar) {

			Log.i(TAG, "onStartTrackingTouch: ");
			mDragging = true;
		}

		@Override
		public void onStopTrackingTouch(SeekBar bar) {
			// The drag flag is cleared before the refresh, so setProgress is not skipped and reads
			// the new position.
			mDragging = false;
			if (mAudioPlay != null) {
				int position = (int) ((long) mAudioPlay.getDuration()
						* bar.getProgress() / mSeekBar.getMax());
				Log.i(TAG, "onStopTrackingTouch: " + position);
				mAudioPlay.seekTo(position);
			}
			setProgress();
		}
	};

	public final TagRunnable mHideTextViewRunnable = new TagRunnable() {

		@Override
		public void run() {
			if (tv_seekTime != null && tv_seekTime.getVisibility() != View.GONE)
				tv_seekTime.setVisibility(View.GONE);

		}
	};

	public final TagRunnable mSeekToRunnable = new TagRunnable() {

		@Override
		public void run() {
			if (mAudioPlay != null) {
				Log.i(TAG, "run: pro" + (Integer) getTag());
				mAudioPlay.seekTo((Integer) getTag());
				// mSeeking is cleared before setProgress, because that method does nothing while a
				// seek is pending.
				mSeeking = false;
				setProgress();
			}
		}
	};

}
