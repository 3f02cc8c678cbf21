/*
 * Loads a web page into a dialog. convertView finds the web view and resolves the url. init then
 * wraps the view in a WebViewDelegate, registers a JavaScript bridge and loads the page.
 * onViewCreated sizes the dialog window. The lifecycle callbacks pass resume, pause, stop and
 * destroy on to the delegate, and each one skips that step while the delegate is still null.
 */
package com.prisazo.picbook.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lib.base.util.ScreenUtils;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.libweb.delegate.WebViewDelegate;
import com.prisazo.libweb.view.DRWebView;
import com.prisazo.picbook.R;
import com.prisazo.picbook.delegate.AppJavaScriptDelegate;
import com.prisazo.picbook.dialog.BaseFragmentDialog;
import com.prisazo.picbook.dialog.DialogViewHolder;
import com.prisazo.picbook.pay.PayDelegate;

import log.Logger;

/**
 * Dialog that shows a web page in a panel pinned to the end edge, full height, with a width of
 * ScreenUtils.getScreenWidth() divided by three.
 */
public class RightHalfWebViewDialogFragment  extends BaseFragmentDialog {

    /**
     * Set by showFragment. If it is still null when convertView runs, it is read back from the
     * "url" argument, which covers an instance that was not built through showFragment.
     */
    private String url;
    private DRWebView mIWebView;
    private EpgLogDelegate mEpgLogDelegate;
    private WebViewDelegate mWebViewDelegate;
    private AppJavaScriptDelegate mAppJavaScriptDelegate;

    /**
     * url is stored in this field and in the arguments, and must be assigned before show(), because
     * init() loads it as soon as the view is converted.
     */
    public static void showFragment(FragmentManager manager,String url) {
        RightHalfWebViewDialogFragment fragment = new RightHalfWebViewDialogFragment();

        fragment.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        fragment.show(manager);
    }



    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_right_half_web_view;
    }

    @Override
    public boolean customizeDialog() {
        return true;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        // The view must be found before init(), because both WebViewDelegate and
        // addJavascriptInterface act on mIWebView.
        mIWebView = holder.getView(R.id.web_view);
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        init();
    }

    /**
     * 加载网页
     */
    public void goLinuxView() {
        try {

            // Does nothing until init() has built the delegate. Any exception thrown while loading
            // is printed and not rethrown.
            if (null != mWebViewDelegate) {
                mWebViewDelegate.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void init() {

        // Two AppJavaScriptDelegate instances exist. This one is handed to WebViewDelegate. A
        // second one receives this one through setAppWebView and is the object exposed to page
        // scripts.
        mAppJavaScriptDelegate = new AppJavaScriptDelegate(getActivity());

        //webView代理类
        mWebViewDelegate = new WebViewDelegate(mIWebView, mAppJavaScriptDelegate);



        //log打印帮助类
        mEpgLogDelegate = mWebViewDelegate.getEpgLogDelegate();
        // The same EpgLogDelegate is handed to Logger here and, below, to the bridge object.
        Logger.setLogDelegate(mEpgLogDelegate);

        //注入各种代理类,到js。
        AppJavaScriptDelegate appJavaScriptDelegate = new AppJavaScriptDelegate(getActivity());
        appJavaScriptDelegate.setEpgLogDelegate(mEpgLogDelegate);
        appJavaScriptDelegate.setAppWebView(mAppJavaScriptDelegate);
        // Page scripts reach the bridge under the name AndroidWebView. It is registered before
        // goLinuxView() so the page that is loaded can already see it.
        mIWebView.addJavascriptInterface(appJavaScriptDelegate, "AndroidWebView");

        //加载网页
        goLinuxView();

    }


    @Override
    public void onDestroy() {
        //页面销毁
        if (null != mWebViewDelegate)
            mWebViewDelegate.onDestroy();

        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume passes to the web delegate when it exists, then refreshes the pay interface
        // whether or not the delegate exists.
        if (null != mWebViewDelegate)
            mWebViewDelegate.onResume();

        //刷新支付相关
        PayDelegate.getPayInterface().onResume();
    }

    @Override
    public void onPause() {
        //页面暂停
        if (null != mWebViewDelegate)
            mWebViewDelegate.onPause();

        super.onPause();
    }


    @Override
    public void onStop() {
        //页面停止运行
        if (null != mWebViewDelegate)
            mWebViewDelegate.onStop();

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window=getDialog().getWindow();
        if (window!=null){
            WindowManager.LayoutParams layoutParams=window.getAttributes();
            layoutParams.gravity= Gravity.END;
            // Integer division drops the remainder: a screen width of 1920 gives 640, and 1000
            // gives 333.
            layoutParams.width=ScreenUtils.getScreenWidth()/3;
            layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}
