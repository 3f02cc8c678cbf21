/*
 * Converts between JSON text and Android data holders: cursor rows become a JSON array string,
 * single values are read out of a JSON object string, and a JSON object's entries are copied into
 * a Bundle or ContentValues. Each single-value getter parses the text again on every call and
 * returns null, false or the given default when the text is empty, the key text is absent, or
 * parsing fails.
 */
package com.brivetor.prisazo.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import log.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static final String TAG = "JsonUtil";

    /**
     * @param columnNames 可以为空
     */
    public static String getJson(Cursor cursor, String[] columnNames) {
        // With a null cursor nothing is added, so the result is "[]".
        JsonArray jsonArray = new JsonArray();
        if (cursor != null) {
            if (columnNames == null || columnNames.length == 0) {
                // Null or empty names fall back to every column of the cursor.
                columnNames = cursor.getColumnNames();
            }
            // Iteration starts from the cursor's current position, so rows the caller has already
            // moved past are not included.
            while (cursor.moveToNext()) {
                JsonObject jsonObject = new JsonObject();
                for (int i = 0; i < columnNames.length; i++) {
                    String key = columnNames[i];
                    int columnIndex = cursor.getColumnIndex(key);
                    // A requested name that the cursor lacks gives -1 and is left out of that
                    // row's object instead of failing.
                    if(columnIndex>=0) {
                        // Every column is read as a string, so numbers come out as JSON strings,
                        // for example "5" instead of 5.
                        String value = cursor.getString(columnIndex);
                        Logger.d(TAG, "getJson:key= " + key + " value= " + value);
                        jsonObject.addProperty(key, value);
                    }
                }
                jsonArray.add(jsonObject);
            }
            if(!cursor.isClosed()) {
                // The cursor is closed here, so the caller must not use it after this call.
                cursor.close();
            }
        }
        return jsonArray.toString();
    }

    public static String getJsonValue(String json,String key){
        try {
            // This is a plain substring test on the raw text. If the key appears nowhere, the
            // method returns without parsing, and a missing key in a parsed object makes getString
            // throw, which also ends in null.
            if(!TextUtils.isEmpty(json)&&json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean getJsonBoole(String json,String key){
        try {
            if(!TextUtils.isEmpty(json)&&json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    public static int getJsonInt(String json,String key,int def){
        try {
            if(!TextUtils.isEmpty(json)&&json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return def;
    }
    public static double getJsonDouble(String json,String key,int def){
        try {
            if(!TextUtils.isEmpty(json)&&json.contains(key)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.getDouble(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return def;
    }

    public static void  setExtrasBundle(String jsonStr,Bundle extrasBundle){
        try {
            if(!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                Iterator<String> keys=jsonObject.keys();
                while (keys.hasNext()){
                    String key=keys.next();
                    Object value = jsonObject.get(key);
                    // Only these value types are copied. Booleans, nested objects, arrays and
                    // other types are skipped silently.
                    if(value instanceof String){
                        extrasBundle.putString(key, (String) value);
                    }else if(value instanceof Integer){
                        extrasBundle.putInt(key,(Integer)value);
                    }else if(value instanceof Float){
                        extrasBundle.putFloat(key,(Float)value);
                    }else if(value instanceof Double){
                        extrasBundle.putDouble(key,(Double)value);
                    }else if(value instanceof Byte){
                        extrasBundle.putByte(key,(Byte)value);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取插入数据库的数据contentvalue格式
     */
    public static ContentValues getInsertValue(String resStr) throws JSONException {
        ContentValues values=new ContentValues();
        JSONObject jsonObject=new JSONObject(resStr);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()){
            String key = keys.next();
            // getString turns each value into text, so ContentValues holds only strings; invalid
            // JSON throws JSONException to the caller.
            values.put(key,jsonObject.getString(key));
        }
        return values;
    }
}
