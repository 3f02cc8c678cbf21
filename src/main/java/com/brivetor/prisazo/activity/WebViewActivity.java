/*
 * Supplies the base web activity with an audio delegate built on a fresh VideoView, and requests a
 * login once creation completes; the URL is the base class's and no host or extra parameters are
 * added.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.widget.VideoView;

import com.brivetor.prisazo.delegate.AppAudioJavaScriptDelegate;

import com.prisazo.libweb.delegate.AudioJavaScriptDelegate;
import com.prisazo.libweb.delegate.EpgLogDelegate;

public class WebViewActivity extends BaseWebActivity {

    @Override
    public AudioJavaScriptDelegate getAudioJavaScriptDelegate(EpgLogDelegate epgLogDelegate) {
        // The passed log delegate is not used; each call builds a new player view that the
        // returned delegate owns.
        VideoView videoView = new VideoView(this);
        videoView.setFocusable(false);
        return new AppAudioJavaScriptDelegate(this, videoView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppJavaScriptDelegate.login(true);
    }

    @Override
    public void getOtherParams(StringBuilder params) {
    }

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }
}
