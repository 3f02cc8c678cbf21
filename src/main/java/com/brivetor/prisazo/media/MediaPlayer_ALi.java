/*
 * Adapts an AliPlayer to the BaseMediaPlayer interface, so callers written for that interface can
 * drive the Ali SDK. Most control calls forward directly to the player and are skipped when it is
 * null. State the SDK delivers as events is cached in fields instead: the current and buffered
 * positions come from info events, and the playing flag is kept locally. Setting a data source by
 * any overload registers every event listener, turns on auto-play and hands the player a
 * UrlSource. Player events are then turned into the base class's notify callbacks.
 */
package com.brivetor.prisazo.media;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.player.media.core.base.BaseMediaPlayer;

import java.io.IOException;
import java.util.Map;

public class MediaPlayer_ALi extends BaseMediaPlayer
{
    public String TAG = "ALiMediaPlayer";
    public AliPlayer mAliPlayer;
    /**
     * Set only by start() and cleared by stop, reset, release and completion; the player's own
     * state changes do not update it.
     */
    public boolean isPlaying;// 是否播放了
    /**
     * Updated from CurrentPosition info events in setOnInfoListener and reset to 0 when playback
     * completes.
     */
    public long mCurrentPosition;
    /**
     * Last BufferedPosition info value, in the same units as getDuration; also reported as a
     * percent through notifyOnBufferingUpdate.
     */
    public long mBufferedPosition;
    public long mExtraValue;

    public static final String REGION = "cn-shanghai";
    public static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    public static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    public MediaPlayer_ALi(Context context)
    {
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    public AliPlayer getAliPlayer()
    {
        return mAliPlayer;
    }

    @Override
    public int getCurrentPosition()
    {
        // Returns the cached value from the last position event rather than asking the player, so
        // it only moves as info events arrive.
        return (int) mCurrentPosition;
    }

    @Override
    public int getDuration()
    {
        if (mAliPlayer != null)
        {
            // The player's duration is a long and is narrowed to int for the interface.
            return (int) mAliPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getVideoHeight()
    {
        return mAliPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth()
    {
        if (mAliPlayer != null)
        {
            return mAliPlayer.getVideoWidth();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public boolean isLooping()
    {
        if (mAliPlayer != null)
        {
            return mAliPlayer.isLoop();
        }
        return false;
    }

    @Override
    public boolean isPlaying()
    {
        return isPlaying;
    }

    @Override
    public void pause() throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.pause();
        }
    }

    @Override
    public void prepare() throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            // Readiness is reported through the listener from setOnPreparedListener, which calls
            // notifyOnPrepared.
            mAliPlayer.prepare();
        }

    }

    @Override
    public void prepareAsync() throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            // Uses the same player prepare call as prepare().
            mAliPlayer.prepare();
        }
    }

