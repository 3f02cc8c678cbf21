/* Stand-in for the Aliyun player SDK's AliPlayer: the player, driven by android.media.MediaPlayer
 * (the Aliyun engine and renderer are not rebuilt). prepare() prepares in the background; with
 * auto play the source starts once prepared. While playing it reports the play position and the
 * buffered position as info every half second, as the SDK does. */
package com.aliyun.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {

    private static final int INFO_INTERVAL = 500;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private boolean prepared;
    private int bufferPercent;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;

    private final Runnable infoTask = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                // The SDK reports the buffered position itself; here it is estimated from
                // MediaPlayer's percent, so 40 percent of a 60000 ms video gives 24000.
                info(InfoCode.BufferedPosition, (long) mediaPlayer.getDuration() * bufferPercent / 100);
                handler.postDelayed(this, INFO_INTERVAL);
            }
        }
    };

    AliPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            error(what, extra);
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            // Loading begin and end come only from MediaPlayer's buffering info, and
            // onLoadingProgress is never called here, whereas the SDK reports loading percent and
            // speed through it.
            if (onLoadingStatusListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                onLoadingStatusListener.onLoadingBegin();
            } else if (onLoadingStatusListener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                onLoadingStatusListener.onLoadingEnd();
            }
            return false;
        });
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void error(int what, int extra) {
        prepared = false;
        if (onErrorListener != null) {
            // Every MediaPlayer error is mapped to only these two codes, with MediaPlayer's own
            // codes carried as message and extra; the SDK reports a wider set of error codes.
            ErrorCode code = what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? ErrorCode.ERROR_SERVER_DIED : ErrorCode.ERROR_UNKNOWN;
            onErrorListener.onError(new ErrorInfo(code, "media error " + what, String.valueOf(extra)));
        }
    }

    public void setDataSource(UrlSource source) {
        prepared = false;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(source.getUri());
        } catch (Exception e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
            handler.removeCallbacks(infoTask);
            handler.post(infoTask);
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        prepared = false;
        handler.removeCallbacks(infoTask);
        mediaPlayer.release();
    }

    public void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    public boolean isLoop() {
        return mediaPlayer.isLooping();
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
    }
}
