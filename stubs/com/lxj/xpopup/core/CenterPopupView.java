/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup whose content, the layout of
   getImplLayoutId(), sits in the middle of the screen, sized by getPopupWidth/Height and the max limits. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        // Taps on the content stay there; only taps beside it reach the popup.
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0 || View.MeasureSpec.getSize(measureSpec) <= max) {
            return measureSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(content);
        LayoutParams params = (LayoutParams) centerPopupContainer.getLayoutParams();
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        centerPopupContainer.setLayoutParams(params);
    }
}
