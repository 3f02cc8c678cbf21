/*
 * OkHttp interceptor that logs each call's request and response through MbLog, tagging both log
 * lines with the same random id so they can be paired. intercept makes the id and logs the request
 * before chain.proceed. It then hands the response to logForResponse, whose return value replaces
 * the response for the caller. Bodies are printed only when isText accepts their media subtype. A
 * textual response body is read in full and rebuilt from the read string, because reading consumes
 * it. Formatting errors are caught so logging does not stop the call, except an IOException from
 * the response, which is rethrown.
 */
package com.prisazo.picbook.data.http;

import android.text.TextUtils;

import com.prisazo.picbook.utils.MbLog;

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
    private String TAG = "LogInterceptor";

    /**
     * 获取请求的body
     */
    private String bodyToString(final Request request) {
        // The body is written into an okio Buffer and read back as UTF-8 text, and an IOException
        // yields a fixed message instead of throwing. The only caller reaches this when
        // request.body() is non-null.
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * 是否显示内容
     *
     * @param mediaType 请求响应内容
     * @return true  显示
     */
    private boolean isText(final MediaType mediaType) {
        // Only the subtype is checked and the main type is ignored, so "application/json" and
        // "text/html" pass while "image/png" or "multipart/form-data" return false. A null media
        // type or subtype also returns false.
        if (null != mediaType) {
            String subtype = mediaType.subtype();
            if (null != subtype) {
                if ("json".equals(subtype)
                        || "xml".equals(subtype)
                        || "html".equals(subtype)
                        || "text".equals(subtype)
                        || "webviewhtml".equals(subtype)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 打印请求信息
     *
     * @param request 请求的对象
     */
    private void logForRequest(Request request, String requestId) {

        StringBuilder builder = new StringBuilder();

        try {

            String url = request.url().toString();
            Headers headers = request.headers();


            builder.append("==request: ")
                    .append(requestId)
                    .append(" ,url : ")
                    .append(url);
            // Method and headers are appended only when the request carries at least one header,
            // so a header-less request logs just the id and url.
            if (headers.size() > 0) {
                builder.append(" ,method : ")
                        .append(request.method())
                        .append(" headers : ")
                        .append(headers.toString());
            }

            // 这个请求的body
            RequestBody requestBody = request.body();
            // Content is appended only when the body has a content type. For a non-text type,
            // content stays null and StringBuilder writes "content :null".
            if (null != requestBody) {
                MediaType mediaType = requestBody.contentType();
                if (null != mediaType) {
                    // 判断内容的类型
                    String content = null;
                    if (isText(mediaType)) {
                        content = bodyToString(request);
                    }

                    builder.append("content :")
                            .append(content);
                }
            }
        } catch (Exception ignored) {
        }

        // The catch above swallows any formatting error, so whatever was built before the failure
        // is still logged.
        MbLog.e("logForRequest【请求】: " + builder.toString());
    }



    private Response logForResponse(Response response, String requestId) throws IOException {

        StringBuilder builder = new StringBuilder();
        try {
            // The builder carries over the same body object, so reading clone.body() below drains
            // the original response's stream as well.
            Response.Builder resBuilder = response.newBuilder();

            Response clone = resBuilder.build();

            builder.append("==response:")
                    .append(requestId)
                    .append(" ,url : ")
                    .append(clone.request().url())
                    .append(" ,code : ")
                    .append(clone.code())
                    .append(" ,protocol : ")
                    .append(clone.protocol());
            if (!TextUtils.isEmpty(clone.message())) {
                builder.append(" message : ").append(clone.message());
            }

            ResponseBody body = clone.body();
            if (null != body) {
                MediaType mediaType = body.contentType();
                if (null != mediaType) {
                    // body.string() reads the whole body into memory. The string is wrapped in a
                    // new ResponseBody with the same media type and put on a rebuilt response, so
                    // the caller can still read the content.
                    if (isText(mediaType)) {
                        String resp = body.string();
                        builder.append("content : ").append(resp);

                        body = ResponseBody.create(mediaType, resp);

                        MbLog.e("logForResponse【响应】: " + builder.toString());
                        return response.newBuilder().body(body).build();
                    }
                }
            }

            // Reached when the body is null, has no content type, or is not textual; the tag says
            // body == null in all three cases, and the original response is returned unchanged.
            MbLog.e("logForResponse【响应：body == null】: " + builder.toString());

        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            MbLog.e("logForResponse:【异常】Exception= " + e.getMessage());
        }
        return response;
    }

    /**
     * 拦截请求,返回响应
     */
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        // A random UUID with its hyphens removed gives a 32-character hex id that is shared by
        // both log lines.
        String requestId = UUID.randomUUID().toString().replace("-", "");
        logForRequest(request, requestId);
        // The response must go through logForResponse and its result must be returned, because a
        // textual body has been consumed and replaced there.
        Response response = chain.proceed(request);
        return logForResponse(response, requestId);
    }

}
