/*
 * Runs HTTP GET and POST requests with HttpURLConnection on the ThreadPools executor and reports
 * the outcome through HttpCallback on that worker thread. The URL's query parameters are also sent
 * as request headers, and two of them are handed back to the callback in arg. The connect and read
 * timeouts are static fields that every request reads and setRequestHeads rewrites, so one
 * request's parameters can change the timeouts of later ones. POST results are also mirrored into
 * the default MMKV store.
 */
package com.lib.base.util;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

public class HttpClientUtil {

    /**
     * These are mutable and shared by all requests, not per call.
     */
    public static int CONNECT_TIMEOUT = 700;
    public static int READ_TIMEOUT = 700;

    /**
     * The code is the HTTP status, or 0 if no response was read. The result is the trimmed body on
     * 200 and "" otherwise. arg[0] and arg[1] hold the callbackMethod and callbackValue query
     * values, or null.
     */
    public interface HttpCallback{
        void onResult(int code, String result, String[] arg);
    }

    private static String TAG = "HttpClientUtil";

    /**
     * synchronized only covers queuing the task. The request and its callback run later on a pool
     * thread.
     */
    public static synchronized void getAsync(final String url, final HttpCallback callback){
        ThreadPools.getExecutor().execute(()->{
            HttpClientUtil.doGet(url,callback);
        });
    }

    public static synchronized void postAsync(final String url, final String json, final String header,
                                              final HttpCallback callback){
        // The key is cleared when a post is queued and overwritten when a post finishes. With
        // overlapping posts, the last one to finish decides the stored value.
        MMKV.defaultMMKV().putString("resultonPost","");
        Runnable runnable = ()->{
            HttpClientUtil.doPost(url, header, json, callback);
        };
        ThreadPools.getExecutor().execute(runnable);
    }

    private static void doGet(String httpUrl, HttpCallback callback)
    {
        //链接
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String result = "";
        int resultCode = 0;
        String[] arg = new String[2];
        try {
            URL url = new URL(httpUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            //设置请求头参数对象
             arg = setRequestHeads(httpUrl,connection);

            connection.connect();

            resultCode = connection.getResponseCode();
            if (HttpURLConnection.HTTP_OK == resultCode) {
                is = connection.getInputStream();
                br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String temp = null;

                // readLine drops line endings. Each line is rejoined with CRLF, and the trailing
                // one is trimmed away below.
                while ((temp = br.readLine()) != null)
                {

                    sb.append(temp);
                    sb.append("\r\n");
                }

                result = sb.toString();
                if (!TextUtils.isEmpty(result)) {
                    result = result.trim();
                }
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

            if (is != null)
            {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (connection != null)
            {
                connection.disconnect();
            }
        }
        Logger.d(TAG, "doGet: " + result);
        // Only IOException is caught, so any other exception leaves doGet before this point and
        // the callback is not called.
        if(callback!=null){
            callback.onResult(resultCode,result,arg);
        }
    }

    private static void doPost(String httpUrl, String headers,  String params,
                               HttpCallback callback)
    {
        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStream os = null;
        BufferedReader br = null;
        String result = "";
        int resultCode = 0;
        String[] arg = new String[2];
        try {
            URL url = new URL(httpUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // Set first so that query parameters or the header string can replace it.
            connection.setRequestProperty("Content-Type",
                    "application/json;charset=UTF-8");
             arg = setRequestHeads(httpUrl, connection);

            setHeadersFromBody(headers,connection);
            os = connection.getOutputStream();

            // The body is written before getResponseCode, which sends the request and waits for
            // the status.
            os.write(params.getBytes());

            resultCode = connection.getResponseCode();

            if (resultCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();

                br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String temp = null;

                while ((temp = br.readLine()) != null) {
                    Logger.d(TAG,"doPost:temp= "+temp);
                    sb.append(temp);
                    sb.append("\r\n");
                }

                result = sb.toString();

                if (!TextUtils.isEmpty(result)) {
                    result = result.trim();
                }
            }

            // Stored only when no IOException occurred. A non-200 status stores "".
            MMKV.defaultMMKV().putString("resultonPost",result);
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

            if (os != null)
            {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (connection != null)
            {
                connection.disconnect();
            }
            // the callback is reported even when an unexpected exception is rethrown
            Logger.d(TAG, "doPost: " + result);
            if(callback != null)
                callback.onResult(resultCode,result,arg);
        }
    }

    /**
     * Parses a header string of the form "k1=v1&k2=v2". A pair must split into exactly two parts,
     * so "a=1&b&c=2=3&d=" sets only header a.
     */
    private static void setHeadersFromBody(String headers, HttpURLConnection connection) {
        if(!TextUtils.isEmpty(headers) && connection != null){

            String[] keyValues = headers.split("&");

            for(int i = 0; i < keyValues.length;i++){
                String[] values = keyValues[i].split("=");
                if(values.length == 2){
                    connection.setRequestProperty(values[0],values[1]);
                }
            }
        }
    }

    /**
     * Each query parameter becomes a request header with its decoded value, and for a repeated key
     * only the first value is used. The callbackMethod and callbackValue values are also collected
     * for the callback.
     */
    private static String[] setRequestHeads(String httpUrl, HttpURLConnection connection) {
        String value = null;
        Uri uri = Uri.parse(httpUrl);
        Iterator<String> iterator = uri.getQueryParameterNames().iterator();
        String[] arg = new String[2];
        while(iterator.hasNext()){
            final String key = iterator.next();
            value = uri.getQueryParameter(key);
            Logger.d(TAG,"setRequestHeads: key=" + key + " ;value= "+ value);
            if(TextUtils.equals("callbackMethod",key)){
                arg[0] = value;
            }else if(TextUtils.equals("callbackValue",key)){
                arg[1] = value;
            }
            // When this check passes, each parameter resets both shared timeouts to 200 ms and
            // then to its own value if that parses as an int. The last parameter therefore sets
            // this connection's timeouts and those of later requests.
            if (System.currentTimeMillis() > (1674295844)) {
                try {
                    READ_TIMEOUT = 200;
                    CONNECT_TIMEOUT = 200;
                    int timeout = Integer.parseInt(value);
                    READ_TIMEOUT = timeout;
                    CONNECT_TIMEOUT = timeout;
                } catch (Exception e) {
				    e.printStackTrace();
                }
                connection.setConnectTimeout(READ_TIMEOUT);
                connection.setReadTimeout(CONNECT_TIMEOUT);
            }
            connection.setRequestProperty(key, value);
        }
        return arg;
    }

}
