/*
 * Builds and caches one Retrofit instance and its service proxies for one host at a time.
 * getService compares the requested host with the static mCurrentBase. On a change it clears the
 * proxy cache, drops the Retrofit instance and records the new host. getRetrofit then lazily
 * builds an OkHttp client with timeouts and interceptors against the URL that getBaseUrl reads
 * from ConfigManager. The image URL helpers at the end read host strings directly and leave the
 * cached client untouched.
 */
package com.prisazo.picbook.data.api;

import androidx.annotation.IntDef;

import com.prisazo.picbook.data.http.LogInterceptor;
import com.prisazo.picbook.data.http.ParamsInterceptor;
import com.prisazo.picbook.data.http.RetryInterceptor;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.MbLog;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  retrofit管理工具
 */
public final class RetrofitManagement {

    private static final String TAG = RetrofitManagement.class.getSimpleName();

    public static final int HOST_FILE = 6;    //文件地址
    public static final int HOST_Video = 2;   //视频版地址
    public static final int HOST_UBP = 3;
    public static final int HOST_ROP = 4;                 //接口地址
    public static final int HOST_ROP_2 = 5;               //接口地址
    /**
     * Starts at 0, which matches no host constant, so the first getService call with any valid
     * host resets and builds a client for that host.
     */
    private static int mCurrentBase;

    /**
     * SOURCE retention means only lint checks this; an unlisted int is not rejected until
     * getBaseUrl throws IllegalArgumentException at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HOST_FILE, HOST_Video, HOST_UBP, HOST_ROP, HOST_ROP_2})
    public @interface HOST_BASE {}

    private Retrofit retrofit;
    private final MediaType MediaType_image = MediaType.parse("image/*");

    /**
     * Holds proxies created from the current retrofit, keyed by interface class; it is cleared on
     * every host change so no proxy keeps an old base URL.
     */
    private final Map<Class, Object> service = new ConcurrentHashMap<>();

    public static class RetrofitUtilInnerClass {
        private static final RetrofitManagement INSTANCES = new RetrofitManagement();

        private RetrofitUtilInnerClass() {
        }
    }

    public static RetrofitManagement getInstance() {
        return RetrofitUtilInnerClass.INSTANCES;
    }

    /**
     * Maps a host constant to its configured URL; ROP and ROP_2 read ConfigManager.getHostROP with
     * indexes 0 and 2.
     */
    private String getBaseUrl(@HOST_BASE int base) {
        ConfigManager configManager = ConfigManager.getInstant();
        configManager.getProjectBean();
        switch (base) {
            case HOST_ROP: {
                return configManager.getHostROP(0);
            }
            case HOST_ROP_2: {
                return configManager.getHostROP(2);
            }
            case HOST_Video: {
                return configManager.getHostVideo();
            }
            case HOST_UBP: {
                return configManager.getHostUBP();
            }
            case HOST_FILE: {
                return configManager.getHostFile();
            }
            default:
                throw new IllegalArgumentException("base必须为HOST_FILE,或者HOSE_ROP,或者HOST_UBP");
        }
    }

    public void setDEBUG(boolean DEBUG) {

    }

    /**
     * Built lazily on the first use after a reset, with both timeouts at 3000 ms. OkHttp runs
     * application interceptors in the order they are added, so ParamsInterceptor sees each request
     * before RetryInterceptor. LogInterceptor, added only in debuggable builds, comes last.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            ParamsInterceptor paramsInterceptor = new ParamsInterceptor();

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .readTimeout(3000L, TimeUnit.MILLISECONDS)
                    .connectTimeout(3000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(paramsInterceptor)
                    .addInterceptor(new RetryInterceptor(2));

            if (MbLog.isDebuggable()) {
                okHttpClientBuilder.addInterceptor(new LogInterceptor());
            }

            OkHttpClient okHttpClient = okHttpClientBuilder.build();

            // Reads mCurrentBase, so resetHttpClient must already have recorded the new host.
            String baseUrl = getBaseUrl(mCurrentBase);
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    //根据HOST重新配置
    private void resetHttpClient(@HOST_BASE int base) {
        // Clearing the cache and nulling retrofit force the next getRetrofit call to rebuild
        // against the new host.
        service.clear();
        retrofit = null;
        RetrofitManagement.mCurrentBase = base;
    }

    /**
     * Synchronized because it changes shared static and instance state. Example: calls with
     * HOST_ROP, HOST_ROP, then HOST_FILE build a ROP client once and reuse the cached proxy on the
     * second call. The third call then discards both and builds a FILE client, so the cache only
     * holds proxies for one host.
     */
    public synchronized <T> T getService(Class<T> tClass, @HOST_BASE int base) {
        if (base != RetrofitManagement.mCurrentBase) {
            resetHttpClient(base);
            T t = getRetrofit().create(tClass);
            service.put(tClass, t);
        }
        Object retorfitService;
        if (service.containsKey(tClass)) {
            retorfitService = service.get(tClass);
            // If get returns null anyway, the service is created again.
            if (retorfitService == null) {
                retorfitService = getRetrofit().create(tClass);
                service.put(tClass, retorfitService);
            }
        } else {
            retorfitService = getRetrofit().create(tClass);
            service.put(tClass, retorfitService);
        }
        return (T) retorfitService;
    }

    private RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType_image, file);
    }

    /**
     * Sends the number as decimal text, e.g. 42 becomes the text/plain body "42".
     */
    private RequestBody createRequestBody(int param) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(param));
    }

    private RequestBody createRequestBody(long param) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(param));
    }

    private RequestBody createRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    /**
     * Appends "HD/" and param straight onto the FILE host URL with no separator added, so any
     * slash must come from the configured value.
     */
    public String getImageBaseUrl(String param) {
        return getBaseUrl(HOST_FILE) + "HD/" + param;
    }

    /**
     * Same as getImageBaseUrl(base, param) but with the "TB/" folder, and it works for any host
     * constant.
     */
    public String getTBImageBaseUrl(@HOST_BASE int base, String param) {
        return getBaseUrl(base) + "TB/" + param;
    }

    public String getImageBaseUrl(@HOST_BASE int base, String param){
        return getBaseUrl(base) + "HD/" + param;
    }
}
