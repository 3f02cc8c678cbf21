/*
 * Fills in the hooks BaseWebActivity asks for: it appends no extra parameters, builds an
 * AppAudioJavaScriptDelegate around a new non-focusable VideoView, reads the title from the
 * "webTitle" intent extra and returns a null host.
 */
package com.prisazo.picbook.activity;

import android.widget.VideoView;

import com.prisazo.libweb.delegate.AudioJavascript;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.picbook.delegate.AppAudioJavaScriptDelegate;

public class CommonWebViewActivity extends BaseWebActivity {
    @Override
    public void getOtherParams(StringBuilder params) {}

    @Override
    public AudioJavascript getAudioJavaScriptDelegate(EpgLogDelegate delegate) {
        VideoView videoView = new VideoView(this);
        videoView.setFocusable(false);
        return new AppAudioJavaScriptDelegate(this,
                videoView);
    }

    @Override
    public String getWebTitle() {
        return getIntent().getStringExtra("webTitle");
    }

    @Override
    public String getHost() {
        return null;
    }
}
