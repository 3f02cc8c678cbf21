/*
 * Glide bitmap transformation that first fits the image into the target size, then redraws it with
 * rounded corners and squares any corner whose flag is off. The constructor stores one radius in
 * two fields: mRadius shapes the rounded rectangle and roundPx sizes the corner squares. transform
 * passes the output of TransformationUtils.fitCenter to roundCrop, which does all drawing on a
 * bitmap taken from the pool.
 */
package com.prisazo.picbook.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 自定义bitmap几个角的圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final static String TAG = "GlideRoundTransform";
    private int mRadius;

    /**
     * One flag per corner: true keeps that corner rounded, false restores its square edge.
     */
    private final boolean mShowLeftTop;
    private final boolean mShowRightTop;
    private final boolean mShowLeftBottom;
    private final boolean mShowRightBottom;

    public GlideRoundTransform(int radius, boolean showLeftTop, boolean showRightTop, boolean showLeftBottom, boolean showRightBottom) {
        this.mRadius = radius;
        this.roundPx = radius;
        this.mShowLeftTop = showLeftTop;
        this.mShowRightTop = showRightTop;
        this.mShowLeftBottom = showLeftBottom;
        this.mShowRightBottom = showRightBottom;
    }

    private int roundPx = 0;

    /**
     * Each clip helper fills an offset-sized square in one corner using the shader paint, so
     * source pixels cover the rounded cut there; for example, width 200, height 100 and offset 20
     * give the bottom-left square Rect(0, 80, 20, 100).
     */
    private static void clipBottomLeft(Canvas canvas, Paint paint, int offset, int width, int height) {
        final Rect block = new Rect(0, height - offset, offset, height);
        canvas.drawRect(block, paint);
    }

    private static void clipBottomRight(Canvas canvas, Paint paint, int offset, int width, int height) {
        final Rect block = new Rect(width - offset, height - offset, width, height);
        canvas.drawRect(block, paint);
    }

    private static void clipTopLeft(Canvas canvas, Paint paint, int offset, int width, int height) {
        final Rect block = new Rect(0, 0, offset, offset);
        canvas.drawRect(block, paint);
    }

    private static void clipTopRight(Canvas canvas, Paint paint, int offset, int width, int height) {
        final Rect block = new Rect(width - offset, 0, width, offset);
        canvas.drawRect(block, paint);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {

        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // ARGB_8888 carries an alpha channel, which the transparent rounded corners need.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Source and canvas share width and height, so the shader maps pixels one to one and any
        // shape drawn with this paint shows the matching source pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);

        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        // Runs after the rounded rect so the corner squares are drawn over it. A corner whose flag
        // is false is squared, so only flagged corners stay round.
        if(!mShowLeftTop)
            clipTopLeft(canvas, paint, roundPx, width, height);

        if (!mShowRightTop)
            clipTopRight(canvas, paint, roundPx, width, height);
        if (!mShowLeftBottom)
            clipBottomLeft(canvas, paint, roundPx, width, height);
        if (!mShowRightBottom)
            clipBottomRight(canvas, paint, roundPx, width, height);

        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // fitCenter scales the input to fit outWidth by outHeight and keeps its aspect ratio, so
        // the radius is measured in the pixels of the scaled bitmap.
        return roundCrop(pool, TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
