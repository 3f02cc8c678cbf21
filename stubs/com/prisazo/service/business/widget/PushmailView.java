/* Stand-in for the maker's service module: the pushed-message banner, an image and a title on a
 * rounded background of the given colour. */
package com.prisazo.service.business.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.core.utils.DensityUtil;

public class PushmailView extends LinearLayout {
    private final ImageView mPushImageView;
    private final TextView mTitleView;

    public PushmailView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dpToPx(context, 8);
        setPadding(padding, padding, padding, padding);
        mPushImageView = new ImageView(context);
        mPushImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int imageSize = DensityUtil.dpToPx(context, 44);
        addView(mPushImageView, new LayoutParams(imageSize, imageSize));
        mTitleView = new TextView(context);
        mTitleView.setMaxLines(2);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleParams.leftMargin = padding;
        addView(mTitleView, titleParams);
    }

    public ImageView getPushImageView() {
        return mPushImageView;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setBackground(Context context, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(DensityUtil.dpToPx(context, 8));
        setBackground(background);
    }
}
