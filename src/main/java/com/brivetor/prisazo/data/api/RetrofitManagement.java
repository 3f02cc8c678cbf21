/*
 * Holds one shared Retrofit instance, built on an OkHttp client, and caches the API interface
 * proxies made from it, keyed by interface class. The host constant passed to getService picks the
 * base URL, which is read from ConfigManager. Asking for a host other than the current one clears
 * the cache and drops the Retrofit, so the next getRetrofit call rebuilds it against the new URL.
 * Only one host is active at a time, kept in the static mCurrentBase. It also builds image URLs by
 * appending TB/ or HD/ paths to a host's base URL.
 */
package com.brivetor.prisazo.data.api;

import com.brivetor.prisazo.data.http.LogInterceptor;
import com.brivetor.prisazo.data.http.ParamsInterceptor;
import com.brivetor.prisazo.data.http.RetryInterceptor;
import com.brivetor.prisazo.manager.ConfigManager;

import log.Logger;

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

public final class RetrofitManagement {

    /**
     * 默认UBP的基础地址
     */
    public static final int HOST_UBP = 3;
    /**
     * 默认ROPGateWay的基础地址
     */
    public static final int HOST_ROP = 4;
    /**
     * 用于vod的处理
     */
    public static final int HOST_Video = 2;

    /**
     * ropGetway 2
     */
    public static final int HOST_ROP_2 = 5;
    /**
     * 上个主题文件的地址
     */
    public static final int HOST_FILE = 6;

    public static final String TAG = RetrofitManagement.class.getSimpleName();

    /**
     * Marks int parameters that should carry one of the HOST_ constants; with SOURCE retention it
     * is gone after compiling, so nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HOST_BASE {
    }

    /**
     * Holder idiom: INSTANCES is created when this nested class is first initialised, on the first
     * getInstance call, and the JVM runs that initialisation once even under concurrent calls.
     */
    public static class RetrofitUtilInnerClass {
        public static final RetrofitManagement INSTANCES = new RetrofitManagement();
    }

    public static RetrofitManagement getInstance() {
        return RetrofitUtilInnerClass.INSTANCES;
    }

    /**
     * 多域名配置
     */
    public static int mCurrentBase;

    /**
     * 头像文件上传
     */
    public final MediaType MediaType_image = MediaType.parse("image/*");
    /**
     * Null until the first getRetrofit call, and set back to null by resetHttpClient whenever the
     * host changes.
     */
    public Retrofit retrofit;
    /**
     * Proxy cache; it only ever holds proxies made from the current Retrofit, because a host
     * switch clears it before anything new is added.
     */
    public final Map<Class, Object> service = new ConcurrentHashMap<>();

    /**
     * 根据指定的baseUrl创建指定的接口实例
     */
    public synchronized <T> T getService(Class<T> service, @HOST_BASE int base) {
        // If mCurrentBase still holds its int default 0, which matches no HOST_ constant, the
        // first call also takes this branch and sets the host.
        if (base != mCurrentBase) {
            resetHttpClient(base);
            // The proxy is created from a Retrofit rebuilt for the new base and cached, so the
            // lookup below finds it and returns it.
            this.service.put(service, getRetrofit().create(service));
        }

        // Example: getService(A, HOST_UBP) twice returns the same cached proxy; a later
        // getService(B, HOST_ROP) clears A's entry, and A must be created again after that.
        if (this.service.containsKey(service)) {
            T ser = (T) this.service.get(service);
            if (null == ser) {
                ser = getRetrofit().create(service);
                this.service.put(service, ser);
            }
            return ser;
        } else {
            T result = getRetrofit().create(service);
            this.service.put(service, result);
            return result;
        }
    }


    /**
     * Not synchronized itself; its only caller here is getService, which holds the lock while this
     * builds and stores the shared instance.
     */
    private Retrofit getRetrofit() {
        if (this.retrofit == null) {
            ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
            // Read and connect timeouts are both 3000 ms. Interceptors run in the order they are
            // added, so the logging interceptor below sees the request as the params and retry
            // interceptors pass it on.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(3000, TimeUnit.MILLISECONDS)
                    .connectTimeout(3000, TimeUnit.MILLISECONDS)
                    .addInterceptor(paramsInterceptor)
                    .addInterceptor(new RetryInterceptor(2));


            // Checked only while the client is built; changing Logger.DEBUG later has no effect
            // until a host switch forces a rebuild.
            if (Logger.DEBUG) {
                LogInterceptor logging = new LogInterceptor();
                builder.addInterceptor(logging);
            }

            OkHttpClient httpClient = builder.build();

            // mCurrentBase must already hold a HOST_ constant here, otherwise getBaseUrl throws
            // and no Retrofit is built.
            String baseUrl = getBaseUrl(mCurrentBase);

            // Responses are parsed with Gson, and the RxJava2 adapter lets interface methods
            // return RxJava2 types. Retrofit 2 rejects a base URL that does not end in "/".
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        return this.retrofit;
    }

    private String getBaseUrl(@HOST_BASE int base) {
        ConfigManager configManager = ConfigManager.getInstant();
        configManager.getProjectBean();
        String baseUrl;
        switch (base) {
            case HOST_FILE:
                baseUrl = configManager.getHostFile();
                break;
            case HOST_UBP:
                baseUrl = configManager.getHostUBP();
                break;
            case HOST_ROP:
                // HOST_ROP and HOST_ROP_2 read the same config getter and differ only in the
                // argument passed, 0 or 2.
                baseUrl = configManager.getHostROP(0);
                break;
            case HOST_ROP_2:
                baseUrl = configManager.getHostROP(2);
                break;
            case HOST_Video:
                baseUrl = configManager.getHostVideo();
                break;
            default:
                // Any int outside the five HOST_ constants, including 0, ends here.
                throw new IllegalArgumentException("base必须为HOST_FILE,或者HOSE_ROP,或者HOST_UBP");
        }

        return baseUrl;
    }

    public void setDEBUG(boolean debug) {
    }

    /**
     * Order matters: the old proxies are dropped before the Retrofit they were bound to, and the
     * new base is recorded so the next getRetrofit builds against it.
     */
    private void resetHttpClient(@HOST_BASE int base) {
        this.service.clear();
        this.retrofit = null;
        mCurrentBase = base;
    }


    public String getTBImageBaseUrl(@HOST_BASE int host, String image) {
        // Example: getTBImageBaseUrl(HOST_FILE, "a.png") returns the file host URL followed by
        // "TB/a.png".
        return getBaseUrl(host) + "TB/" + image;
    }

    public String getImageBaseUrl(String url) {
        // Same as the two-argument form below, with the host fixed to HOST_FILE.
        return getBaseUrl(HOST_FILE) + "HD/" + url;
    }

    public String getImageBaseUrl(@HOST_BASE int host, String url) {
        return getBaseUrl(host) + "HD/" + url;
    }


    private RequestBody createRequestBody(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    private RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    private RequestBody createRequestBody(long l) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(l));
    }

    private RequestBody createRequestBody(int i) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(i));
    }

}
