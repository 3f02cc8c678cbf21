/*
 * Gives every screen a shared setup: on create it renames the log tag, puts a background on the
 * content view and creates the helpers, and initBase also sends a page-visit log. The background
 * is an image loaded from a URL through Glide, or else a day or night colour resource. Subclasses
 * call setMContentView to wrap their layout in the base layout, then initNavigationAndBar to size
 * the navigation placeholder and apply the immersive status bar. The isActivityResume flag, set in
 * onResume and cleared in onPause, decides whether fragment add and replace run. The loading
 * methods pass calls to ShowLoadingHelper only once initBase has created it, and onDestroy
 * releases the helper and the presenter.
 */
package com.brivetor.prisazo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivetor.prisazo.bean.LogMsgBean;
import com.brivetor.prisazo.bean.LogPageMsgBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.helper.ShowLoadingHelper;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.presenter.UnitPresenter;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutBaseBinding;

import log.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.brivetor.prisazo.util.GlideUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Reassigned in onCreate to the runtime subclass name, so until then it holds "BaseActivity".
     */
    public String TAG = BaseActivity.class.getSimpleName();

    /**
     * Starts true so fragment transactions issued before the first onResume still run.
     */
    public boolean isActivityResume = true;
    /**
     * Holds whatever prepareBackgroundManager resolved; setBackground applies it only when it is
     * non-null.
     */
    public Drawable backGroundDrawable;

    public OpenActivityUtil openActivityUtil;
    public LayoutBaseBinding mBaseBinding;

    public ShowLoadingHelper mShowLoadingHelper;

    public UnitPresenter mUnitPresenter;//模块日志

    /**
     * Passed to setResult by finish; the default is 100 and subclasses override it to report
     * another code.
     */
    public int getResultCode() {
        return 100;
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Audio service requests are served from the application context instead of this activity;
        // every other service goes through the normal lookup.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    /**
     * 获取背景图
     *
     * @return 背景图
     */
    public String getBackgroundUrl() {
        return null;
    }

    public int getNormalBG() {
        return com.lib.common.R.color.white;
    }

    public int getNightBG() {
        return R.color.fastlane_background;
    }

    /**
     * 获取背景色
     *
     * @return 背景色
     */
    public int getBackgroundRes() {
        // Night mode is read from the global config on each call, so the result follows the
        // setting at that moment.
        if (ConfigManager.getInstant().getAppBean().isNightMode()) {
            return getNightBG();
        }
        return getNormalBG();
    }

    /**
     * Resolution order: the given url, else getBackgroundUrl(); a non-empty url is loaded
     * asynchronously, otherwise the colour resource is used directly. Example: onCreate passes
     * null and the default getBackgroundUrl returns null, so the white or night resource is set at
     * once.
     */
    public void prepareBackgroundManager(String url) {

        int bg = getBackgroundRes();

        if (TextUtils.isEmpty(url)) {
            url = getBackgroundUrl();
        }

        if (!TextUtils.isEmpty(url)) {//背景图
            BaseRequestOptions options = GlideUtils.getRequestOptions(true);
            // A resource id of 0 means there is no fallback, so no placeholder or error image is
            // set.
            if (bg != 0) {
                options = ((RequestOptions) options.error(bg)).placeholder(bg);
            }
            String _url = GlideUtils.checkUrl(url);
            // The drawable is stored and applied only when the image is ready, so the content view
            // keeps its earlier background until then.
            Glide.with(this).load(_url).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    backGroundDrawable = resource;
                    setBackground();
                }
            });
        } else {
            if (bg != 0) {
                backGroundDrawable = ContextCompat.getDrawable(this, bg);
            }
            // Still called when bg is 0; it then changes nothing unless a drawable was stored
            // earlier.
            setBackground();
        }

    }

    private void setBackground() {
        if (backGroundDrawable != null) {
            // The background goes on the android.R.id.content container that holds what
            // setContentView installed, not on the decor view itself.
            View view = getWindow().getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                view.setBackground(backGroundDrawable);
            }
        }
    }

    /**
     * 是否使用黑色字体在状态栏
     *
     * @return 是否使用黑色字体在状态栏
     */
    public boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * 是否使用全面屏
     *
     * @return 是否使用全面屏
     */
    public boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * 获取当前沉浸状态栏的颜色
     *
     * @return 当前沉浸状态栏的颜色
     */
    public int getStatusBarColor() {
        return android.R.color.white;
    }

    public void initImmersionStatusBar() {
        // Looks up the status_view id in the current layout, so call it after the content view is
        // set, as initNavigationAndBar does.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_view)
                .statusBarDarkFont(true)
                .statusBarColor(getStatusBarColor())//设置状态栏颜色
                .fullScreen(isUseFullScreenMode())
                .navigationBarColor(android.R.color.white)
                .addTag("PicAndColor")
                .init();
    }

    /**
     * 额外执行的操作，子类可重写
     */
    public void initBase() {

        // The null checks let a subclass supply its own instances before calling super.initBase,
        // and let repeated calls reuse the existing ones.
        if (openActivityUtil == null) {
            openActivityUtil = new OpenActivityUtil(this);
        }

        if (mShowLoadingHelper == null) {
            mShowLoadingHelper = new ShowLoadingHelper(this);
        }

        // Each run of initBase sends another visit log, so an override that skips super sends
        // none.
        setUnitLog();

    }

    /**
     * 发送模块日志
     */
    private void setUnitLog() {

        if (mUnitPresenter == null) {
            mUnitPresenter = new UnitPresenter(GeneralDataSource.getInstance());
        }

        // The page defaults to the class name; the activity label replaces it only when the label
        // contains an underscore.
        String page = getClass().getSimpleName();

        String label = StaticUtils.getLabel(this);

        if (TextUtils.isEmpty(label)) {
            label = page;
        }

        LogMsgBean bean = new LogPageMsgBean();
        bean.setPage(page);

        // Example: label "Home_Main" gives page "Home" and page name "Main"; a label without "_"
        // leaves the page as the class name and sets no page name.
        if (label.contains("_")) {
            String[] split = label.split("_");
            // split drops trailing empty strings, so a label of just "_" yields length 0 and the
            // page stays the class name.
            if (split.length > 0) {
                bean.setPage(split[0]);
            }
            if (split.length > 1) {
                bean.setPageName(split[1]);
            }
        }

        mUnitPresenter.sendVisitLog(bean);

    }

    public void replaceFragment(@IdRes int containerViewId, Fragment fragment, final String tag) {

        Logger.d(TAG, "replaceFragment: " + fragment);

        // Silently skipped while paused or for a null fragment; commitAllowingStateLoss still
        // commits after state is saved, but such a transaction may be lost on restore.
        if (isActivityResume && fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(containerViewId, fragment, tag);

            transaction.commitAllowingStateLoss();
        }
    }

    public void addFragment(@IdRes int containerViewId, Fragment fragment, String tag) {

        Logger.d(TAG, "addFragment: " + fragment);

        if (isActivityResume && fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(containerViewId, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Unlike add and replace, this is not gated by isActivityResume.
     */
    public void removeFragment(Fragment fragment) {

        Logger.d(TAG, "removeFragment: " + fragment);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 触摸点是否在输入框之外，用于判断是否隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null or other view returns false, which
        // also keeps dispatchTouchEvent from using a null v.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // True when the touch lies on or outside any edge. Example: left 100 and width 200
            // give right 300, so a touch at x=300 counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On a down touch outside the focused EditText the keyboard is hidden, and the event is
        // still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                StaticUtils.hideKeyboard(this, v.getWindowToken());
            }
            return super.dispatchTouchEvent(event);
        }

        // Other events are offered to the window first and reported as handled if it consumes
        // them; otherwise the default dispatch runs.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super so the fragment methods skip transactions while paused.
        isActivityResume = false;

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        isActivityResume = true;

        // Sales data is requested on each resume only while it is not yet loaded; subclasses opt
        // out through isInitProductSales.
        if (isInitProductSales()) {
            if (ConfigManager.getInstant().getAppBean().getSaleInfos() == null) {
                ConfigManager.getInstant().getRequest().initProductSalesData();
            }
        }

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.resume();
        }

    }

    /**
     * 是否初始化商品信息
     */
    public boolean isInitProductSales() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs from subclasses then carry their own class name.
        TAG = getClass().getSimpleName();

        Log.i(TAG, "onCreate: " + getClass().getSimpleName());

        // Called with null so getBackgroundUrl decides the image; this runs before initBase.
        prepareBackgroundManager(null);

        initBase();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i(TAG, "onActivityResult: " + resultCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Image cleanup on the whole decor view happens before the helpers are released.
        StaticUtils.cleanImage(getWindow().getDecorView());

        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
        }

        if (mUnitPresenter != null) {
            mUnitPresenter.onDestroy();
        }
    }

    @Override
    public void finish() {
        // Every finish reports getResultCode(), replacing any result code and Intent data set
        // earlier.
        setResult(getResultCode());
        super.finish();
    }

    public void loadingShow() {
        if (mShowLoadingHelper != null) {
            // Same as loadingShow(int) with 1000.
            mShowLoadingHelper.loadingDialog(1000);
        }
    }

    public void loadingShow(int loadingTime) {
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingDialog(loadingTime);
        }
    }

    public void loadingHide() {
        if (mShowLoadingHelper != null) {
            // Passes null where BaseListActivity.onFailed passes its error message.
            mShowLoadingHelper.loadingComplete(null);
        }
    }

    public void loadingError(View.OnClickListener onClickListener) {
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingError(onClickListener);
        }
    }

    public void setMContentView(@LayoutRes int layoutResID) {
        // Non-positive ids are ignored; inflating with a null parent drops the root's layout_
        // attributes.
        if (layoutResID > 0) {
            setMContentView(LayoutInflater.from(this).inflate(layoutResID, null));
        }
    }

    public void setMContentView(View view) {
        if (view != null) {
            // Each call builds a new base binding and puts the view at index 0 of frameLayoutBase,
            // beneath the other children of the base layout, then replaces the content view.
            mBaseBinding = LayoutBaseBinding.inflate(getLayoutInflater());
            mBaseBinding.frameLayoutBase.addView(view, 0);
            setContentView(mBaseBinding.getRoot());
        }
    }

    public void initNavigationAndBar() {
        setViewNavigation();
        initImmersionStatusBar();
    }

    public void setViewNavigation() {
        // The placeholder is sized to the system navigation bar and shown only if
        // isShowNavigationBar(); it is hidden when the device has none, and nothing happens if the
        // layout lacks view_navigation.
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        View view = findViewById(R.id.view_navigation);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (hasNavigationBar) {
                params.height = navigationBarHeight;
                view.setLayoutParams(params);
                view.setVisibility(isShowNavigationBar() ? View.VISIBLE : View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否展示底部导航栏
     *
     * @return 是否展示底部导航栏
     */
    public boolean isShowNavigationBar() {
        return false;
    }

}
