/* Stand-in for Glide's BaseRequestOptions: the chainable options (placeholder, error, size,
 * transformation, caching) shared by RequestOptions and RequestBuilder. */
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    private static final BitmapTransformation CENTER_CROP = new BitmapTransformation() {
        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }
    };

    private static final BitmapTransformation CIRCLE_CROP = new BitmapTransformation() {
        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        }
    };

    protected int placeholderId;
    protected int errorId;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    /** One transformation at a time, as in Glide: the last one set wins. */
    protected BitmapTransformation transformation;
    /** This loader keeps no cache of its own, so both caching choices are always met. */
    protected boolean skipMemoryCache;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T transform(BitmapTransformation transformation) {
        this.transformation = transformation;
        return self();
    }

    public T centerCrop() {
        return transform(CENTER_CROP);
    }

    public T circleCrop() {
        return transform(CIRCLE_CROP);
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return self();
    }

    /** Copies every option the other one has set over this one's. */
    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.errorId != 0) errorId = o.errorId;
        if (o.overrideWidth != -1 || o.overrideHeight != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (o.transformation != null) transformation = o.transformation;
        // Glide's apply copies only the options the other one has set; here skipMemoryCache and
        // diskCacheStrategy are always taken from the other one, even when it left them unset.
        skipMemoryCache = o.skipMemoryCache;
        diskCacheStrategy = o.diskCacheStrategy;
        return self();
    }
}
