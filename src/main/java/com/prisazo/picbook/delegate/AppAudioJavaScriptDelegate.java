/*
 * Audio bridge for web pages that maps sound names to this app's raw resources and adjusts the
 * MediaPlayer that the base class keeps in mMediaPlayer. playRaw and setLooping let the base class
 * act first, then change the player it left behind.
 */
package com.prisazo.picbook.delegate;

import android.app.Activity;
import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.AudioJavaScriptDelegate;
import com.prisazo.picbook.R;

import log.Logger;

import java.lang.reflect.Field;

public class AppAudioJavaScriptDelegate extends AudioJavaScriptDelegate {
    private static final String TAG = "AppAudioJavaScript";

    public AppAudioJavaScriptDelegate(Activity mContext, VideoView videoView) {
        super(mContext, videoView);
        setFirstCanSoundPool(false);
    }

    @Override
    public int getRawId(String resourceName) {
        Logger.d(TAG, "getRawId: " + resourceName);
        try {
            // Looks up the public static field of R.raw whose name equals resourceName exactly; an
            // unknown name throws NoSuchFieldException and the method returns -1.
            Field field = R.raw.class.getField(resourceName);
            // The argument to getInt is ignored because the field is static.
            int id = field.getInt(field.getName());
            Logger.d(TAG, "getRawId: id= " + id);
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    @JavascriptInterface
    @Override
    public void playRaw(String raw) {
        super.playRaw(raw);
        if (mMediaPlayer != null) {
            // Returning true marks the error as handled, so MediaPlayer does not go on to call its
            // completion listener. The error is neither reported nor retried.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 拦截播放错误
                    return true;
                }
            });
        }
    }

    @JavascriptInterface
    @Override
    public void setLooping(boolean looping) {
        super.setLooping(looping);
        // Also applies the flag to the player the base class currently holds, when there is one.
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

}
