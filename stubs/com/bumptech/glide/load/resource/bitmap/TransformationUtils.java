/* Stand-in for Glide's TransformationUtils: the fit-center, center-crop and circle-crop
 * drawing behind the standard transformations. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class TransformationUtils {

    private TransformationUtils() {
    }

    /** Scales the bitmap down or up, keeping its shape, until it just fits width x height. */
    public static Bitmap fitCenter(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale = Math.min((float) width / inBitmap.getWidth(), (float) height / inBitmap.getHeight());
        int w = Math.max(1, Math.round(inBitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(inBitmap.getHeight() * scale));
        Bitmap result = pool.get(w, h, config(inBitmap));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        new Canvas(result).drawBitmap(inBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Scales the bitmap to cover width x height and cuts off what lies outside, centred. */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale = Math.max((float) width / inBitmap.getWidth(), (float) height / inBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - inBitmap.getWidth() * scale) / 2f, (height - inBitmap.getHeight() * scale) / 2f);
        Bitmap result = pool.get(width, height, config(inBitmap));
        new Canvas(result).drawBitmap(inBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Centre-crops to a square of the smaller side and keeps the circle inside it. */
    public static Bitmap circleCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        int size = Math.min(width, height);
        Bitmap square = centerCrop(pool, inBitmap, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    private static Bitmap.Config config(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }
}
