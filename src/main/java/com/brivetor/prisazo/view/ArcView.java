/*
 * Draws a filled header shape: a rectangle across the full width that stops the arc height above
 * the bottom, plus a quadratic curve that dips down to the bottom edge at the horizontal centre.
 * The constructor reads the arc height and two colours from XML attributes. onMeasure stores the
 * width and height that onDraw uses. onSizeChanged puts a horizontal gradient on the shared paint,
 * and a shader takes over from the flat paint colour, so once a size is known both shapes are
 * filled with that gradient.
 */
package com.brivetor.prisazo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvemex.child.story.R;

public class ArcView extends View {
    public static final String TAG = "ArcView";
    public int mArcHeight;
    public int mBgColor;
    public int mWidth;
    public int mHeight;
    public Paint mPaint;
    public LinearGradient linearGradient;
    public int lgColor;

    public ArcView(Context context) {
        this(context,null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // styleable indices: 0 = arc height, 1 = background color, 2 = gradient end color
        mArcHeight = typedArray.getDimensionPixelSize(0, 100);
        mBgColor = typedArray.getColor(1, Color.RED);
        // The end colour falls back to the background colour, so with no third attribute the
        // gradient runs between two equal colours and looks flat.
        lgColor = typedArray.getColor(2, mBgColor);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        typedArray.recycle();
    }

    public Rect rect = new Rect(0, 0, 0, 0);

    public Path path = new Path();


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same paint fills both the rectangle and the curve, so they join without a seam.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        rect.set(0, 0, mWidth, mHeight - mArcHeight);
        canvas.drawRect(rect, mPaint);
        path.reset();
        path.moveTo(0, mHeight - mArcHeight);
        // A filled path is closed by a straight chord back to its start. For width 1080, height
        // 400 and arc 100, the curve runs from (0,300) to (1080,300) with control (540,400), and
        // its lowest point is 0.25*300+0.5*400+0.25*300 = 350.
        path.quadTo(mWidth >> 1, mHeight, mWidth, mHeight - mArcHeight);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);

        int specSizeH = MeasureSpec.getSize(heightMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);

        // In any mode other than EXACTLY, the size that super.onMeasure already chose is kept.
        if (specModeW == MeasureSpec.EXACTLY) {
            mWidth = specSizeW;
        } else {
            mWidth = getMeasuredWidth();
        }

        if (specModeH == MeasureSpec.EXACTLY) {
            mHeight = specSizeH;
        } else {
            mHeight = getMeasuredHeight();
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getMeasuredWidth();
        Log.i(TAG, "onSizeChanged: " + width);
        // The gradient runs along x from 0 to the measured width at constant y, and CLAMP repeats
        // the end colours past those bounds.
        linearGradient = new LinearGradient(0, 0, width, 0, mBgColor, lgColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }
}
