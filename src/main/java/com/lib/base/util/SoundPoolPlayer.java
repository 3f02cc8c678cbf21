package com.lib.base.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one short raw sound at a time and tells the completion listener when it has ended. A sound
 * that can't be played counts as ended, so a caller waiting for it goes on.
 */
public class SoundPoolPlayer {

    private static SoundPoolPlayer sInstance;

    private MediaPlayer mPlayer;
    private MediaPlayer.OnCompletionListener mListener;

    public static synchronized SoundPoolPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new SoundPoolPlayer();
        }
        return sInstance;
    }

    /**
     * Replaces the listener; null removes it.
     */
    public void setOnCompletionListener2(MediaPlayer.OnCompletionListener listener) {
        mListener = listener;
    }

    /**
     * Stops the sound still playing and starts the raw resource.
     */
    public void playRaw(int rawId) {
        stop();
        MediaPlayer player = null;
        try {
            // ActivityThread is hidden from the public SDK, so the running Application is had by name.
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            player = MediaPlayer.create(application, rawId);
        } catch (ReflectiveOperationException e) {
        }
        if (player == null) {
            new Handler(Looper.getMainLooper()).post(() -> onEnd(null));
            return;
        }
        mPlayer = player;
        player.setOnCompletionListener(this::onEnd);
        player.setOnErrorListener((mp, what, extra) -> {
            onEnd(mp);
            return true;
        });
        player.start();
    }

    /**
     * Stops the sound and drops the listener. The caller passes itself, or null.
     */
    public void destroy(MediaPlayer.OnCompletionListener caller) {
        if (caller != null && caller != mListener) {
            return;
        }
        mListener = null;
        stop();
    }

    private void onEnd(MediaPlayer mp) {
        // only the current sound (or the failed one, null, while none plays) is reported
        if (mp != mPlayer) {
            return;
        }
        stop();
        MediaPlayer.OnCompletionListener listener = mListener;
        if (listener != null) {
            listener.onCompletion(mp);
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
