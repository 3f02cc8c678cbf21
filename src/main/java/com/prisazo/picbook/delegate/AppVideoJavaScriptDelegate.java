/*
 * Video bridge that logs each path a page sets and treats every playback error as handled once the
 * base class has processed it.
 */
package com.prisazo.picbook.delegate;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.VideoJavaScriptDelegate;

import log.Logger;

public class AppVideoJavaScriptDelegate extends VideoJavaScriptDelegate {
    public String TAG = "AppVideoJavaScriptDelegate";

    public AppVideoJavaScriptDelegate(VideoView videoView) {
        super(videoView);
    }



    @Override
    public boolean onVideoError(MediaPlayer mp, int what, int extra) {
        // The base class still handles the error, but its return value is replaced with true.
        super.onVideoError(mp, what, extra);
        return true;
    }

    @Override
    @JavascriptInterface
    public boolean setVideoPath(String path) {
        Logger.d(TAG, "setVideoPath: " + path);
        return super.setVideoPath(path);
    }

    public String getTestPlayUrl() {
        return "http://203.0.113.40:6060/demovodservice/vod/pjsag003160100000000000000000018/mjsag003160100000000000000000018?UserToken=USER_TOKEN_PLACEHOLDER";
    }
}
