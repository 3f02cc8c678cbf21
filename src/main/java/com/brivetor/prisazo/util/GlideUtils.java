/*
 * Loads images into ImageViews with Glide, turning relative paths into full URLs against the image
 * host from ConfigManager. Options default to automatic disk caching, an optional memory-cache
 * skip and a default error image. Most loaders size the request to the view's current width and
 * height multiplied by the shared scale_v. URLs ending in .gif are routed to a GIF load, and other
 * overloads accept a Uri or a drawable resource id.
 */
package com.brivetor.prisazo.util;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

public class GlideUtils {

    public static final String TAG = "GlideUtils";

    /**
     * Shared multiplier applied to view size in override. For example, 0.5 with a 400x300 view
     * requests 200x150; loadGif(int, ...) ignores it.
     */
    public static float scale_v = 1f;

    /**
     * An empty url gives the bare host, and http, https and file URLs pass through. Anything else
     * is appended to the host with no separator added, so "a/b.png" becomes hostIMG + "a/b.png".
     */
    public static String checkUrl(String url) {

        String hostIMG = ConfigManager.getInstant().getHostIMG();
        if (TextUtils.isEmpty(url)) {
            return hostIMG;
        }

        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            return url;
        }

        return (hostIMG + url);
    }

    public static boolean checkWithGif(String url, ImageView imageView, boolean skipMemoryCache) {
        // The match is case-sensitive and on the end of the whole string, so a URL with a query
        // after .gif is not treated as a GIF.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            RequestOptions requestOptions = getRequestOptions(skipMemoryCache);
            loadGif(url, imageView, requestOptions);
            return true;
        }
        return false;
    }

    public static RequestOptions getRequestOptions(boolean skipMemoryCache) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(skipMemoryCache)
                .error(R.mipmap.img_default_11);
    }

    public static boolean loadGif(String url, ImageView imageView, RequestOptions requestOptions) {
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            // A null options object gets the defaults with the memory cache skipped.
            if (requestOptions == null) {
                requestOptions = getRequestOptions(true);
            }
            Glide.with(imageView.getContext()).asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
            return true;
        }
        return false;
    }


    public static void loadPicture(String url, ImageView imageView, int res, boolean skipMemoryCache) {
        if (imageView == null) return;

        // Read at call time, so a view not yet laid out reports 0 for both.
        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();

        // An empty url returns before the placeholder is applied, so the view keeps whatever it
        // showed.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = checkUrl(url);
        // res serves as both placeholder and error image, replacing the default error drawable.
        RequestOptions requestOptions = getRequestOptions(skipMemoryCache)
                .override((int) (imageWidth * scale_v), (int) (imageHeight * scale_v))
                .placeholder(res)
                .error(res);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Unlike the other loaders, the size is not scaled by scale_v and the resource is not loaded
     * through asGif.
     */
    public static void loadGif(int res, ImageView imageView, RequestOptions requestOptions) {

        if (imageView == null) return;

        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();

        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }

        requestOptions = requestOptions.override(imageWidth, imageHeight);
        Glide.with(imageView.getContext())
                .load(res)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadPicture(String url, ImageView imageView) {
        if (imageView == null) return;

        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = checkUrl(url);
        // GIF URLs return here with the memory cache skipped and no size override.
        if (checkWithGif(url, imageView, true)) {
            return;
        }

        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();

        imageWidth = (int) (imageWidth * scale_v);
        imageHeight = (int) (imageHeight * scale_v);

        RequestOptions requestOptions = getRequestOptions(true)
                .override(imageWidth, imageHeight);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadPicture(String url, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) return;

        // The URL is resolved before the empty check, so an empty url becomes the image host and
        // is loaded unless the host is empty too.
        url = checkUrl(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadPicture(Uri.parse(url), imageView, requestOptions);
    }

    public static void loadPicture(Uri url, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) return;
        if (url == null) return;

        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }
        requestOptions = requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v));

        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadPicture(int resId, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) return;
        // Ids of zero or below are ignored without touching the view.
        if (resId <= 0) return;

        if (requestOptions == null) requestOptions = getRequestOptions(true);
        requestOptions = requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v));

        Glide.with(imageView.getContext())
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }
}
