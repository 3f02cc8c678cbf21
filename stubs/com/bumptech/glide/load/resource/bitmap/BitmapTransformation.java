/* Stand-in for Glide's BitmapTransformation: turns the decoded bitmap into the one shown, given
 * the size the target asked for. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public abstract class BitmapTransformation {

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    /** Feeds the cache key; this loader keeps no cache, so nothing reads it. */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
