package com.brivetor.prisazo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that draws a soft round shadow behind its content, inside a padding that leaves room
 * for it.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShadowRadius;

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowRadius = (int) (6 * getResources().getDisplayMetrics().density);
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 3f, 0x40000000);
        setPadding(mShadowRadius, mShadowRadius, mShadowRadius, mShadowRadius);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A circle fitted inside the padding, as the content it frames is a round disc.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - mShadowRadius;
        if (radius > 0) {
            canvas.drawCircle(cx, cy, radius, mShadowPaint);
        }
        super.onDraw(canvas);
    }
}
