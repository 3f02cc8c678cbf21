/* Stand-in for Glide's BitmapPool: hands transformations the bitmaps they draw into. It keeps
 * no bitmaps for reuse and creates each one. */
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class BitmapPool {

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
