/*
 * Wraps Glide to load network URLs, local URIs and drawable resources into ImageViews. Relative
 * paths are completed with the image host from AppCommon by checkUrl. Each loader builds options
 * from getRequestOptions and resizes the request to the view's current width and height times
 * scale_v. It then picks a Glide request manager from the optional owner object. GIF URLs in the
 * two-argument and three-argument URL overloads go through loadGif instead.
 */
package com.prisazo.picbook.common.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.common.AppCommon;

public class GlideUtils {

    private static final String TAG = "GlideUtils";

    /**
     * Multiplier applied to the view's width and height for every override size; at 1 the request
     * matches the view's current pixel size.
     */
    private static float scale_v = 1f;

    public static String checkUrl(String url) {
        String hostIMG = AppCommon.getInstant().getHostIMG();
        if (TextUtils.isEmpty(url)) {
            return hostIMG;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
            url = hostIMG + url;
        }
        return url;
    }

    private static boolean checkWithGif(String url, ImageView imageView, boolean cacheRequest) {
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            loadGif(url, imageView, getRequestOptions(cacheRequest));
            return true;
        }
        return false;
    }

    /**
     * Disk caching is automatic, and passing true skips the memory cache. The error image is
     * whatever AppCommon reports, and later calls may replace it.
     */
    public static RequestOptions getRequestOptions(boolean cacheRequest) {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(cacheRequest).error(AppCommon.getInstant().getErrorImg());
    }

    /**
     * The GIF check is by file extension only, so "a.gif?x=1" does not count as a GIF. When it is
     * not a GIF, nothing is loaded and false is returned.
     */
    public static boolean loadGif(String url, ImageView imageView, RequestOptions requestOptions) {
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            if (requestOptions == null) {
                requestOptions = getRequestOptions(true);
            }
            Glide.with(imageView.getContext()).asGif().load(url).apply(requestOptions).into(imageView);
            return true;
        }
        return false;
    }

    public static void loadPicture(String url, ImageView imageView, int defaultImage, boolean cacheRequest) {
        loadPicture((Object) null, url, imageView, defaultImage, cacheRequest);
    }

    /**
     * The default image serves as both placeholder and error image, replacing the error image from
     * getRequestOptions.
     */
    public static void loadPicture(Object o, String url, ImageView imageView, int defaultImage, boolean cacheRequest) {
        if (imageView == null) {
            return;
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The view size is read before this check but only used after it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = checkUrl(url);
        RequestOptions requestOptions = getRequestOptions(cacheRequest).override((int) (width * scale_v), (int) (height * scale_v)).placeholder(defaultImage).error(defaultImage);
        RequestManager requestManager = null;
        // The owner must be null, a Fragment or an Activity, since these are the only branches
        // that set requestManager; null falls back to the view's context.
        if (o == null) {
            requestManager = Glide.with(imageView.getContext());
        } else if (o instanceof Fragment) {
            requestManager = Glide.with((Fragment) o);
        } else if (o instanceof Activity) {
            requestManager = Glide.with((Activity) o);
        }
        requestManager.load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 针对gif
     */
    public static void loadGif(int resId, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) {
            return;
        }
        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }
        requestOptions = requestOptions.override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext()).load(resId).apply(requestOptions).into(imageView);
    }

    /**
     * gif地址交给loadGif处理，其余按静态图加载
     */
    public static void loadPicture(String url, ImageView imageView) {
        loadPicture((Object) null, url, imageView);
    }

    /**
     * gif地址交给loadGif处理，其余按静态图加载
     */
    public static void loadPicture(Object o, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = checkUrl(url);

        // A GIF URL is loaded with the view's context even when an owner is given, and returns
        // before any resizing.
        if (checkWithGif(url, imageView, true)) {
            return;
        }
        int width = (int) (imageView.getWidth() * scale_v);
        int height = (int) (imageView.getHeight() * scale_v);
        RequestOptions requestOptions = getRequestOptions(true).override(width, height);
        RequestManager requestManager = null;
        if (o == null) {
            requestManager = Glide.with(imageView.getContext());
        } else if (o instanceof Fragment) {
            requestManager = Glide.with((Fragment) o);
        } else if (o instanceof Activity) {
            requestManager = Glide.with((Activity) o);
        }
        requestManager.load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 针对静态
     */
    public static void loadPicture(String url, ImageView imageView, RequestOptions requestOptions) {
        loadPicture((Object) null, url, imageView, requestOptions);
    }

    /**
     * 针对静态
     */
    public static void loadPicture(Object o, String url, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) {
            return;
        }
        // The URL is completed before the empty check, so an empty input is parsed as the bare
        // host unless the host itself is empty.
        url = checkUrl(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        // A null owner takes the overload without an owner, which uses the view's context.
        if (o == null) {
            loadPicture(uri, imageView, requestOptions);
        } else {
            loadPicture(o, uri, imageView, requestOptions);
        }
    }

    public static void loadPicture(Uri uri, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) {
            return;
        }
        if (uri == null) {
            return;
        }

        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }
        // The override is applied to the options the caller passed in, sizing them to the view at
        // this moment.
        Glide.with(imageView.getContext()).load(uri).apply(requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v))).into(imageView);
    }

    public static void loadPicture(Object o, Uri uri, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) {
            return;
        }
        if (uri == null) {
            return;
        }

        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }
        RequestManager requestManager = null;
        if (o == null) {
            requestManager = Glide.with(imageView.getContext());
        } else if (o instanceof Fragment) {
            requestManager = Glide.with((Fragment) o);
        } else if (o instanceof Activity) {
            requestManager = Glide.with((Activity) o);
        }
        requestManager.load(uri).apply(requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v))).into(imageView);
    }

    public static void loadPicture(int resId, ImageView imageView, RequestOptions requestOptions) {
        loadPicture((Object) null, resId, imageView, requestOptions);
    }

    public static void loadPicture(Object o, int resId, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) {
            return;
        }
        // Zero and negative ids are treated as "no image" and load nothing.
        if (resId <= 0) {
            return;
        }
        if (requestOptions == null) {
            requestOptions = getRequestOptions(true);
        }
        RequestManager requestManager = null;
        if (o == null) {
            requestManager = Glide.with(imageView.getContext());
        } else if (o instanceof Fragment) {
            requestManager = Glide.with((Fragment) o);
        } else if (o instanceof Activity) {
            requestManager = Glide.with((Activity) o);
        }
        requestManager.load(resId).apply(requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v))).into(imageView);
    }

}
