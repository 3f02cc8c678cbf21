/* Stand-in for Glide: the entry point. Hands out RequestManagers and holds the shared loader
 * threads, the main-thread handler and the okhttp client that fetches http(s) images. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class Glide {

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final OkHttpClient HTTP = new OkHttpClient();

    public static RequestManager with(Context context) {
        return new RequestManager(context, context instanceof Activity ? (Activity) context : null);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity, activity);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getContext(), fragment.getActivity());
    }
}
