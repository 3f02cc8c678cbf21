/*
 * Web page activity on BaseWebActivity that logs in through the app JavaScript delegate on
 * creation and supplies an audio bridge backed by a VideoView.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.widget.VideoView;

import com.prisazo.libweb.delegate.AudioJavascript;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.picbook.delegate.AppAudioJavaScriptDelegate;

public class WebViewActivity extends BaseWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppJavaScriptDelegate.login(true);
    }

    @Override
    public AudioJavascript getAudioJavaScriptDelegate(EpgLogDelegate jsCallback) {
        VideoView videoView = new VideoView(this);
        // The VideoView is made non-focusable so it cannot take focus.
        videoView.setFocusable(false);
        return new AppAudioJavaScriptDelegate(this, videoView);
    }

    @Override
    public void getOtherParams(StringBuilder builder) {
    }

    @Override
    public String getHost() {
        // Returns no host, while getUrl keeps the base class URL.
        return null;
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }
}
