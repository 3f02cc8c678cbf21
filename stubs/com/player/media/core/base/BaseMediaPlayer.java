/* Stand-in for the maker's media base BaseMediaPlayer: the common type of a media engine, with
 * MediaPlayer's methods for the engine to implement and notify methods through which the engine
 * reports to the Listener its owner sets. */
package com.player.media.core.base;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public abstract class BaseMediaPlayer {

    /** What an engine reports; every method does nothing unless overridden. */
    public interface Listener {
        default void onPrepared(BaseMediaPlayer mp) {
        }

        default void onCompletion(BaseMediaPlayer mp) {
        }

        default void onBufferingUpdate(BaseMediaPlayer mp, int percent) {
        }

        default void onSeekComplete(BaseMediaPlayer mp) {
        }

        default void onError(BaseMediaPlayer mp, int what, int extra) {
        }

        default void onInfo(BaseMediaPlayer mp, int what, int extra) {
        }

        default void onVideoSizeChanged(BaseMediaPlayer mp, int width, int height) {
        }
    }

    private Listener listener = new Listener() {
    };

    public void setListener(Listener listener) {
        this.listener = listener != null ? listener : new Listener() {
        };
    }

    protected void notifyOnPrepared() {
        listener.onPrepared(this);
    }

    protected void notifyOnCompletion() {
        listener.onCompletion(this);
    }

    protected void notifyOnBufferingUpdate(int percent) {
        listener.onBufferingUpdate(this, percent);
    }

    protected void notifyOnSeekComplete() {
        listener.onSeekComplete(this);
    }

    protected void notifyOnError(int what, int extra) {
        listener.onError(this, what, extra);
    }

    protected void notifyOnInfo(int what, int extra) {
        listener.onInfo(this, what, extra);
    }

    protected void notifyOnVideoSizeChanged(int width, int height) {
        listener.onVideoSizeChanged(this, width, height);
    }

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract boolean isLooping();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void prepare();

    public abstract void prepareAsync();

    public abstract void release();

    public abstract void reset();

    public abstract void seekTo(int msec);

    public abstract void setDataSource(String path);

    public abstract void setDataSource(Context context, Uri uri) throws IOException;

    public abstract void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException;

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setScreenOnWhilePlaying(boolean screenOn);

    public abstract void start();

    public abstract void stop();
}
