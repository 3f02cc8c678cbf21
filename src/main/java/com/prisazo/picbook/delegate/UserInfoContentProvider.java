/*
 * Client-side wrapper around ContentResolver for the web bridge. It offers typed inserts from
 * maps, JSON-filtered queries whose first row's cursor extras come back as JSON, provider call()
 * with JSON bundles, and name/value reads. Every URI queried through getJsonFormCursor is
 * registered once with a shared ContentObserver, which tells the page through the log delegate
 * that data changed; unregister detaches it from all of them. The log delegate has to be set
 * before change notices can reach the page.
 */
package com.prisazo.picbook.delegate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.google.gson.JsonObject;
import com.lib.base.util.JsonUtil;

import log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoContentProvider {
    private String TAG = "UserInfoContentProvider";
    private Context mContext;
    /**
     * Fixed by the first getUserInfo call with a non-empty uri; later uri arguments are ignored.
     */
    private Uri mUri;
    /**
     * Lives only for the duration of one getUserInfo call; it is closed and cleared afterwards.
     */
    private Cursor mCursor;
    private EpgLogDelegate mEpgLogDelegate;
    /**
     * Holds the URIs already registered, so each one is observed once.
     */
    private final Set<Uri> mRegisteredUris = new HashSet<>();
    /**
     * new Handler() binds to the looper of the thread that builds this object, so onChange is
     * delivered there. The page function onCursorChange() is called without arguments, and only
     * when a delegate is set.
     */
    public ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mEpgLogDelegate != null) {
                mEpgLogDelegate.callJs(String.format("onCursorChange()"));
            }

        }
    };


    public UserInfoContentProvider(Context context) {
        mContext = context;
    }

    public String getTypeString(String uri) {
        return mContext.getContentResolver().getType(Uri.parse(uri));
    }

    /**
     * Any failure, including a bad uri or a rejected insert, is printed and otherwise ignored.
     */
    public void insert(Map<String, Object> valueMap, String uri) {
        if (mContext == null) {
            return;
        }
        try {
            ContentResolver resolver = mContext.getContentResolver();
            ContentValues contentValues = new ContentValues();
            Iterator<Map.Entry<String, Object>> iterator = valueMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                Object value = next.getValue();
                // Values of other types, such as null, nested maps or lists, are skipped without
                // error.
                if (value instanceof String) {
                    contentValues.put(next.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    contentValues.put(next.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    contentValues.put(next.getKey(), (Long) value);
                } else if (value instanceof Byte) {
                    contentValues.put(next.getKey(), (Byte) value);
                } else if (value instanceof Double) {
                    contentValues.put(next.getKey(), (Double) value);
                } else if (value instanceof Short) {
                    contentValues.put(next.getKey(), (Short) value);
                } else if (value instanceof Float) {
                    contentValues.put(next.getKey(), (Float) value);
                } else if (value instanceof Boolean) {
                    contentValues.put(next.getKey(), (Boolean) value);
                }
            }
            resolver.insert(Uri.parse(uri), contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJsonFormCursor(String url, String selection, String[] selectionArg) {
        Uri uri = Uri.parse(url);
        try {
            String resultKey[] = selectionArg;
            String sel = null;
            String[] selArg = null;
            // The text "null" is treated like a missing filter, since page script may pass null as
            // a string.
            if (!TextUtils.isEmpty(selection) && !"null".equalsIgnoreCase(selection)) {
                JSONObject jsonObject = new JSONObject(selection);
                Iterator<String> iterator = jsonObject.keys();
                StringBuilder sb = new StringBuilder();
                ArrayList<String> values = new ArrayList<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // {"uid":"7","type":"a"} gives "uid=? and type=?" with ["7","a"]; getString
                    // turns numbers into their text form.
                    sb.append(key).append("=?");
                    values.add(jsonObject.getString(key));
                    if (iterator.hasNext()) {
                        sb.append(" and ");
                    }
                }
                sel = sb.toString();
                selArg = values.toArray(new String[values.size()]);
            }

            // 注册观察者，数据发生变化则会响应 onChange 回调
            register(uri);

            return query(uri, sel, selArg, resultKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void register(Uri uri) {
        if (mRegisteredUris.add(uri)) {
            mContext.getContentResolver().registerContentObserver(uri, true, observer);
        }
    }

    public void unregister() {
        mContext.getContentResolver().unregisterContentObserver(observer);
        mRegisteredUris.clear();
    }

    private String query(final Uri uri, final String selection, final String[] selectionArgs,
                         final String[] resultKey) {
        Logger.d(TAG, "query: ===> url=" + uri.getHost() + uri.getPath());
        Logger.d(TAG, "query: getAuthority= " + uri.getAuthority());
        Logger.d(TAG, "query: selection= " + selection);
        Logger.d(TAG, "query: selectionArg= " + Arrays.toString(selectionArgs));
        Logger.d(TAG, "query: resultKey= " + Arrays.toString(resultKey));
        // Requests all columns, with no sort order.
        Cursor cursor = mContext.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (null != cursor) {
            // Only the first row is used, and the returned values come from the cursor's extras
            // Bundle, not its columns. A key missing from the bundle makes put remove that key, so
            // it is absent from the JSON. resultKey must be non-null when extras are present.
            if (cursor.moveToNext()) {
                Bundle extra = cursor.getExtras();
                if (null != extra) {
                    JSONObject jsonObject = new JSONObject();
                    for (String key : resultKey) {
                        try {
                            jsonObject.put(key, extra.get(key));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    String json = jsonObject.toString();
                    cursor.close();
                    return json;
                }
            }
            // Null when there are no rows or the cursor has no extras.
            cursor.close();
        }
        return null;
    }

    public String call(final String uri, String method, String arg, String extras) {
        try {
            Bundle extra = new Bundle();
            // The extras JSON is turned into a Bundle for the provider, and the result Bundle is
            // wrapped in an Intent so JsonUtil can serialize it; any failure yields null.
            JsonUtil.putJsonIntoBundle(extras, extra);
            Bundle result = mContext.getContentResolver().call(Uri.parse(uri), method, arg, extra);
            Intent intent = new Intent();
            intent.putExtras(result);
            return JsonUtil.toJson(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With a non-empty key, returns that key's value; otherwise returns all name/value pairs as
     * JSON. The cursor is closed and cleared after each call, so every call queries again.
     */
    public String getUserInfo(String key, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (mUri == null) {
            mUri = Uri.parse(uri);
        }
        if (mCursor == null) {
            mCursor = getCursor(mContext, mUri);
        }
        String valueFormName = null;
        if (mCursor != null) {
            valueFormName = getValueFormName(mCursor, key);
            mCursor.close();
            mCursor = null;
        }
        return valueFormName;
    }

    private Cursor getCursor(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /**
     * 查询所有的 value
     *
     * @param key 查询值的 key，如果为null，则返回 json所有的值
     * @return 整个cursor json 的值，或者单个key对应的值
     */
    private String getValueFormName(Cursor cursor, String key) {
        // 如果是多个key值，则返回jsonString,如果单个key值，则直接返回值
        JsonObject resultJson = new JsonObject();
        if (cursor != null) {
            // Reads through mCursor, the same cursor that getUserInfo passes in. For rows
            // (a,1),(b,2), key "b" returns "2", while a null or unmatched key returns
            // {"a":"1","b":"2"}. Duplicate names keep the last value, and a missing name or value
            // column ends the scan.
            while (mCursor.moveToNext()) {
                int nameIndex = mCursor.getColumnIndex("name");
                if (nameIndex < 0) {
                    break;
                }
                String name = mCursor.getString(nameIndex);
                int valueIndex = mCursor.getColumnIndex("value");
                if (valueIndex < 0) {
                    break;
                }
                String value = mCursor.getString(valueIndex);

                // 如果是单个key值，获取到立刻跳出循环，返回
                if (!TextUtils.isEmpty(key) && TextUtils.equals(name, key)) {
                    return value;
                } else {
                    // 如果是多个key值，则加入到json中
                    resultJson.addProperty(name, value);
                }
            }
        }
        return resultJson.toString();
    }

    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        // Only the first delegate is kept; later calls are ignored.
        if (mEpgLogDelegate == null) {
            this.mEpgLogDelegate = epgLogDelegate;
        }
    }

}
