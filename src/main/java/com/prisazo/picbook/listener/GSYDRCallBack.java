/*
 * Video player callback that hands every event to the GSYSampleCallBack superclass first, then
 * writes an info-level log entry naming the event. The superclass behaviour is kept unchanged, and
 * logging is the only addition. onPlayError is the only override that puts the url in its message.
 * The other overrides ignore both the url and the extra objects.
 */
package com.prisazo.picbook.listener;

import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class GSYDRCallBack extends GSYSampleCallBack {
    /**
     * Log tag shared by every override, so all player events can be filtered together.
     */
    private static final String TAG = "GSYDRCallBack";

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // Each override calls super before logging, so any work the superclass does runs first.
        super.onAutoComplete(url, objects);
        Log.i(TAG, "onAutoComplete: ");
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        super.onClickBlank(url, objects);
        Log.i(TAG, "onClickBlank: ");
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        super.onClickBlankFullscreen(url, objects);
        Log.i(TAG, "onClickBlankFullscreen: ");
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        Log.i(TAG, "onClickResume: ");
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        super.onClickResumeFullscreen(url, objects);
        Log.i(TAG, "onClickResumeFullscreen: ");
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
        super.onClickSeekbar(url, objects);
        Log.i(TAG, "onClickSeekbar: ");
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
        super.onClickSeekbarFullscreen(url, objects);
        Log.i(TAG, "onClickSeekbarFullscreen: ");
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
        Log.i(TAG, "onClickStartError: ");
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        Log.i(TAG, "onClickStartIcon: ");
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
        super.onClickStartThumb(url, objects);
        Log.i(TAG, "onClickStartThumb: ");
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        Log.i(TAG, "onClickStop: ");
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        super.onClickStopFullscreen(url, objects);
        Log.i(TAG, "onClickStopFullscreen: ");
    }

    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
        Log.i(TAG, "onComplete: ");
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        Log.i(TAG, "onEnterFullscreen: ");
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        super.onEnterSmallWidget(url, objects);
        Log.i(TAG, "onEnterSmallWidget: ");
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        // The url is included so that the failing source shows up in the log.
        Log.i(TAG, "onPlayError: " + url);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        Log.i(TAG, "onPrepared: ");
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        Log.i(TAG, "onQuitFullscreen: ");
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        super.onQuitSmallWidget(url, objects);
        Log.i(TAG, "onQuitSmallWidget: ");
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        Log.i(TAG, "onStartPrepared: ");
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        super.onTouchScreenSeekLight(url, objects);
        Log.i(TAG, "onTouchScreenSeekLight: ");
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        super.onTouchScreenSeekPosition(url, objects);
        Log.i(TAG, "onTouchScreenSeekPosition: ");
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        super.onTouchScreenSeekVolume(url, objects);
        Log.i(TAG, "onTouchScreenSeekVolume: ");
    }
}
