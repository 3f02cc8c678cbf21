/*
 * Builds a separate Window around a given content view and adds its decor view to the
 * WindowManager as an application panel placed over an anchor view. init must run first; it
 * prepares the layout params and then the window. updateFloatingWindowLayout then writes the
 * anchor's window token and position into the shared mDecorLayoutParams, and attachView adds
 * mDecor with them. updateViewLayout reapplies changed params to an attached decor, and detachView
 * removes it.
 */
package com.brivetor.prisazo.video;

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

import log.Logger;
import com.brivetor.dr.library_videoview.control.WindowFactory;

/**
 * 悬浮视图
 */
public class WindowInit {

    public String TAG = "WindowInit";
    public WindowManager mWindowManager;
    public WindowManager.LayoutParams mDecorLayoutParams;
    public Context mContext;
    public View mContentView;
    /**
     * Made by WindowFactory.makeNewWindow rather than taken from an activity.
     */
    public Window mWindow;
    public View mDecor;

    public void init(Context context, View contentView) {
        this.mContext = context;
        this.mContentView = contentView;
        initFloatingWindowLayout();

        initFloatingWindow();
    }

    private void initFloatingWindow() {
        // The application context's window service is used to add, update and remove the decor.
        mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindow = WindowFactory.makeNewWindow(mContext);
        mWindow.setWindowManager(mWindowManager, null, null);
        // Feature requests must come before setContentView, or the framework throws.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        mDecor = mWindow.getDecorView();
        mWindow.setContentView(mContentView);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // While the media controller is up, the volume control keys should
        // affect the media stream type
        mContentView.setFocusable(true);
        mContentView.setFocusableInTouchMode(true);
        if (mContentView instanceof ViewGroup) {
            ((ViewGroup) mContentView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        mContentView.requestFocus();
    }

    private void initFloatingWindowLayout() {
        mDecorLayoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams p = mDecorLayoutParams;
        p.gravity = Gravity.TOP | Gravity.LEFT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.x = 0;
        p.format = PixelFormat.TRANSLUCENT;
        // A panel window needs a parent window token, which stays null until
        // updateFloatingWindowLayout supplies the anchor's.
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // NOT_TOUCH_MODAL passes touches outside the panel to the windows behind it, and
        // SPLIT_TOUCH lets pointers be split between windows.
        p.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
        p.token = null;
    }

    public void updateFloatingWindowLayout(View anchor) {
        if (anchor == null) return;
        int[] anchorPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);

        // we need to know the size of the controller so we can properly position it
        // within its space
        mDecor.measure(
                View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(anchor.getHeight(), View.MeasureSpec.AT_MOST));
        // Measuring caps the decor at the anchor's size, and the measured height then lines up the
        // panel's bottom with the anchor's bottom.
        WindowManager.LayoutParams p = mDecorLayoutParams;
        p.token = anchor.getWindowToken();
        p.width = anchor.getWidth();
        // The width equals the anchor's width, so the centring term is 0 and x is the anchor's
        // left edge: an anchor at (0, 200) that is 600 high, with a decor measured 150 high, gives
        // x 0 and y 650.
        p.x = anchorPos[0] + (anchor.getWidth() - p.width) / 2;
        p.y = anchorPos[1] + anchor.getHeight() - mDecor.getMeasuredHeight();
        // Only the params change here; attachView or updateViewLayout applies them.
        Logger.d(TAG, "updateFloatingWindowLayout:  anchorPos=>{" + anchorPos[0] + ", " + anchorPos[1] + "}");
        Logger.d(TAG, "updateFloatingWindowLayout: p.x=>" + p.x + ", p.y=>" + p.y);
    }

    public void updateViewLayout() {
        mWindowManager.updateViewLayout(mDecor, mDecorLayoutParams);
    }

    public void attachView() {
        // Adding to a finishing or destroyed activity is skipped; isDestroyed is only checked from
        // API 17 on.
        if (mContext instanceof Activity) {
            if (((Activity)mContext).isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) mContext).isDestroyed()) {
                    return;
                }
            }
        }
        try {
            // A failure to add is logged, not thrown.
            mWindowManager.addView(mDecor, mDecorLayoutParams);
        } catch (Exception exception) {
            Log.e("MediaController", exception.getMessage());
        }
    }

    public void detachView() {
        try {
            // Removing a decor that is not attached throws IllegalArgumentException, which is
            // logged and ignored.
            mWindowManager.removeView(mDecor);
        } catch (IllegalArgumentException e) {
            Log.e("MediaController", "already removed");
        }
    }

}
