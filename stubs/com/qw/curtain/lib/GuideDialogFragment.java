/* Stand-in for Curtain's GuideDialogFragment (com.qw.curtain.lib): the guide's full-screen Dialog, drawing the
   Curtain's background colour with a hole around its highlighted view, under the top view's layout. */
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A plain class holding a Dialog here, whereas the library's GuideDialogFragment is a
 * DialogFragment, so no FragmentManager keeps this guide and it is not brought back after a
 * configuration change.
 */
public class GuideDialogFragment {
    private final Curtain mCurtain;
    private Dialog mDialog;

    GuideDialogFragment(Curtain curtain) {
        mCurtain = curtain;
    }

    void show() {
        Context context = mCurtain.activity;
        FrameLayout root = new FrameLayout(context);
        root.addView(new GuideView(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mCurtain.topLayoutId != 0) {
            View top = LayoutInflater.from(context).inflate(mCurtain.topLayoutId, root, false);
            root.addView(top);
            for (int i = 0; i < mCurtain.topViewClickListeners.size(); i++) {
                Curtain.OnViewInTopClickListener listener = mCurtain.topViewClickListeners.valueAt(i);
                View view = top.findViewById(mCurtain.topViewClickListeners.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(v, this));
                }
            }
        }
        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.setCancelable(mCurtain.cancelBackPressed);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void dismissGuide() {
        dismiss();
    }

    private class GuideView extends View {
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideView(Context context) {
            super(context);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(mCurtain.backgroundColor);
            View hollow = mCurtain.hollowView;
            if (hollow != null) {
                int[] target = new int[2];
                int[] self = new int[2];
                hollow.getLocationOnScreen(target);
                getLocationOnScreen(self);
                float left = target[0] - self[0];
                float top = target[1] - self[1];
                float radius = mCurtain.shape != null ? mCurtain.shape.radius : 0;
                canvas.drawRoundRect(left, top, left + hollow.getWidth(), top + hollow.getHeight(), radius, radius,
                        mClearPaint);
            }
            canvas.restoreToCount(layer);
        }
    }
}
