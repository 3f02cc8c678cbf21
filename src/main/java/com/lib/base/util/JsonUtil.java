/*
 * Converts between JSON text and Android containers. It uses org.json for parsing, Gson's
 * JsonArray for cursor rows, and ContentValues, Bundle and Intent extras. The getXxx2 readers
 * parse the whole text for one top-level key and return a default instead of throwing. The
 * converters to ContentValues and from an Intent throw JSONException, and the others swallow parse
 * errors.
 */
package com.lib.base.util;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import log.Logger;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private final static String TAG = "JsonUtil";

    /**
     * Every value is stored as a string through getString, so 5 becomes "5" and nested objects
     * become their JSON text. Text that is not a JSON object throws.
     */
    public static ContentValues toContentValues(String jsonString) throws JSONException
    {
        ContentValues values = new ContentValues();
        JSONObject jsonObject = new JSONObject(jsonString);

        Iterator<String> it = jsonObject.keys();
        while(it.hasNext()){
            String next = it.next();
            values.put(next, jsonObject.getString(next));
        }

        return values;
    }

    /**
     * Reading starts from the cursor's current position, so rows before it are skipped. The cursor
     * is closed afterwards and cannot be reused. Requested columns that are absent are left out,
     * and every value is read as a string.
     */
    public static String cursorToJson(Cursor cursor, String[] columns)
    {
        JsonArray gsonArray = new JsonArray();

        if(cursor != null)
        {
            if(columns == null || columns.length == 0)
            {
                columns = cursor.getColumnNames();
            }

            while(cursor.moveToNext())
            {
                JsonObject object = new JsonObject();
                for(int i = 0; i < columns.length; ++i)
                {
                    String key = columns[i];
                    int columnIndex = cursor.getColumnIndex(key);
                    if(columnIndex >= 0)
                    {
                        String string = cursor.getString(columnIndex);
                        Logger.d(TAG,"getJson:key= "+key + " string= " + string);
                        object.addProperty(key,string);
                    }
                }

                gsonArray.add(object);
            }

            if(!cursor.isClosed())
            {
                cursor.close();
            }
        }

        return gsonArray.toString();
    }

    /**
     * contains is a raw substring test, so a key that appears only inside a value still triggers
     * parsing. A missing key or a non-boolean value then throws, which is caught, and false is
     * returned.
     */
    public static boolean getBoolean2(String json, String key){
        boolean ans = false;
        try {
            if(!TextUtils.isEmpty(json)){
                if(json.contains(key)){
                    JSONObject object = new JSONObject(json);
                    ans = object.getBoolean(key);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ans;
    }

    /**
     * The default is an int that widens to double, so a fractional default cannot be passed.
     */
    public static double getDouble2(String json, String key, int deafult){
        double ans = deafult;
        try {
            if(!TextUtils.isEmpty(json)){
                if(json.contains(key)){
                    JSONObject object = new JSONObject(json);
                    ans = object.getDouble(key);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ans;
    }

    /**
     * getInt coerces numbers and numeric strings, so 2.9 and "2.9" both give 2.
     */
    public static int getInt2(String json, String key, int deafult){
        int ans = deafult;
        try {
            if(!TextUtils.isEmpty(json)){
                if(json.contains(key)){
                    JSONObject object = new JSONObject(json);
                    ans = object.getInt(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ans;
    }

    /**
     * getString coerces non-string values, so 5 gives "5". A missing key gives null.
     */
    public static String getString2(String json, String key){
        String ans = null;
        try {
            if(!TextUtils.isEmpty(json)){
                if(json.contains(key)){
                    JSONObject object = new JSONObject(json);
                    ans = object.getString(key);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ans;
    }

    /**
     * Only String, Integer, Float, Double and Byte values are copied. org.json yields Long for
     * integers beyond int range, and Boolean, nested objects and arrays are dropped too. A null
     * bundle's NullPointerException is swallowed with everything else.
     */
    public static void putJsonIntoBundle(String json, Bundle bundle){
        try {
            if(!TextUtils.isEmpty(json)){
                JSONObject object = new JSONObject(json);

                Iterator<String> it = object.keys();
                while(it.hasNext()){
                    String key = it.next();
                    Object o = object.get(key);
                    if(o instanceof String){
                        bundle.putString(key,(String)o);
                    }else if(o instanceof Integer){
                        bundle.putInt(key,(Integer)o);
                    }else if(o instanceof Float){
                        bundle.putFloat(key,(float) o);
                    }else if(o instanceof Double){
                        bundle.putDouble(key,(double) o);
                    }else if(o instanceof Byte){
                        bundle.putByte(key,(byte) o);
                    }
                }

            }
        } catch (Exception e) {
            // 解析失败时忽略
        }
    }

    /**
     * The top-level fields of a JSON object; empty when the text is not one.
     */
    public static HashMap<String, Object> toMap(String json) {
        // Values keep their org.json types, so nested objects stay JSONObject or JSONArray and
        // JSON null becomes JSONObject.NULL.
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String key = it.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            Logger.d(TAG, "toMap: not a JSON object: " + json);
        }
        return map;
    }

    /**
     * The intent's extras as a JSON object, or null when it has none.
     */
    public static String toJson(Intent intent) throws JSONException {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        for (String key : extras.keySet()) {
            // wrap converts arrays and collections. A value it cannot convert yields null, and put
            // with null removes the key, so such extras are left out.
            object.put(key, JSONObject.wrap(extras.get(key)));
        }
        return object.toString();
    }
}
