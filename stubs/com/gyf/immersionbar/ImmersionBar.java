/* Stand-in for ImmersionBar (com.gyf.immersionbar): a builder that sets the window's status and
 * navigation bar colours and system UI flags through android.view.Window on init(), and static
 * getters that read the bars' heights from the system dimensions status_bar_height and
 * navigation_bar_height. */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Collects bar settings and applies them to the window's flags, colours and decor view only when
 * init() is called. Each with() call builds a new object instead of reusing one per activity as
 * the library does. addTag keeps nothing here, unlike the library, which stores the settings under
 * the tag. Bar heights are read from the system dimensions, and a navigation bar height is
 * reported only when config_showNavigationBar is true.
 */
public class ImmersionBar {

    private final Activity mActivity;
    private final Window mWindow;
    private int mStatusBarViewId;
    private int mStatusBarColor = Color.TRANSPARENT;
    private int mNavigationBarColor = Color.BLACK;
    private boolean mStatusBarDarkFont;
    private boolean mNavigationBarDarkIcon;
    private boolean mFitsSystemWindows;
    private boolean mFullScreen;
    private BarHide mBarHide;

    private ImmersionBar(Activity activity, Window window) {
        mActivity = activity;
        mWindow = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /** A dialog fragment's bars are those of its dialog's window, or of its activity's before that exists. */
    public static ImmersionBar with(DialogFragment fragment) {
        Activity activity = fragment.getActivity();
        Dialog dialog = fragment.getDialog();
        Window window = dialog != null ? dialog.getWindow() : activity != null ? activity.getWindow() : null;
        return new ImmersionBar(activity, window);
    }

    /** The view with this id is sized to the status bar's height and takes its colour. */
    public ImmersionBar statusBarView(int viewId) {
        mStatusBarViewId = viewId;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColor = color(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        mNavigationBarColor = color(colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mStatusBarDarkFont = darkFont;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean darkIcon) {
        mNavigationBarDarkIcon = darkIcon;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /** Lays the content out under the navigation bar too. */
    public ImmersionBar fullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /** A tag names these settings for getTag(), which the apps never call, so nothing is kept. */
    public ImmersionBar addTag(String tag) {
        return this;
    }

    public void init() {
        if (mWindow == null) {
            return;
        }
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(mStatusBarColor);
        mWindow.setNavigationBarColor(mNavigationBarColor);

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (mStatusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mNavigationBarDarkIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (mBarHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        View decorView = mWindow.getDecorView();
        decorView.setSystemUiVisibility(flags);

        if (mFitsSystemWindows) {
            ViewGroup content = decorView.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        if (mStatusBarViewId != 0) {
            View statusBarView = decorView.findViewById(mStatusBarViewId);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                if (params != null) {
                    params.height = systemDimension("status_bar_height");
                    statusBarView.setLayoutParams(params);
                }
                statusBarView.setBackgroundColor(mStatusBarColor);
            }
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return systemDimension("status_bar_height");
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return systemDimension("status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return hasNavigationBar(activity) ? systemDimension("navigation_bar_height") : 0;
    }

    public static int getNavigationBarHeight(Fragment fragment) {
        return getNavigationBarHeight(fragment.getActivity());
    }

    /** Whether the device shows an on-screen navigation bar (the system's config_showNavigationBar). */
    public static boolean hasNavigationBar(Activity activity) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && system.getBoolean(id);
    }

    /** Moves the title bar below the status bar that the content now lies under. */
    public static void setTitleBar(Activity activity, View... views) {
        int statusBarHeight = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private int color(int colorRes) {
        return mActivity != null ? mActivity.getColor(colorRes) : Resources.getSystem().getColor(colorRes, null);
    }

    private static int systemDimension(String name) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier(name, "dimen", "android");
        return id != 0 ? system.getDimensionPixelSize(id) : 0;
    }
}
