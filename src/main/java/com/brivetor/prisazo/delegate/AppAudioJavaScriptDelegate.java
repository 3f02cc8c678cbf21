/*
 * Adapts the library's audio bridge for this app. Raw sound names from JavaScript are turned into
 * resource ids of this app's R.raw by reflection. MediaPlayer errors after playRaw are marked as
 * handled, and looping is also applied to the current player.
 */
package com.brivetor.prisazo.delegate;

import android.app.Activity;
import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.talvemex.child.story.R;

import com.prisazo.libweb.delegate.AudioJavaScriptDelegate;
import log.Logger;

import java.lang.reflect.Field;

public class AppAudioJavaScriptDelegate extends AudioJavaScriptDelegate {
    public static final String TAG = "AppAudioJavaScript";

    public AppAudioJavaScriptDelegate(Activity context, VideoView videoView) {
        super(context, videoView);
        setFirstCanSoundPool(false);
    }


    @Override
    public int getRawId(String rawId) {
        Logger.d(TAG, "getRawId: " + rawId);
        // Stays -1 when R.raw has no public field with that name or reading it fails.
        int id = -1;
        Class<R.raw> rawClass = R.raw.class;
        Field field;
        try {
            field = rawClass.getField(rawId);

            // For a static field the object argument is ignored, so this returns the id constant;
            // for example "click" returns the value of R.raw.click.
            id = field.getInt(field.getName());
            Logger.d(TAG, "getRawId: id= " + id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    @Override
    @android.webkit.JavascriptInterface
    public void playRaw(String rawId) {
        super.playRaw(rawId);
        if (mMediaPlayer != null) {
            // Set after super.playRaw, so it covers the player the superclass left in
            // mMediaPlayer; returning true marks the error as handled, so MediaPlayer does not go
            // on to call the completion listener.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
        }
    }

    @Override
    @android.webkit.JavascriptInterface
    public void setLooping(final boolean looping) {
        super.setLooping(looping);
        if (mMediaPlayer != null) {
            // Applied directly as well, so a player that is already running picks up the new
            // setting.
            mMediaPlayer.setLooping(looping);
        }
    }
}
