/* Stand-in for the maker's web library: the audio bridge; a page plays the app's raw sounds by
 * name through android.media.MediaPlayer. */
package com.prisazo.libweb.delegate;

import android.app.Activity;
import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

public class AudioJavaScriptDelegate implements AudioJavascript {
    private final Activity mActivity;
    protected MediaPlayer mMediaPlayer;
    private boolean mLooping;

    /**
     * The VideoView is for media that a page plays by URL; this stand-in plays raw sounds only.
     */
    public AudioJavaScriptDelegate(Activity activity, VideoView videoView) {
        mActivity = activity;
    }

    /**
     * Sounds are always played through MediaPlayer here (mMediaPlayer, which subclasses tune), not
     * through a SoundPool first.
     */
    public void setFirstCanSoundPool(boolean firstCanSoundPool) {
    }

    /**
     * @return the raw resource id of the sound, 0 or less when there is none
     */
    public int getRawId(String name) {
        return mActivity.getResources().getIdentifier(name, "raw", mActivity.getPackageName());
    }

    @JavascriptInterface
    public void playRaw(String raw) {
        release();
        int id = getRawId(raw);
        if (id <= 0) {
            return;
        }
        mMediaPlayer = MediaPlayer.create(mActivity, id);
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(mLooping);
            mMediaPlayer.start();
        }
    }

    @JavascriptInterface
    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
