/* Stand-in for the maker's player library: PlayerManager, the player state machine around one
 * media engine (an IPlayer, by default AndroidPlayer on android.media.MediaPlayer). A start or
 * seek asked for before the source is prepared is carried out once it is. */
package com.brivetor.dr.library_videoview.manager;

import android.util.Log;

import com.brivetor.dr.library_videoview.media.android.AndroidPlayer;
import com.brivetor.dr.library_videoview.player.IPlayer;
import com.brivetor.dr.library_videoview.view.VideoViewCallback;

public class PlayerManager {

    public interface OnCompletionListener {
        void onCompletion(PlayerManager mp);
    }

    public interface OnInfoListener {
        boolean onInfo(PlayerManager mp, int what, int extra);
    }

    private static final String TAG = "PlayerManager";
    protected static final int STATE_ERROR = -1;
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PREPARING = 1;
    protected static final int STATE_PREPARED = 2;
    protected static final int STATE_PLAYING = 3;
    protected static final int STATE_PAUSED = 4;
    protected static final int STATE_COMPLETED = 5;

    private IPlayer player;
    private VideoViewCallback mediaFactory;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    protected int currentState = STATE_IDLE;
    /** The state the user asked for; reached once the source allows it. */
    protected int targetState = STATE_IDLE;
    private int seekWhenPrepared;
    private int bufferPercentage;
    private boolean playing;

    public void setIMediaPlayerListener(VideoViewCallback mediaFactory) {
        this.mediaFactory = mediaFactory;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    /** Drops the current source and starts preparing the new one. */
    public void setVideoPath(String path) {
        if (player != null) {
            player.release();
        }
        seekWhenPrepared = 0;
        bufferPercentage = 0;
        IPlayer engine = mediaFactory != null ? mediaFactory.createOtherMedia() : null;
        player = engine != null ? engine : new AndroidPlayer();
        player.setListener(new EngineListener(player));
        currentState = STATE_PREPARING;
        if (targetState != STATE_PLAYING) {
            targetState = STATE_PREPARED;
        }
        updatePlaying();
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + path, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    public void start() {
        if (inPlaybackState()) {
            player.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
        updatePlaying();
    }

    public void pause() {
        if (inPlaybackState() && player.isPlaying()) {
            player.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
        updatePlaying();
    }

    public void seekTo(int msec) {
        if (inPlaybackState()) {
            player.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void setSeekWhenPrepared(int msec) {
        seekTo(msec);
    }

    public boolean isPlaying() {
        return inPlaybackState() && player.isPlaying();
    }

    public boolean isPause() {
        return currentState == STATE_PAUSED;
    }

    public int getCurrentPosition() {
        return inPlaybackState() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return inPlaybackState() ? player.getDuration() : 0;
    }

    public int getBufferPercentage() {
        return player != null ? bufferPercentage : 0;
    }

    private boolean inPlaybackState() {
        return player != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    /** Reports a change between playing and not playing to onPlayStateChanged. */
    private void updatePlaying() {
        boolean now = isPlaying();
        if (now != playing) {
            playing = now;
            onPlayStateChanged(now);
        }
    }

    /** Called when playback starts or stops; for subclasses. */
    protected void onPlayStateChanged(boolean playing) {
    }

    /** Events of one engine; those of an engine already replaced are ignored. */
    private final class EngineListener implements IPlayer.Listener {

        private final IPlayer engine;

        EngineListener(IPlayer engine) {
            this.engine = engine;
        }

        @Override
        public void onPrepared() {
            if (engine != player) {
                return;
            }
            currentState = STATE_PREPARED;
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        }

        @Override
        public void onCompletion() {
            if (engine != player) {
                return;
            }
            currentState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            updatePlaying();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(PlayerManager.this);
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (engine != player) {
                return;
            }
            Log.w(TAG, "play error " + what + "/" + extra);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            updatePlaying();
        }

        @Override
        public void onInfo(int what, int extra) {
            if (engine == player && onInfoListener != null) {
                onInfoListener.onInfo(PlayerManager.this, what, extra);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (engine == player) {
                bufferPercentage = percent;
            }
        }
    }
}
