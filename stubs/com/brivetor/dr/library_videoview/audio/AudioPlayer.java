/* Stand-in for the maker's player library: AudioPlayer, the app's audio player. It plays through
 * PlayerManager, binds DrMediaService and hands its binder to the MediaServiceCallback, and tells
 * its PlayStateListener when playback starts and stops. */
package com.brivetor.dr.library_videoview.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brivetor.dr.library_videoview.callback.MediaServiceCallback;
import com.brivetor.dr.library_videoview.manager.PlayerManager;
import com.brivetor.dr.library_videoview.options.PlayerOptions;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.brivetor.dr.library_videoview.view.PlayStateListener;

public class AudioPlayer extends PlayerManager {

    private final PlayerOptions options;
    private PlayStateListener playStateListener;

    public AudioPlayer(Context context, PlayerOptions options, MediaServiceCallback serviceCallback) {
        this.options = options;
        Context app = context.getApplicationContext();
        app.bindService(new Intent(app, DrMediaService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (serviceCallback != null) {
                    serviceCallback.init(service instanceof DrMediaService.MediaBinder
                            ? (DrMediaService.MediaBinder) service : null);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public void setPlayAndPauseListener(PlayStateListener listener) {
        playStateListener = listener;
    }

    /** Whether the user has asked to play, even while the source is still loading. */
    public boolean isPlayingUserUI() {
        return targetState == STATE_PLAYING;
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        if (options != null && options.isAutoPlay()) {
            start();
        }
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        if (playStateListener != null) {
            playStateListener.onPlayState(playing ? PlayStateListener.STATE_PLAYING : PlayStateListener.STATE_PAUSED);
        }
    }
}
