/* Stand-in for Curtain (com.qw.curtain.lib): a guide over an Activity. show() covers the screen in a
   GuideDialogFragment with the background colour, cuts a hole around the highlighted view, lays the top view's
   layout over it and wires the click listeners given for views in that layout. */
package com.qw.curtain.lib;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.qw.curtain.lib.shape.RoundShape;

public class Curtain {
    public interface OnViewInTopClickListener {
        void onClick(View current, GuideDialogFragment guide);
    }

    final Activity activity;
    View hollowView;
    RoundShape shape;
    int backgroundColor = 0xAA000000;
    int topLayoutId;
    boolean cancelBackPressed = true;
    final SparseArray<OnViewInTopClickListener> topViewClickListeners = new SparseArray<>();
    private GuideDialogFragment mGuideDialog;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    public Curtain with(View view, RoundShape shape) {
        this.hollowView = view;
        this.shape = shape;
        return this;
    }

    public Curtain setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Curtain setTopView(int layoutId) {
        this.topLayoutId = layoutId;
        return this;
    }

    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }

    public Curtain addOnTopViewClickListener(int id, OnViewInTopClickListener listener) {
        topViewClickListeners.put(id, listener);
        return this;
    }

    public void show() {
        mGuideDialog = new GuideDialogFragment(this);
        mGuideDialog.show();
    }

    public GuideDialogFragment getGuideDialog() {
        return mGuideDialog;
    }

    public void setGuideDialog(GuideDialogFragment guideDialog) {
        mGuideDialog = guideDialog;
    }
}
