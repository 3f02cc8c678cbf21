/* Stand-in for Glide's RequestBuilder: loads a resource id, a file, a content/file URI or an
 * http(s) URL (over okhttp) off the main thread, decodes it with BitmapFactory, applies the
 * transformation, and hands the result to the ImageView or target on the main thread. The
 * placeholder shows while loading and the error image (else the placeholder) on failure. A new
 * load into the same view or target cancels the one before. */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Response;
import okio.Okio;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {

    private static final String TAG = "Glide";
    /** The running load of each view; touched on the main thread only. */
    private static final Map<ImageView, Request> VIEW_REQUESTS = new WeakHashMap<>();
    private static final BitmapPool POOL = new BitmapPool();

    private final RequestManager manager;
    private final Class<T> resourceClass;
    private Object model;

    RequestBuilder(RequestManager manager, Class<T> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(String url) {
        model = url;
        return this;
    }

    public RequestBuilder<T> load(Uri uri) {
        model = uri;
        return this;
    }

    public RequestBuilder<T> load(int resourceId) {
        model = resourceId;
        return this;
    }

    /**
     * Unlike Glide, this into(ImageView) does not check that it runs on the main thread, and it
     * does not pick a transformation from the view's scale type when none is set.
     */
    public void into(ImageView view) {
        Request previous = VIEW_REQUESTS.remove(view);
        if (previous != null) {
            previous.clear();
        }
        Load load = new Load(view, null);
        VIEW_REQUESTS.put(view, load);
        load.begin();
    }

    public <Y extends Target<T>> Y into(Y target) {
        Request previous = target.getRequest();
        if (previous != null) {
            previous.clear();
        }
        Load load = new Load(null, target);
        target.setRequest(load);
        load.begin();
        return target;
    }

    private Drawable drawable(int resourceId) {
        return resourceId != 0 ? manager.context.getDrawable(resourceId) : null;
    }

    /** Runs on a loader thread: fetches, decodes and transforms the model. */
    private Object decode(int width, int height) throws IOException {
        Bitmap bitmap;
        if (model instanceof Integer) {
            Drawable d = manager.context.getDrawable((Integer) model);
            if (transformation == null && resourceClass == Drawable.class) {
                return d;
            }
            bitmap = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : draw(d, width, height);
        } else {
            byte[] bytes = read();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Halve while the image stays at least as large as the size asked for.
            int sample = 1;
            while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
                    && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + model);
        }
        if (transformation != null) {
            bitmap = transformation.transform(POOL, bitmap, width > 0 ? width : bitmap.getWidth(),
                    height > 0 ? height : bitmap.getHeight());
        }
        return resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(manager.context.getResources(), bitmap);
    }

    private byte[] read() throws IOException {
        String text = model.toString();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            try (Response response = Glide.HTTP.newCall(new okhttp3.Request.Builder().url(text).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + text);
                }
                return response.body().bytes();
            }
        }
        InputStream in = model instanceof Uri || text.contains("://")
                ? manager.context.getContentResolver().openInputStream(Uri.parse(text))
                : new FileInputStream(text);
        if (in == null) {
            throw new IOException("cannot open " + text);
        }
        try {
            return Okio.buffer(Okio.source(in)).readByteArray();
        } finally {
            in.close();
        }
    }

    private static Bitmap draw(Drawable d, int width, int height) {
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(width, 1);
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** One load into one view or target. */
    private final class Load implements Request, SizeReadyCallback {

        private final ImageView view;
        private final Target<T> target;
        private volatile boolean cleared;

        Load(ImageView view, Target<T> target) {
            this.view = view;
            this.target = target;
        }

        void begin() {
            Drawable placeholder = drawable(placeholderId);
            if (view != null) {
                view.setImageDrawable(placeholder);
            } else {
                target.onLoadStarted(placeholder);
            }
            if (model == null || "".equals(model)) {
                deliver(null);
            } else if (overrideWidth > 0 && overrideHeight > 0) {
                onSizeReady(overrideWidth, overrideHeight);
            } else if (view != null) {
                // Glide waits for a view that is not yet laid out to get its size; here such a
                // view loads at the image's full size at once.
                onSizeReady(view.getWidth() > 0 ? view.getWidth() : Target.SIZE_ORIGINAL,
                        view.getHeight() > 0 ? view.getHeight() : Target.SIZE_ORIGINAL);
            } else {
                target.getSize(this);
            }
        }

        @Override
        public void onSizeReady(int width, int height) {
            if (cleared) {
                return;
            }
            Glide.EXECUTOR.execute(() -> {
                Object resource = null;
                try {
                    resource = decode(width, height);
                } catch (Exception e) {
                    Log.w(TAG, "load failed: " + model, e);
                }
                Object result = resource;
                Glide.MAIN.post(() -> deliver(result));
            });
        }

        @SuppressWarnings("unchecked")
        private void deliver(Object resource) {
            // Glide clears a request when its activity is destroyed; here the load still runs, and
            // only its result is dropped when it arrives.
            if (cleared || (manager.activity != null && manager.activity.isDestroyed())) {
                return;
            }
            if (view != null && VIEW_REQUESTS.get(view) == this) {
                VIEW_REQUESTS.remove(view);
            }
            if (resource == null) {
                Drawable error = drawable(errorId != 0 ? errorId : placeholderId);
                if (view != null) {
                    view.setImageDrawable(error);
                } else {
                    target.onLoadFailed(error);
                }
            } else if (view != null) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            } else {
                target.onResourceReady((T) resource, null);
            }
        }

        @Override
        public void clear() {
            cleared = true;
        }
    }
}
