/*
 * Hosts a view in its own Android Window, added through the WindowManager as an application panel
 * so that controls can float over another view. init must run first to build the layout parameters
 * and the window around the content view. updateFloatingWindowLayout then takes the anchor's
 * window token and position, attachView adds the decor view, updateViewLayout pushes later
 * parameter changes and detachView removes it. All these steps share the same decor view and
 * layout parameters, held in public fields.
 */
package com.prisazo.picbook.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivetor.dr.library_videoview.control.WindowFactory;

import log.Logger;

/**
 * 悬浮窗的初始化
 */
public class WindowInit {

    private String TAG = WindowInit.class.getSimpleName();


    public Context mContext;
    public View mDecor;
    public WindowManager mWindowManager;
    public Window mWindow;
    public View mContentView;
    public WindowManager.LayoutParams mDecorLayoutParams;


    public WindowInit() {

    }

    public void init(Context context, View view) {
        mContext = context;
        mContentView = view;
        initFloatingWindowLayout();
        initFloatingWindow();
    }


    private void initFloatingWindowLayout() {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        mDecorLayoutParams = p;

        // Top-left gravity makes x and y offsets from the screen's top-left corner, matching the
        // coordinates from getLocationOnScreen in updateFloatingWindowLayout.
        p.gravity = Gravity.TOP | Gravity.LEFT;

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.x = 0;

        p.format = PixelFormat.TRANSLUCENT;
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel pass to the windows behind it.
        p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;

        // The token stays null until updateFloatingWindowLayout copies it from an anchor; a panel
        // window needs its parent window's token, so that call belongs before attachView.
        p.token = null;
    }

    private void initFloatingWindow() {
        mWindowManager = (WindowManager) mContext.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The window comes from the library's WindowFactory and is bound to the window manager
        // from the application context.
        mWindow = WindowFactory.makeNewWindow(mContext);
        mWindow.setWindowManager(mWindowManager, null, null);
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        mDecor = mWindow.getDecorView();
        mWindow.setContentView(mContentView);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // While the media controller is up, the volume control keys should
        // affect the media stream type
        mWindow.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The content view is made focusable and requests focus, with its children offered focus
        // before the group itself, so key events reach the floating controls.
        mContentView.setFocusable(true);
        mContentView.setFocusableInTouchMode(true);
        if (mContentView instanceof ViewGroup) {
            ((ViewGroup) mContentView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        mContentView.requestFocus();
    }

    /**
     * 加到容器中
     */
    public void attachView() {
        // A finishing activity, or from API 17 a destroyed one, is skipped so no window is added
        // for an activity that is going away.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }

        // Failures while adding, such as adding the same decor twice, are logged instead of
        // thrown.
        try {
            mWindowManager.addView(mDecor, mDecorLayoutParams);
        } catch (Exception e) {
            Log.e("MediaController", e.getMessage());
        }
    }

    /**
     * 从容器中删除
     */
    public void detachView() {
        try {
            // Removing a decor that was never added or is already removed throws
            // IllegalArgumentException, which is logged, so repeated calls are tolerated.
            mWindowManager.removeView(mDecor);
        } catch (IllegalArgumentException ex) {
            Log.e("MediaController", "already removed");
        }
    }

    public void updateFloatingWindowLayout(View anchor) {
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);

        // we need to know the size of the controller so we can properly position it
        // within its space
        mDecor.measure(View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(anchor.getHeight(), View.MeasureSpec.AT_MOST));

        // The decor was measured with AT_MOST bounds, so its measured height is capped at the
        // anchor's height.
        WindowManager.LayoutParams p = mDecorLayoutParams;
        p.token = anchor.getWindowToken();
        p.width = anchor.getWidth();
        // Because the width equals the anchor width, the centering term is 0 and x is the anchor's
        // left edge; y puts the decor's bottom on the anchor's bottom. Example: an anchor at (100,
        // 400) that is 600 by 300, with a decor 80 high, gives x 100 and y 620.
        p.x = anchorPos[0] + (anchor.getWidth() - p.width) / 2;
        p.y = anchorPos[1] + anchor.getHeight() - mDecor.getMeasuredHeight();
        Logger.d(TAG, "updateFloatingWindowLayout: " + " anchorPos=>" + "{" + anchorPos[0] + ", " + anchorPos[1]
                + "}");
        Logger.d(TAG, "updateFloatingWindowLayout: p.x=>" + p.x + ", p.y=>" + p.y);
    }


    /**
     * 更新布局
     */
    public void updateViewLayout() {

        // Applies the edited parameters; the decor must already be attached, otherwise
        // WindowManager throws IllegalArgumentException.
        mWindowManager.updateViewLayout(mDecor, mDecorLayoutParams);
    }
}
