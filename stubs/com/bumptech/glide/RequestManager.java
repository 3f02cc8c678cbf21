/* Stand-in for Glide's RequestManager: starts requests for a context; results are dropped once
 * the owning activity is destroyed. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {

    final Context context;
    final Activity activity;

    RequestManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, Bitmap.class);
    }

    /** Gifs are shown as their first frame: BitmapFactory decodes that frame. */
    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>(this, Drawable.class);
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(this, Drawable.class).load(url);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(this, Drawable.class).load(uri);
    }

    public RequestBuilder<Drawable> load(int resourceId) {
        return new RequestBuilder<>(this, Drawable.class).load(resourceId);
    }
}
