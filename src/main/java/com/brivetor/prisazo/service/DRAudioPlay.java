/*
 * An audio player that never seeks earlier than defaultProgress: both the immediate seek and the
 * seek applied after preparation raise any target at or below it to that value.
 */
package com.brivetor.prisazo.service;

import android.content.Context;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.options.PlayerOptions;
import com.brivetor.dr.library_videoview.callback.MediaServiceCallback;

public class DRAudioPlay extends AudioPlayer {

    public int defaultProgress = 5000;//默认跳转进度 5秒

    public DRAudioPlay(Context context, PlayerOptions options, MediaServiceCallback serviceCallback) {
        super(context, options, serviceCallback);
    }

    @Override
    public void seekTo(int progress) {
        // A request for 0 or 3000 ms becomes 5000, while 8000 passes through; changing
        // defaultProgress affects both overrides.
        if (progress <= defaultProgress) {
            progress = defaultProgress;
        }
        super.seekTo(progress);
    }

    @Override
    public void setSeekWhenPrepared(int progress) {
        if (progress <= defaultProgress) {
            progress = defaultProgress;
        }
        super.setSeekWhenPrepared(progress);
    }
}