    @Override
    public void release()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.release();
            isPlaying = false;
        }
    }

    @Override
    public void reset()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.reset();
            isPlaying = false;
        }
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.seekTo(msec);
        }

    }

    @Override
    public void setDataSource(String path)
            throws IllegalArgumentException, SecurityException, IllegalStateException
    {
        // All three setDataSource overloads end in setALiDataSources; the Uri forms pass
        // uri.toString(), and the header map is not forwarded.
        setALiDataSources(path);
    }

    @Override
    public void setDisplay(SurfaceHolder sh)
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setDisplay(sh);
        }
    }

    @Override
    public void setLooping(boolean looping)
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setLoop(looping);
        }
    }

    /**
     * Registers a loading-status listener whose callbacks do nothing; buffering progress instead
     * reaches callers from BufferedPosition info events handled in setOnInfoListener.
     */
    public void setOnBufferingUpdateListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener()
            {
                @Override
                public void onLoadingBegin()
                {

                }

                @Override
                public void onLoadingProgress(int percent, float netSpeed)
                {

                }

                @Override
                public void onLoadingEnd()
                {

                }
            });
        }
    }

    public void setOnCompletionListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnCompletionListener(() ->
            {
                // The flag and cached position are cleared before notifying, so completion
                // listeners read 0 and not playing.
                isPlaying = false;
                mCurrentPosition = 0;
                notifyOnCompletion();
            });
        }
    }

    public void setOnErrorListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnErrorListener(errorInfo ->
            {
                // Only the numeric code reaches notifyOnError, with 0 as its second argument; the
                // message and extra text are only logged.
                int errorCode = errorInfo.getCode().getValue();
                String errorMsg = errorInfo.getMsg();
                String errorExtra = errorInfo.getExtra();
                Log.i(TAG, "onError: " + errorCode + errorMsg + errorExtra);
                notifyOnError(errorCode, 0);
            });
        }
    }

    public void setOnInfoListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnInfoListener(info ->
            {
                InfoCode infoCode = info.getCode();
                String description = info.getExtraMsg();
                long value = info.getExtraValue();

                int code = infoCode.getValue();
                String name = infoCode.name();
                // Events are matched by the enum constant's name, ignoring case, rather than by
                // numeric code.
                if ("CurrentPosition".equalsIgnoreCase(name))
                {
                    mCurrentPosition = value;
                }
                else if ("BufferedPosition".equalsIgnoreCase(name))
                {
                    mBufferedPosition = value;
                    // The buffered position is passed on as a percent of the duration.
                    long duration = mAliPlayer.getDuration();
                    // Multiplying before dividing keeps precision in long math: 30000 buffered of
                    // a 120000 duration gives 30000*100/120000 = 25. A duration of 0 or less gives
                    // 0 and avoids dividing by zero.
                    notifyOnBufferingUpdate(duration > 0 ? (int) (value * 100 / duration) : 0);
                }

                Log.i(TAG, "onInfo: " + infoCode + description + value);

                // Every info event, including the position ones above, is also forwarded, with its
                // long value narrowed to int.
                notifyOnInfo(code, (int) value);
            });
        }
    }

    public void setOnPreparedListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnPreparedListener(() ->
            {
                notifyOnPrepared();
            });
        }
    }

    public void setOnSeekCompleteListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnSeekCompleteListener(() ->
            {
                notifyOnSeekComplete();
            });
        }
    }

    public void setOnVideoSizeChangedListener()
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setOnVideoSizeChangedListener((width, height) ->
            {
                notifyOnVideoSizeChanged(width, height);
            });
        }
    }

    @Override
    public void setSurface(Surface surface)
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume)
    {
        if (mAliPlayer != null)
        {
            // The player takes one volume, so leftVolume is applied and rightVolume is not used.
            mAliPlayer.setVolume(leftVolume);
        }
    }

    @Override
    public void start() throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.start();
            isPlaying = true;
        }
    }

    @Override
    public void stop() throws IllegalStateException
    {
        if (mAliPlayer != null)
        {
            mAliPlayer.stop();
            isPlaying = false;
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws
            IOException,
            IllegalArgumentException,
            SecurityException,
            IllegalStateException
    {
        setALiDataSources(uri.toString());
    }

    @Override
    public void setDataSource(Context context,
                              Uri uri,
                              Map<String, String> header)
            throws
            IOException,
            IllegalArgumentException,
            SecurityException,
            IllegalStateException
    {
        setALiDataSources(uri.toString());
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn)
    {

    }

    /**
     * Runs on every data source change and registers all seven listeners before the source is set,
     * so events from the new source reach the notify methods.
     */
    private void initListener()
    {
        setOnPreparedListener();
        setOnBufferingUpdateListener();
        setOnCompletionListener();
        setOnErrorListener();
        setOnInfoListener();
        setOnSeekCompleteListener();
        setOnVideoSizeChangedListener();
    }

    private void setALiDataSources(String path)
    {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(path);

        if (mAliPlayer != null)
        {
            initListener();

            // With auto-play on, the player starts once preparation finishes without a call to
            // start(); isPlaying stays false until start() is called.
            mAliPlayer.setAutoPlay(true);

            // 设置播放数据源
            mAliPlayer.setDataSource(urlSource);
        }
    }
}
