/*
 * Copies each outgoing request, adds a project header and a userId header from ConfigManager's
 * current beans, and passes the copy down the OkHttp chain.
 */
package com.prisazo.picbook.data.http;

import android.text.TextUtils;

import com.prisazo.picbook.manager.ConfigManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the parameters every call shares, the project and the current user id, as headers.
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConfigManager config = ConfigManager.getInstant();
        Request.Builder builder = chain.request().newBuilder();
        String project = config.getProjectBean().getProject();
        // An empty or null value leaves the header out. header() replaces any value of the same
        // name already on the request.
        if (!TextUtils.isEmpty(project)) {
            builder.header("project", project);
        }
        String userId = config.getUserBean().getCurrentId();
        if (!TextUtils.isEmpty(userId)) {
            builder.header("userId", userId);
        }
        return chain.proceed(builder.build());
    }
}
