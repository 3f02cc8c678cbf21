/*
 * Each override forwards to GSYSampleCallBack first and then writes one info line under this tag.
 * Only onPlayError includes the URL.
 */
package com.brivetor.prisazo.callback;

import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Logs the player events the video screen follows, after the superclass has handled them.
 */
public class GSYDRCallBack extends GSYSampleCallBack {
    private static final String TAG = "GSYDRCallBack";

    @Override
    public void onPrepared(String url, Object... objects) {
        // Calling super first keeps whatever the sample callback does for the event; the override
        // adds only the log line.
        super.onPrepared(url, objects);
        Log.i(TAG, "onPrepared: ");
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Log.i(TAG, "onAutoComplete: ");
    }

    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
        Log.i(TAG, "onComplete: ");
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        Log.i(TAG, "onClickStop: ");
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        Log.i(TAG, "onClickResume: ");
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        Log.i(TAG, "onQuitFullscreen: ");
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The failing URL is logged so a play error can be matched to its resource.
        super.onPlayError(url, objects);
        Log.i(TAG, "onPlayError: " + url);
    }
}
