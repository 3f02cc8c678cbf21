/*
 * Shared base for the app's screens. onCreate registers the activity with AppManager and the
 * network monitor, which onDestroy unregisters, and loads a background. For every screen except
 * SplashActivity it also creates the navigation and loading helpers and sends a page-visit log.
 * Subclasses customise behaviour through overridable hooks for background colour or URL,
 * status-bar colour, full-screen mode, the navigation placeholder and the result code, and call
 * initNavigationAndBar after setting content. onResume forces full-screen immersive mode each
 * time, and when ConfigManager's isXpCz() is true the current display metrics are kept in
 * mAppMetrics.
 */
package com.prisazo.picbook.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.databinding.LayoutBaseBinding;
import com.prisazo.picbook.entity.LogMsgBean;
import com.prisazo.picbook.entity.LogPageMsgBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.UnitPresenter;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.NetStatus.NetWorkMonitorManager;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.ShowLoadingHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Resolves to the runtime subclass's simple name, so log lines name the concrete screen.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Left null for SplashActivity because initBase is skipped there, which turns the loading
     * methods into no-ops.
     */
    public ShowLoadingHelper mShowLoadingHelper;
    private LayoutBaseBinding mBaseBinding;
    public OpenActivityUtil openActivityUtil;
    /**
     * Starts true so fragments added during onCreate, before the first onResume, are still
     * committed; onPause clears it and onResume sets it again.
     */
    public Boolean isActivityResume = true;
    /**
     * Holds the last drawable loaded by prepareBackgroundManager so setBackground can apply it.
     */
    private Drawable backGroundDrawable;
    //p 层
    public UnitPresenter mUnitPresenter;

    private Rect getAppBounds(Activity activity) {
        // Window metrics exist only from API 30 (R); older devices get null, which the
        // configuration log prints as-is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        return null;
    }

    private int getAppHeight(Activity activity) {
        DisplayMetrics metrics = getAppMetrics(activity);
        return metrics != null ? metrics.heightPixels : 0;
    }

    private int getDisplayId(Activity activity) {
        int displayId = 0;
        try {
            // Looks up getDisplay reflectively; if that method is missing or fails, the exception
            // is caught and the id stays 0, the default display.
            Method method = activity.getClass().getMethod("getDisplay");
            method.setAccessible(true);
            Display display = (Display) method.invoke(activity);
            if (display != null) {
                displayId = display.getDisplayId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return displayId;
    }

    private int getAppWidth(Activity activity) {
        DisplayMetrics metrics = getAppMetrics(activity);
        return metrics != null ? metrics.widthPixels : 0;
    }

    private DisplayMetrics getAppMetrics(Activity activity) {
        int displayId = getDisplayId(activity);
        // getMetrics reports the area available to the app, unlike getScreenMetrics, which uses
        // getRealMetrics for the full display size. A null display yields null metrics, and
        // callers then read 0 for width and height.
        Display display = activity.getSystemService(DisplayManager.class).getDisplay(displayId);
        if (display == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    private int getAppHeight(DisplayMetrics metrics) {
        return metrics != null ? metrics.heightPixels : 0;
    }

    private int getAppWidth(DisplayMetrics metrics) {
        return metrics != null ? metrics.widthPixels : 0;
    }

    private int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = getScreenMetrics(activity);
        return metrics != null ? metrics.heightPixels : 0;
    }

    private int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = getScreenMetrics(activity);
        return metrics != null ? metrics.widthPixels : 0;
    }

    private DisplayMetrics getScreenMetrics(Activity activity) {
        int displayId = getDisplayId(activity);
        Display display = activity.getSystemService(DisplayManager.class).getDisplay(displayId);
        if (display == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics;
    }

    /**
     * Last metrics captured on attach, resume or configuration change; it is filled only when
     * isXpCz() is true and otherwise stays null.
     */
    private DisplayMetrics mAppMetrics;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ConfigManager.getInstant().isXpCz()) {
            mAppMetrics = getAppMetrics(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ConfigManager.getInstant().isXpCz()) {
            // Fresh metrics replace the stored ones after each configuration change, then the new
            // size and bounds are logged.
            DisplayMetrics appMetrics = getAppMetrics(this);
            int appWidth = getAppWidth(appMetrics);
            int appWidth1 = getAppWidth(mAppMetrics);
            mAppMetrics = appMetrics;
            Log.i("MainActivityDemo",
                    "onConfigurationChanged appWidth=" + getAppWidth(appMetrics) +
                            " appHeight=" + getAppHeight(appMetrics) + " appBounds=" + getAppBounds(this));
        }
    }

    /**
     * @Description 初始化基础组件及页面访问日志
     */
    private void initBase() {
        // Null checks keep any instance a subclass has already assigned.
        if (openActivityUtil == null) {
            openActivityUtil = new OpenActivityUtil(this);
        }
        if (mShowLoadingHelper == null) {
            mShowLoadingHelper = new ShowLoadingHelper(this);
        }
        // Runs once per onCreate, so each creation of a non-splash screen sends one visit log.
        setUnitLog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MbLog.e(TAG + "--->onCreate");
        // 添加到Activity
        AppManager.getInstance().addActivity(this);
        NetWorkMonitorManager.getInstance().register(this);
        // Passing null makes prepareBackgroundManager fall back to getBackgroundUrl(), which is
        // null unless a subclass overrides it.
        prepareBackgroundManager(null);
        if (!(this instanceof SplashActivity)) {
            initBase();
        }
    }

    /**
     * 设置背景
     */
    private void setBackground() {
        // Does nothing until a drawable has been loaded or resolved.
        if (backGroundDrawable != null) {
            View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.setBackground(backGroundDrawable);
            }
        }
    }

    /**
     * 设置背景图片加载
     */
    public void prepareBackgroundManager(String url) {
        int loadImg = getBackgroundRes();
        // An explicit non-empty url wins over getBackgroundUrl().
        String imgUrl = TextUtils.isEmpty(url) ? getBackgroundUrl() : url;
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = GlideUtils.getRequestOptions(true);
            //下载中的图片和下载失败的图片
            if (loadImg != 0) {
                // A resource of 0 means no placeholder or error image is set for the network load.
                options = options.error(loadImg).placeholder(loadImg);
            }
            imgUrl = GlideUtils.checkUrl(imgUrl);
            // Glide delivers asynchronously, and the background is applied only when
            // onResourceReady fires; a failed load never reaches it, so any earlier drawable
            // stays.
            Glide.with(this)
                    .load(imgUrl)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            backGroundDrawable = resource;
                            setBackground();
                        }
                    });
        } else {
            // Without a URL the resource drawable is resolved synchronously. For example, with
            // night mode on, getNightBG() gives R.color.fastlane_background. With resource 0, any
            // earlier drawable stays.
            if (loadImg != 0) {
                backGroundDrawable = ContextCompat.getDrawable(this, loadImg);
            }
            setBackground();
        }
    }

    // 背景相关设置
    public int getBackgroundRes() {
        return ConfigManager.getInstant().getAppBean().isNightMode() ? getNightBG() : getNormalBG();
    }

    public int getNightBG() {
        return R.color.fastlane_background;
    }

    public int getNormalBG() {
        return R.color.white;
    }

    public String getBackgroundUrl() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityResume = true;
        // Applied on every resume because the system can bring the bars back while the screen is
        // away.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // For example, when the user swipes the navigation bar in, visibility arrives with
                // the HIDE_NAVIGATION bit clear. The masked value is then 0, and full-screen
                // immersive mode is reapplied.
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                            , WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });
        if (ConfigManager.getInstant().isXpCz()) {
            mAppMetrics = getAppMetrics(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityResume = false;
    }

    public void initNavigationAndBar() {
        setViewNavigation();
        initStatus();
    }

    /**
     * @Description 底部虚拟功能框部分的沉浸式
     */
    public void setViewNavigation() {
        // A placeholder view with id view_navigation, if the layout has one, is sized to the
        // navigation bar height. It is shown only when a bar exists and isShowNavigationBar()
        // returns true, and the default false keeps it hidden.
        boolean navigationAtBoom = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        View viewNavigation = findViewById(R.id.view_navigation);
        if (viewNavigation != null) {
            ViewGroup.LayoutParams params = viewNavigation.getLayoutParams();
            if (navigationAtBoom) {
                params.height = navigationBarHeight;
                viewNavigation.setLayoutParams(params);
                viewNavigation.setVisibility(isShowNavigationBar() ? View.VISIBLE : View.GONE);
            } else {
                viewNavigation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @Description 是否显示虚拟导航栏占位
     */
    public boolean isShowNavigationBar() {
        return false;
    }

    /**
     * @Description 初始化状态栏
     */
    public void initStatus() {
        // status_view serves as the status-bar spacer; the colour and full-screen mode come from
        // the overridable hooks below.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_view)
                .statusBarDarkFont(true)
                .statusBarColor(getStatusBarColor())
                .fullScreen(isUseFullScreenMode())
                .navigationBarColor(android.R.color.white)
                .addTag("PicAndColor").init();
    }

    public int getStatusBarColor() {
        return android.R.color.white;
    }

    public boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * @Description 添加Fragment布局
     */
    public void addFragment(int contentId, Fragment fragment, String tag) {
        MbLog.e("addFragment: " + fragment);
        // Both add and replace are skipped while paused or for a null fragment.
        if (isActivityResume && fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(contentId, fragment, tag);
            // Allows state loss, so an add after the state is saved is not rejected.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * @Description 替换Fragment布局
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        MbLog.e("replaceFragment: " + fragment);
        if (isActivityResume && fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(containerViewId, fragment, "");
            // Uses plain commit, which throws IllegalStateException once the state has been saved.
            ft.commit();
        }
    }

    /**
     * @Description 销毁所有的fragment
     */
    public void destroyFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                // Each fragment is removed in its own transaction.
                getSupportFragmentManager().beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
            }
        }
    }

    /**
     * @Description 设置内容布局
     */
    public void setMContentView(View view) {
        if (view != null) {
            mBaseBinding = LayoutBaseBinding.inflate(getLayoutInflater());
            // Index 0 places the content beneath any views the base frame already holds; a null
            // view leaves the content unset.
            mBaseBinding.frameLayoutBase.addView(view, 0);
            setContentView(mBaseBinding.getRoot());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MbLog.e(TAG + "--->onDestroy");
        NetWorkMonitorManager.getInstance().unregister(this);
    }

    public int getResultCode() {
        return 100;
    }

    @Override
    public void finish() {
        // Every finish reports getResultCode() to the caller, which is 100 unless overridden.
        setResult(getResultCode());
        super.finish();
    }

    /**
     * @Description 显示加载框
     */
    public void loadingShow() {
        if (mShowLoadingHelper != null) {
            // Passes a default delay of 1000 to ShowLoadingHelper.
            mShowLoadingHelper.loadingDialog(1000);
        }
    }

    public void loadingShow(int delay) {
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingDialog(delay);
        }
    }

    /**
     * @Description 加载完成或者隐藏
     */
    public void loadingHide() {
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(null);
        }
    }

    /**
     * @Description 加载异常
     */
    public void loadingError(View.OnClickListener clickListener) {
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingError(clickListener);
        }
    }

    /**
     * @Description 上报页面访问日志
     */
    private void setUnitLog() {
        if (mUnitPresenter == null) {
            mUnitPresenter = new UnitPresenter(GeneralDataSource.getInstance());
        }
        String pageName = getClass().getSimpleName();
        String pageLable = StaticUtils.getLabel(this);
        // Falls back to the class name when StaticUtils.getLabel gives an empty label.
        if (TextUtils.isEmpty(pageLable)) {
            pageLable = pageName;
        }
        LogMsgBean logMsgBean = new LogPageMsgBean();
        logMsgBean.setPage(pageName);
        // For example, the label "Audio_Player" gives page "Audio" and pageName "Player". "Audio_"
        // splits to just "Audio", so pageName stays unset. A label without "_" keeps the class
        // name as the page.
        if (pageLable.contains("_")) {
            String[] split = pageLable.split("_");
            if (split.length > 0) {
                logMsgBean.setPage(split[0]);
            }
            if (split.length > 1) {
                logMsgBean.setPageName(split[1]);
            }
        }
        mUnitPresenter.sendVisitLog(logMsgBean);
    }
}
