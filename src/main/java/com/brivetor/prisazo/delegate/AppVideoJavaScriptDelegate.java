/*
 * Extends the library's video bridge to log each path set from JavaScript and to report every
 * playback error as handled once the superclass has processed it.
 */
package com.brivetor.prisazo.delegate;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.VideoJavaScriptDelegate;
import log.Logger;

public class AppVideoJavaScriptDelegate extends VideoJavaScriptDelegate {
    public String TAG = AppVideoJavaScriptDelegate.class.getSimpleName();

    public AppVideoJavaScriptDelegate(VideoView videoView) {
        super(videoView);
    }

    @Override
    public boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        super.onVideoError(mediaPlayer, what, extra);
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called as well.
        return true;
    }

    @Override
    @android.webkit.JavascriptInterface
    public boolean setVideoPath(String videoPath) {
        Logger.d(TAG, "setVideoPath: " + videoPath);
        // The superclass result is passed back to the page unchanged.
        return super.setVideoPath(videoPath);
    }

    public String getTestPlayUrl() {
        return "http://203.0.113.40:6060/examplevod/vod/pjsag003160100000000000000000018/mjsag003160100000000000000000018?UserToken=USER_TOKEN_PLACEHOLDER";
    }

}
