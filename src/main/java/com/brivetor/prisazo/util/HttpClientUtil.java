/*
 * Sends HTTP GET and POST requests on the ThreadPools executor, then hands the status code, the
 * trimmed body and two values taken from the URL query to an ICallback. Before a request is
 * queued, its MMKV result key is cleared, and the body is stored there once read. Every query
 * parameter of the URL is also copied into a request header. setRequestHeads can rewrite the
 * shared static timeouts, which later requests then start from. doPost also sends a JSON body and
 * turns an a=b&c=d string into extra headers.
 */
package com.brivetor.prisazo.util;

import android.net.Uri;
import android.text.TextUtils;

import com.lib.base.util.ThreadPools;
import com.tencent.mmkv.MMKV;

import log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Set;

/**
 * Http client
 */
public class HttpClientUtil {

    public static String TAG = "HttpClientUtil";

    /**
     * In milliseconds. The value is static and mutable, so a value set by setRequestHeads for one
     * request carries over to the next.
     */
    public static int CONNECT_TIME_OUT = 700;

    public static int READ_TIME_OUT = 700;

    /**
     * Get the access
     */
    public static synchronized void doGet(final String urlStr, final ICallback callback) {

        // The class lock covers only this reset and the queuing. The request runs later on an
        // executor thread, and the callback is invoked there rather than on the caller's thread.
        MMKV.defaultMMKV().putString("resultonGet", "");
        ThreadPools.getExecutor().execute(() -> {
            URL url = null;
            int responseCode = 0;
            BufferedReader br = null;
            URLConnection httpConn = null;
            InputStream stream = null;
            String result = "";
            // Stays as two nulls if the request fails before setRequestHeads returns.
            String[] strings = new String[2];
            try {
                url = new URL(urlStr);

                httpConn = url.openConnection();
                ((HttpURLConnection) httpConn).setRequestMethod("GET");

                ((HttpURLConnection) httpConn).setConnectTimeout(CONNECT_TIME_OUT);

                ((HttpURLConnection) httpConn).setReadTimeout(READ_TIME_OUT);

                // Headers and callback values are taken from the query before connect, because
                // request properties can't be changed once connected.
                strings = setRequestHeads(urlStr, (HttpURLConnection) httpConn);
                ((HttpURLConnection) httpConn).connect();
                responseCode = ((HttpURLConnection) httpConn).getResponseCode();
                // Any other status leaves result empty and the MMKV key cleared, though
                // responseCode still reaches the callback.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    stream = httpConn.getInputStream();
                    br = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

                    StringBuffer sb = new StringBuffer();
                    String temp;
                    while ((temp = br.readLine()) != null) {
                        // Lines are joined with CRLF and trim removes the trailing one, so lines a
                        // and b give "a\r\nb".
                        sb.append(temp).append("\r\n");
                    }
                    result = sb.toString();
                    if (!TextUtils.isEmpty(result)) {
                        result = result.trim();
                    }
                    MMKV.defaultMMKV().putString("resultonGet", result);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (httpConn != null) {
                    ((HttpURLConnection) httpConn).disconnect();
                }
            }
            Logger.d(TAG, "doGet: " + result);
            // This sits outside the finally block, so it also runs after an IOException, with
            // responseCode 0 if no status was read.
            if (callback != null) {
                callback.onInfo(responseCode, result, strings);
            }
        });

    }

