/*
 * Shows one agreement page in a WebView. The int "value" extra chooses which ConfigManager URL is
 * loaded, and Back walks back through the WebView history before it closes the activity.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.databinding.ActPrivacyBinding;

/**
 * 隐私协议
 */
public class PrivacyActivity extends AppCompatActivity {

    /**
     * 用户协议
     */
    public final static int YHXY = 1;

    public final static int YSXY = 2;

    /**
     * Also the fallback: any value not matched in getUrl, including a missing extra (-1), loads
     * this page.
     */
    public final static int HYXY = 4;

    public final static int ZDXF = 3;

    /**
     * 第三方转协议
     */
    public final static int OTHER_SDK = 5;

    public ActPrivacyBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActPrivacyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    private void init() {
        mBinding.webView.loadUrl(getUrl());

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //重写这一个函数，不加载新的网页
                webView.loadUrl(url);
                // Loading the link in the same WebView and returning true keeps navigation inside
                // this screen rather than handing it to another app.
                return true;
            }
        });
    }

    public String getUrl() {
        // -1 means the extra is missing, which leads to the fallback page.
        int value = getIntent().getIntExtra("value", -1);
        if (value == YHXY) {
            return ConfigManager.getInstant().getYHXY();
        } else if (value == YSXY) {
            return ConfigManager.getInstant().getYSXY();
        } else if (value == ZDXF) {
            return ConfigManager.getInstant().getZDXF();
        } else if (value == OTHER_SDK) {
            return ConfigManager.getInstant().getOtherSDK();
        } else {
            return ConfigManager.getInstant().getHYXY();
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
