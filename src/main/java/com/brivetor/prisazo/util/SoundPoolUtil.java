/*
 * Plays short sounds from the app's raw resources, found by name through reflection on R.raw,
 * using one eagerly created shared instance. playRaw picks SoundPool or MediaPlayer through
 * canSoundPool, which returns false, so playback goes through playMedia. mResId, looping and
 * mOnCompletionListener are shared state. getRawId records the last name in mResId, and destroy
 * pauses that name before releasing both players.
 */
package com.brivetor.prisazo.util;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import log.Logger;

import java.lang.reflect.Field;

public class SoundPoolUtil implements SoundPool.OnLoadCompleteListener {
    public static final String TAG = "SoundPoolUtil";

    public SoundPool mSoundPool;
    public int mVoiceId;
    /**
     * Last non-empty name passed to getRawId, whether or not it resolved.
     */
    public String mResId;
    public MediaPlayer mMediaPlayer;
    public MediaPlayer.OnCompletionListener mOnCompletionListener;

    public static SoundPoolUtil soundPoolUtil = new SoundPoolUtil();
    public boolean looping;

    public static SoundPoolUtil getInstance() {
        return soundPoolUtil;
    }

    private boolean canSoundPool () {
        Log.i(TAG, "canSoundPool: ");
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private SoundPool getSoundPool () {
        Log.i(TAG, "getSoundPool: ");
        // Built lazily; Lollipop and later use a Builder with getMaxStreams() streams and
        // music-stream attributes, while older versions use the legacy constructor with two
        // streams.
        if (mSoundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder builder = new SoundPool.Builder();
                //传入音频数量
                builder.setMaxStreams(getMaxStreams());
                //AudioAttributes是一个封装音频各种属性的方法
                AudioAttributes.Builder audioBuilder = new AudioAttributes.Builder();
                //设置音频流的合适的属性
                audioBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(audioBuilder.build());
                mSoundPool = builder.build();
                //声音加载完毕的回调函数
                mSoundPool.setOnLoadCompleteListener(this::onLoadComplete);
            } else {
                mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
                //声音加载完毕的回调函数
                mSoundPool.setOnLoadCompleteListener(this::onLoadComplete);
            }
        }
        return mSoundPool;
    }

    public void setLooping(boolean looping) {
        Log.i(TAG, "setLooping: ");
        this.looping = looping;
        if(getSoundPool() != null) {
            int rawId = getRawId(mResId);
            if (rawId != -1) {
                getSoundPool().setLoop(rawId, looping ? -1 : 0);
            }
        }

        // The flag is also kept in looping, so a player created later by playMedia picks it up.
        if(mMediaPlayer != null)
            mMediaPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return looping;
    }

    private void onCompletion () {
        Log.i(TAG, "onCompletion: ");
        // The listener receives null instead of a MediaPlayer, so implementations cannot use that
        // argument.
        if (mOnCompletionListener != null)
            mOnCompletionListener.onCompletion(null);
    }

    private void playMedia (String rawId) {
        Log.i(TAG, "playMedia: ");
        int id = getRawId(rawId);
        // Any current player is stopped, released and reported as completed first, so each new
        // sound ends the previous one.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            onCompletion();
        }
        if (id > 0) {
            mMediaPlayer = MediaPlayer.create(App.getInstance(), id);
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnCompletionListener(mediaPlayer -> onCompletion());
                mMediaPlayer.start();
                mMediaPlayer.setLooping(looping);
            }
        } else {
            // A name that does not resolve (id -1) still fires the completion listener, so callers
            // waiting on it get a callback.
            onCompletion();
        }

    }

    public int getRawId (String resName) {
        if (!TextUtils.isEmpty(resName)) {
            mResId = resName;
            Log.i(TAG, "getRawId: " + resName);
            try {
                Field field = R.raw.class.getField(resName);
                // R.raw fields are static, so the argument to getInt is ignored and the field's
                // int resource id is returned; a missing field throws, is printed, and falls
                // through to -1.
                int id = field.getInt(field.getName());
                Log.i(TAG, "getRawId: id= " + id);
                return id;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * 播放音效
     *
     * @param rawId 音效Raw下的资源名
     */
    public void playRaw (String rawId) {
        Logger.d(TAG, "playRaw: " + rawId);
        if (canSoundPool())
            playSoundPool(rawId);
        else
            playMedia(rawId);
    }


    /**
     * 播放soundPool
     */
    public void playSoundPool (String rawId) {
        Log.i(TAG, "playSoundPool: ");
        // SoundPool.load is asynchronous; the sample id is kept in mVoiceId and played from
        // onLoadComplete once loading finishes.
        mVoiceId = getVoiceId(rawId);

    }

    /**
     * 获取音效ID
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public int getVoiceId(String rawId) {
        Logger.d(TAG, "getVoiceId: " + rawId);
        try {
            if (getSoundPool() != null)
                return getSoundPool().load(App.getInstance(), getRawId(rawId), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * 暂停播放
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void pause(String rawId) {
        Log.i(TAG, "pause: ");
        if (canSoundPool()) {
            int voiceId = getVoiceId(rawId);
            if (voiceId >= 0 && getSoundPool() != null)
                getSoundPool().pause(voiceId);
        } else {
            // reset after pause returns the player to its idle state, so this stops the sound
            // rather than allowing a resume; nothing happens if the name does not resolve.
            if(getRawId(rawId) >= 0) {
                if(mMediaPlayer != null) {
                    mMediaPlayer.pause();
                    mMediaPlayer.reset();
                }
            }
        }
    }

    public int getMaxStreams () {
        return 10;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onLoadComplete (SoundPool soundPool, int sampleId, int status) {
        Log.i(TAG, "onLoadComplete: ");
        // Status 0 means the sample loaded; it plays at full volume on both channels, priority 1,
        // normal rate, looping forever when looping is set.
        if (getSoundPool() != null && status == 0 && mVoiceId >= 0) {
            //播放
            getSoundPool().play(mVoiceId,
                    1, 1, 1, isLooping() ? -1 : 0, 1);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void destroy () {
        Log.i(TAG, "destroy: ");
        // pause must run before release, while mMediaPlayer still exists, to stop it.
        pause(mResId);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        mVoiceId = 0;
        mOnCompletionListener = null;
    }

    public void setOnCompletionListener (MediaPlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }
}