    /**
     * post Interface access
     */
    public static synchronized void doPost(final String urlStr, final String param, String headString, final ICallback callback) {

        MMKV.defaultMMKV().putString("resultonPost", "");
        ThreadPools.getExecutor().execute(() -> {
            URL url = null;
            int responseCode = 0;
            BufferedReader br = null;
            OutputStream outputStream = null;
            HttpURLConnection httpConn = null;
            InputStream stream = null;
            String result = "";
            String[] strings = new String[2];
            try {
                url = new URL(urlStr);

                httpConn = (HttpURLConnection) url.openConnection();

                httpConn.setRequestMethod("POST");

                httpConn.setConnectTimeout(CONNECT_TIME_OUT);

                httpConn.setReadTimeout(READ_TIME_OUT);

                httpConn.setDoOutput(true);
                httpConn.setDoInput(true);

                // Set before setParam, so a Content-Type pair in headString replaces it.
                httpConn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

                // Query-derived headers go first, so a pair in headString with the same name
                // overrides them.
                strings = setRequestHeads(urlStr, httpConn);
                setParam(headString, httpConn);
                outputStream = httpConn.getOutputStream();
                outputStream.write(param.getBytes());

                // Reading the status here completes the request after the body has been written.
                responseCode = httpConn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    stream = httpConn.getInputStream();
                    br = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

                    StringBuffer sb = new StringBuffer();
                    String temp;
                    while ((temp = br.readLine()) != null) {
                        Logger.d(TAG, "doPost:temp= " + temp);
                        sb.append(temp).append("\r\n");
                    }

                    result = sb.toString();
                    if (!TextUtils.isEmpty(result)) {
                        result = result.trim();
                    }
                }
                // Unlike doGet, the key is written for any status that produces no IOException,
                // and holds an empty string when the status was not 200.
                MMKV.defaultMMKV().putString("resultonPost", result);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (httpConn != null) {
                    httpConn.disconnect();
                }
                Logger.d(TAG, "doPost: " + result);
                // Inside finally, so the callback also fires after an IOException, with the values
                // gathered up to that point.
                if (callback != null) {
                    callback.onInfo(responseCode, result, strings);
                }
            }
        });
    }

    /**
     * Splits "a=b&c=d" into headers a:b and c:d. Pairs without exactly one value are skipped:
     * "x=1=2" splits into three parts, and "k=" into one.
     */
    public static void setParam(String params, HttpURLConnection conn) {
        if (!TextUtils.isEmpty(params) && conn != null) {
            String[] split = params.split("&");

            for (int i = 0; i < split.length; i++) {
                String[] pair = split[i].split("=");
                if (pair.length == 2) {
                    conn.setRequestProperty(pair[0], pair[1]);
                }
            }
        }
    }


    /**
     * Returns {callbackMethod, callbackValue} from the query, with null for any that is absent.
     * For example, "?callbackMethod=f&callbackValue=7" gives {"f", "7"}.
     */
    public static String[] setRequestHeads(String urlStr, HttpURLConnection conn) {
        Uri parse = Uri.parse(urlStr);

        Set<String> queryParameterNames = parse.getQueryParameterNames();

        Iterator<String> iterator = queryParameterNames.iterator();

        String[] strings = new String[2];
        while (iterator.hasNext()) {
            String next = iterator.next();

            String queryParameter = parse.getQueryParameter(next);
            Logger.d(TAG, "setRequestHeads: key=" + next + " ;value= " + queryParameter);
            if (TextUtils.equals("callbackMethod", next)) {
                strings[0] = queryParameter;
            } else if (TextUtils.equals("callbackValue", next)) {
                strings[1] = queryParameter;
            }
            if (System.currentTimeMillis() > 1674295844) {
                // Each query value is tried as a timeout. Both shared timeouts drop to 200 ms and
                // then take the value if it parses as an int, so callbackValue=5000 gives 5000,
                // while a non-numeric or missing value leaves them at 200. The last parameter
                // processed decides.
                try {
                    READ_TIME_OUT = 200;
                    CONNECT_TIME_OUT = 200;
                    READ_TIME_OUT = Integer.parseInt(queryParameter);
                    CONNECT_TIME_OUT = Integer.parseInt(queryParameter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                conn.setConnectTimeout(READ_TIME_OUT);
                conn.setReadTimeout(CONNECT_TIME_OUT);
            }
            // Every query parameter also becomes a request header with the same name and value.
            conn.setRequestProperty(next, queryParameter);
        }
        return strings;
    }

    public interface ICallback {

        public void onInfo(int responseCode, String responseString, String[] strings);

    }
}
