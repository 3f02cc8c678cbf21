/* Stand-in for RCRelativeLayout (com.gcssloop.widget): a RelativeLayout whose content is clipped to rounded
   corners, of the radius that the layout gives in the app's attribute round_corner (square when it gives none). */
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {
    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("round_corner", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        float radius = array.getDimension(0, 0);
        array.recycle();
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
