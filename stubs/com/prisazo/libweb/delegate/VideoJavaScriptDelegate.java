/* Stand-in for the maker's web library: the video bridge; a page plays a video by URL in the
 * activity's VideoView. */
package com.prisazo.libweb.delegate;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.prisazo.libweb.view.VideoJavascript;

public class VideoJavaScriptDelegate implements VideoJavascript {
    private static final String TAG = "VideoJavaScriptDelegate";
    protected final VideoView mVideoView;
    protected EpgLogDelegate mEpgLogDelegate;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public VideoJavaScriptDelegate(VideoView videoView) {
        mVideoView = videoView;
    }

    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        mEpgLogDelegate = epgLogDelegate;
    }

    /**
     * Called from the page's thread; the VideoView is driven on the main thread.
     *
     * @return false when there is no path to play
     */
    @JavascriptInterface
    public boolean setVideoPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        mMainHandler.post(() -> {
            mVideoView.setOnErrorListener(this::onVideoError);
            mVideoView.setVideoPath(path);
            mVideoView.start();
        });
        return true;
    }

    /**
     * @return true when the error is handled, as MediaPlayer.OnErrorListener
     */
    public boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w(TAG, "onVideoError: what=" + what + " extra=" + extra);
        return false;
    }

    @Override
    public void release() {
        mVideoView.stopPlayback();
    }
}
