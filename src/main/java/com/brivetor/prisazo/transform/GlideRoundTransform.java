/*
 * Glide transformation that scales the image to fit the requested size and then redraws it with
 * rounded corners, where each of the four corners can be kept square. transform hands the
 * fit-centered bitmap to roundCrop. roundCrop draws it through a bitmap shader as a rounded
 * rectangle on a pooled ARGB_8888 bitmap. For each corner whose flag is false, it then paints a
 * square of the same shader over that corner. The square's side is roundPx, which the constructor
 * sets equal to mRadius, so a square exactly covers its rounded corner.
 */
package com.brivetor.prisazo.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Side length of the square patches painted over unwanted rounded corners.
     */
    public int roundPx = 0;
    public int mRadius;
    public static final String TAG = "GlideRoundTransform";

    public final boolean mShowLeftTop;
    public final boolean mShowRightTop;
    public final boolean mShowLeftBottom;
    public final boolean mShowRightBottom;

    public GlideRoundTransform(int mRadius, boolean mShowLeftTop, boolean mShowRightTop, boolean mShowLeftBottom, boolean mShowRightBottom) {
        this.mRadius = mRadius;
        this.roundPx = mRadius;
        this.mShowLeftTop = mShowLeftTop;
        this.mShowRightTop = mShowRightTop;
        this.mShowLeftBottom = mShowLeftBottom;
        this.mShowRightBottom = mShowRightBottom;
    }

    /**
     * 剪切 左下矩形
     */
    public static void clipBottomLeft(Canvas canvas, Paint paint, int roundPx, int width, int height) {
        // Fills the bottom-left square with the paint's shader, which puts the source pixels back
        // over the curve. For example, with height 200 and roundPx 20 the square is
        // (0,180)-(20,200).
        Rect block = new Rect(0, height - roundPx, 0 + roundPx, height);
        canvas.drawRect(block, paint);
    }

    /**
     * 剪切 右下矩形
     */
    public static void clipBottomRight(Canvas canvas, Paint paint, int roundPx, int width, int height) {
        Rect block = new Rect(width - roundPx, height - roundPx, width, height);
        canvas.drawRect(block, paint);
    }

    /**
     * 剪切 左上矩形
     */
    public static void clipTopLeft(Canvas canvas, Paint paint, int roundPx, int width, int height) {
        Rect block = new Rect(0, 0, 0 + roundPx, 0 + roundPx);
        canvas.drawRect(block, paint);
    }

    /**
     * 剪切 右上矩形
     */
    public static void clipTopRight(Canvas canvas, Paint paint, int roundPx, int width, int height) {
        Rect block = new Rect(width - roundPx, 0, width, 0 + roundPx);
        canvas.drawRect(block, paint);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // The result has the source's size, so shader and canvas coordinates line up one to one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // CLAMP makes the shader sample the source at the same position on the canvas, so the
        // later squares drawn with this paint show the source's own pixels.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        // The same radius is used for both axes, so each corner is a circular arc.
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        // A corner whose flag is false gets a square drawn over it, so only flagged corners stay
        // round.
        if (!mShowLeftTop) {
            clipTopLeft(canvas, paint, roundPx, width, height);
        }

        if (!mShowRightTop) {
            clipTopRight(canvas, paint, roundPx, width, height);
        }

        if (!mShowLeftBottom){
            clipBottomLeft(canvas, paint, roundPx, width, height);
        }

        if (!mShowRightBottom) {
            clipBottomRight(canvas, paint, roundPx, width, height);
        }

        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // fitCenter first scales the image to fit inside outWidth by outHeight and keeps its
        // aspect ratio. The rounded corners therefore sit on the scaled image's edges, not on the
        // target box.
        return roundCrop(pool, TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
