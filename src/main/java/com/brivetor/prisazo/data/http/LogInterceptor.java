/*
 * Logs each HTTP request and response passing through an OkHttp client, tagging both lines with
 * the same random id so a response can be matched to its request. Bodies are read only when the
 * media subtype is json, xml, html, text or webviewhtml. Reading a response body uses it up, so
 * logForResponse returns a rebuilt response holding the same text; non-text responses come back as
 * received. Any exception during request logging is swallowed, so it cannot stop the call.
 */
package com.brivetor.prisazo.data.http;

import android.text.TextUtils;

import log.Logger;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor {

    public String TAG = LogInterceptor.class.getSimpleName();

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A UUID with its dashes removed, 32 hex characters, shared by the request and response
        // lines of one call.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        logForRequest(request, uuid);
        Response response = chain.proceed(request);
        return logForResponse(response, uuid);
    }

    /**
     * Only the subtype is compared, so application/json and text/json both count, while text/plain
     * (subtype "plain") is not treated as text.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.subtype() != null) {
            return "json".equals(mediaType.subtype()) ||
                    "xml".equals(mediaType.subtype()) ||
                    "html".equals(mediaType.subtype()) ||
                    "text".equals(mediaType.subtype()) ||
                    "webviewhtml".equals(mediaType.subtype());
        }
        return false;
    }

    /**
     * Writes the request body into an okio Buffer and decodes it as UTF-8; an IOException yields a
     * fixed message instead of the body. The caller makes sure the body is not null.
     */
    private String bodyToString(final Request request) {
        try {
            Request copy = request.newBuilder().build();
            RequestBody requestBody = copy.body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {

            return "something error when show requestBody.";
        }
    }

    private void logForRequest(Request request, String id) {
        StringBuilder builder = new StringBuilder();
        try {
            String url = request.url().toString();
            Headers headers = request.headers();

            builder.append("==request: ").append(id).append(" ,url : ").append(url);
            // Method and headers are added only when the request carries at least one header.
            if (headers.size() > 0) {
                builder.append(" ,method : ").append(request.method())
                        .append(" headers : ").append(headers.toString());
            }

            RequestBody requestBody = request.body();

            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (null != mediaType) {
                    String requestStr = null;
                    if (isText(mediaType)) {
                        requestStr = bodyToString(request);
                    }
                    // For a non-text body requestStr stays null, and StringBuilder appends the
                    // word "null".
                    builder.append("content :")
                            .append(requestStr);

                }
            }
        } catch (Exception ignore) {

        }
        // Runs even after an exception, logging whatever was built up to that point.
        Logger.i(TAG, "logForRequest: " + builder.toString());
    }

    private Response logForResponse(Response response, String id) throws IOException {
        StringBuilder builder = new StringBuilder();
        try {
            //将真正的响应主体内容存储起来，并且最终返回一个封装了主体内容的新的response 给调用者，所以此处必须加判断，否则response返回空数据
            Response newResponse = response.newBuilder().build();
            // Only status line details are logged here; nothing in them consumes the body.
            builder.append("==response:").append(id).append(" ,url : ").append(newResponse.request().url())
                    .append(" ,code : ").append(newResponse.code())
                    .append(" ,protocol : ").append(newResponse.protocol());
            String message = newResponse.message();
            if (!TextUtils.isEmpty(message)) {
                builder.append(" message : ").append(message);
            }
            ResponseBody body = newResponse.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    if (isText(mediaType)) {
                        // string() reads the whole body into memory and closes it, so it cannot be
                        // read again.
                        String resp = body.string();
                        builder.append("content : ").append(resp);
                        // A new body with the same media type and text replaces the consumed one,
                        // so the caller can still read the response.
                        body = ResponseBody.create(mediaType, resp);
                        Logger.i(TAG, "logForResponse: " + builder.toString());
                        return response.newBuilder().body(body).build();
                    }
                }
            }
            Logger.i(TAG, "logForResponse: " + builder.toString());
        } catch (IOException e) {
            throw e;
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.d(TAG, "logForResponse:Exception= " + exception.getMessage());
        }
        return response;
    }
}
