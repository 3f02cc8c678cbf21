/*
 * Makes per-corner rounded bitmaps for Glide. transform crops first, then paints the cropped
 * pixels through a BitmapShader, filling a rounded-rectangle path onto a fresh pooled bitmap.
 * updateDiskCacheKey feeds the class name and all eight radius values into the digest. As a
 * result, instances with different radii get separate disk cache entries, and equal radii share
 * one.
 */
package com.brivetor.prisazo.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds each corner by its own radius in px, in
 * the order top-left, top-right, bottom-right, bottom-left; a radius of 0 keeps the corner square.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float[] mRadii;

    public RoundedCornersTransform(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Path.addRoundRect wants an x and a y radius per corner, so each given radius is written
        // twice and every corner is a circular arc. For example, (8, 0, 0, 8) becomes {8,8, 0,0,
        // 0,0, 8,8}, which rounds only the two left corners.
        mRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps an alpha channel, which the cut-off corner areas outside the path need
        // in order to show through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path spans exactly the bitmap's bounds, so the shader maps source pixels one to one,
        // and the clamp mode only matters at the very edge.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        Path path = new Path();
        // The rectangle uses the cropped size, not outWidth and outHeight, so the path always
        // matches the pixels actually drawn.
        path.addRoundRect(new RectF(0, 0, width, height), mRadii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name goes in first, so another transformation whose bytes happen to equal
        // these radii still gets a different key.
        messageDigest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
        // Each float takes four bytes, so the eight radii fill a 32-byte buffer.
        ByteBuffer radiiData = ByteBuffer.allocate(mRadii.length * 4);
        for (float radius : mRadii) {
            radiiData.putFloat(radius);
        }
        messageDigest.update(radiiData.array());
    }
}
