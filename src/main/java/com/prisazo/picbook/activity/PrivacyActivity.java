/*
 * Shows an agreement page in a WebView: the int "value" extra selects which ConfigManager URL
 * loads, in-page links stay inside the WebView, the header shows each page's title, and Back steps
 * through web history before closing the screen.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.picbook.databinding.ActPrivacyBinding;
import com.prisazo.picbook.manager.ConfigManager;
import com.gyf.immersionbar.ImmersionBar;

public class PrivacyActivity extends AppCompatActivity {
    public static final int YHXY = 1;
    public static final int YSXY = 2;
    public static final int ZDXF = 3;
    public static final int HYXY = 4;  //会员协议、购买协议
    public static final int OTHER_SDK = 5;  //SDK
    private ActPrivacyBinding mBinding;

    private void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(android.R.color.white).fullScreen(true)
                .navigationBarColor(android.R.color.white).init();
        // Sizes a spacer to the status bar height because fullScreen lets content draw under the
        // status bar.
        mBinding.statusHigh.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        mBinding.webView.loadUrl(getUrl());
        initSettings();
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // For one fixed URL the page title is blanked; getUrl re-reads the intent extra on
                // each call, so this compares the configured start URL, not the page currently
                // shown.
                if (TextUtils.equals(getUrl(), "http://h5.example/h5/protocolH5?code=mbhbgs_MB_ad")) {
                    title = "";
                }
                mBinding.headerView.setText(title);
            }
        });
    }

    private void initSettings() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    public String getUrl() {
        // Values 1, 2, 3 and 5 pick their own URL; anything else, including HYXY and the -1
        // returned when the extra is missing, falls through to getHYXY.
        int value = getIntent().getIntExtra("value", -1);
        if (value == YHXY) return ConfigManager.getInstant().getYHXY();
        if (value == YSXY) return ConfigManager.getInstant().getYSXY();
        if (value == ZDXF) return ConfigManager.getInstant().getZDXF();
        if (value == OTHER_SDK) return ConfigManager.getInstant().getOtherSDK();
        return ConfigManager.getInstant().getHYXY();
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActPrivacyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }
}
