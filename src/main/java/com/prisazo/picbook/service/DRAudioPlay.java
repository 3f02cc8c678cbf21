/*
 * Audio player subclass that applies a 5000 ms floor to both immediate and deferred seek targets
 * before handing them to AudioPlayer.
 */
package com.prisazo.picbook.service;

import android.content.Context;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.callback.MediaServiceCallback;
import com.brivetor.dr.library_videoview.options.PlayerOptions;

/**
 * Audio player that never seeks to a position below the default progress.
 */
public class DRAudioPlay extends AudioPlayer {
    /**
     * Floor in milliseconds: a request at or below it becomes exactly this value, so 0 or 5000
     * both go to 5000 while 7000 stays 7000.
     */
    private int defaultProgress = 5000;

    public DRAudioPlay(Context mContext, PlayerOptions stateListener, MediaServiceCallback audioListener) {
        super(mContext, stateListener, audioListener);
    }

    @Override
    public void seekTo(int msec) {
        if (msec <= defaultProgress) {
            msec = defaultProgress;
        }
        super.seekTo(msec);
    }
    /**
     * Same floor for a seek stored until the player is prepared, so both seek paths obey it.
     */
    @Override
    public void setSeekWhenPrepared(int msec) {
        if (msec <= defaultProgress) {
            msec = defaultProgress;
        }
        super.setSeekWhenPrepared(msec);
    }
}
