/*
 * Wraps ContentResolver access to other apps' content providers: it reads name/value rows, inserts
 * a map as one row, runs keyed queries whose answers come back in the cursor's extras Bundle,
 * invokes provider methods through call(), and looks up MIME types. getUserInfo parses the Uri
 * once and caches it, opens a fresh cursor on every call and closes it after reading.
 * getJsonFormCursor turns a JSON selection into a "key=?" clause, registers the shared observer
 * for the Uri, and then delegates to query. The single ContentObserver only logs through the
 * EpgLogDelegate once one is set, and unregister detaches it from every Uri and empties the
 * registry so that later queries register again.
 */
package com.brivetor.prisazo.delegate;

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

import com.google.gson.JsonObject;

import com.prisazo.libweb.delegate.EpgLogDelegate;
import log.Logger;
import com.lib.base.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoContentProvider {
    public String TAG = UserInfoContentProvider.class.getSimpleName();
    public Context mContext;
    public Uri mUri;
    public EpgLogDelegate mEpgLogDelegate;
    public Cursor mCursor;
    /**
     * Uris the observer is already attached to, so that register subscribes each Uri only once;
     * unregister empties it.
     */
    public final Set<Uri> mRegisteredUris = new HashSet<>();

    public UserInfoContentProvider(Context mContext) {
        this.mContext = mContext;
    }

    // 设置CursorChange的log记录
    public void setEpgLogDelegate(EpgLogDelegate mEpgLogDelegate) {
        // The first non-null delegate is kept and later calls do not replace it; passing null
        // first leaves the slot open.
        if (this.mEpgLogDelegate == null) {
            this.mEpgLogDelegate = mEpgLogDelegate;
        }
    }

    /**
     * new Handler() binds to the Looper of the thread that builds this object, so onChange runs on
     * that thread and construction needs a thread that has a Looper.
     */
    public ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mEpgLogDelegate != null) {
                // Logs a fixed message; neither selfChange nor the changed Uri is recorded.
                mEpgLogDelegate.log(String.format("onCursorChange()"));
            }
        }
    };

    public void register(Uri uri) {
        // Passing true also reports changes to descendant URIs. Each uri is registered once with
        // the same observer instance, and unregister() removes it.
        if (mRegisteredUris.add(uri)) {
            mContext.getContentResolver().registerContentObserver(uri, true, observer);
        }
    }

    public void unregister() {
        // One call detaches the observer from every Uri it was registered on, which matches
        // clearing the whole set.
        mContext.getContentResolver().unregisterContentObserver(observer);
        mRegisteredUris.clear();
    }

    /**
     * With a non-empty name, returns the value column of the first row whose name column equals
     * it; otherwise all rows come back as a JSON object, e.g. rows (a,1),(b,2) and name "b" give
     * "2", while name "c" or an empty name give {"a":"1","b":"2"}. Returns null for an empty
     * authority or a null cursor.
     */
    public String getUserInfo(String name, String authority) {
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        // The Uri is parsed only on the first call, so later calls query that first Uri even if
        // they pass another authority.
        if (mUri == null) {
            mUri = Uri.parse(authority);
        }
        if (mCursor == null) {
            mCursor = getCursor(mContext, mUri);
        }
        String value = null;
        if (mCursor != null) {
            value = getValueFormName(mCursor, name);
            // Closing and clearing the field makes the next call open a new cursor instead of
            // reading an exhausted one.
            mCursor.close();
            mCursor = null;
        }
        return value;
    }

    /**
     * Iterates the mCursor field, which is the same cursor getUserInfo passes in. If either column
     * is missing, the loop stops and whatever rows were collected so far are returned as JSON; a
     * repeated name overwrites its earlier value.
     */
    private String getValueFormName(Cursor cursor, String name) {
        JsonObject mJsonObject = new JsonObject();
        if (cursor != null) {
            while (mCursor.moveToNext()) {
                int indexName = mCursor.getColumnIndex("name");
                if (indexName < 0) {
                    break;
                }
                String mName = mCursor.getString(indexName);

                int indexValue = mCursor.getColumnIndex("value");
                if (indexValue < 0) {
                    break;
                }
                String mValue = mCursor.getString(indexValue);
                if (!TextUtils.isEmpty(name) && TextUtils.equals(mName, name)) {
                    return mValue;
                }
                mJsonObject.addProperty(mName, mValue);
            }

        }

        return mJsonObject.toString();
    }

    /**
     * Returns null when either argument is null; query itself may also return null.
     */
    private Cursor getCursor(Context context, Uri uri) {
        Cursor cursor = null;
        if (context != null && uri != null) {
            cursor = context.getContentResolver()
                    .query(uri, null, null, null, null);
        }
        return cursor;
    }

    /**
     * Only String and boxed numeric or Boolean values are copied; a null or any other type is
     * skipped silently. Any exception, including one from a null map or an unparsable url, is
     * printed and swallowed, and nothing happens when mContext is null. The Uri returned by insert
     * is not used.
     */
    public void insert(Map<String,Object> insert, String url) {
        if (mContext != null) {
            try {
                ContentResolver cr = mContext.getContentResolver();
                ContentValues values = new ContentValues();
                Iterator iterator = insert.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = (Map.Entry<String, Object>) iterator.next();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        values.put(entry.getKey(), (String) value);
                    } else if (value instanceof Integer) {
                        values.put(entry.getKey(), (Integer) value);
                    } else if (value instanceof Long) {
                        values.put(entry.getKey(), (Long) value);
                    } else if (value instanceof Byte) {
                        values.put(entry.getKey(), (Byte) value);
                    } else if (value instanceof Double) {
                        values.put(entry.getKey(), (Double) value);
                    } else if (value instanceof Short) {
                        values.put(entry.getKey(), (Short) value);
                    } else if (value instanceof Float) {
                        values.put(entry.getKey(), (Float) value);
                    } else if (value instanceof Boolean) {
                        values.put(entry.getKey(), (Boolean) value);
                    }
                }

                cr.insert(Uri.parse(url), values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * uri 查询的口令
     * selection  查询的sql
     * selectionArgs 查询需要的参数
     * resultKey  查询结束后会将对应key 的结果存到json
     * 如果没有查询结果或者结果中没有extras，会返回null
     * 需要注意：uri 的query 方法负责传递参数，具体由外部实现方定义
     **/
    private String query(Uri uri,
                         String selection,
                         String[] selectionArgs,
                         String[] resultKey) {
        Logger.d(TAG, "query: ===> url=" + uri.getHost() + uri.getPath());
        Logger.d(TAG, "query: getAuthority= " + uri.getAuthority());
        Logger.d(TAG, "query: selection= " + selection);
        Logger.d(TAG, "query: selectionArg= " + Arrays.toString(selectionArgs));
        Logger.d(TAG, "query: resultKey= " + Arrays.toString(resultKey));
        ContentResolver cResolver = mContext.getContentResolver();
        // No projection and no sort order are passed, so the provider decides both.
        Cursor cursor = cResolver.query(uri, null, selection, selectionArgs, null);
        // Only the first row is checked, and the answer is read from the cursor's extras rather
        // than from its columns. For each resultKey entry, a key missing from the Bundle gives
        // null, and JSONObject.put with null removes that key, so absent keys do not appear. A
        // null resultKey array throws.
        if (cursor != null && cursor.moveToNext()) {
            Bundle result = cursor.getExtras();
            if (result != null) {
                JSONObject jsonObject = new JSONObject();
                for (int i = 0; i < resultKey.length; i++) {
                    String key = resultKey[i];
                    try {
                        jsonObject.put(key, result.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String json = jsonObject.toString();
                cursor.close();
                return json;
            }
        }
        // Closes the cursor on every path that returns null.
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * A selection such as {"age":"5","sex":"m"} becomes "age=? and sex=?" with args ["5","m"], in
     * JSONObject key order; getString converts non-string values to text. An empty or literal
     * "null" selection queries with no filter. Malformed JSON returns null before the observer is
     * registered. args become the result keys passed to query.
     */
    public String getJsonFormCursor(String authority,
                                    String selection,
                                    String[] args) {
        String sSelection = null;
        String[] sSelectionArgs = null;
        Uri uri = Uri.parse(authority);
        try {
            if (!TextUtils.isEmpty(selection) && !"null".equalsIgnoreCase(selection)) {
                JSONObject jSelection = new JSONObject(selection);
                Iterator<String> it = jSelection.keys();
                StringBuilder sSelections = new StringBuilder();
                List<String> list = new ArrayList<>();
                while (it.hasNext()) {
                    String key = it.next();
                    sSelections.append(key);
                    sSelections.append("=?");
                    list.add(jSelection.getString(key));
                    if (it.hasNext()) {
                        sSelections.append(" and ");
                    }
                }
                sSelection = sSelections.toString();
                sSelectionArgs = list.toArray(new String[list.size()]);
            }
            // The observer is registered once per uri, before the query runs.
            register(uri);
            return query(uri,
                    sSelection,
                    sSelectionArgs,
                    args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * extra is filled into the request Bundle by JsonUtil, and the reply Bundle is turned into
     * a string through an Intent. Any exception yields null.
     */
    public String call(String authority,
                       String method,
                       String data,
                       String extra) {
        String result = null;
        try {
            Bundle bundle = new Bundle();
            JsonUtil.putJsonIntoBundle(extra, bundle);
            ContentResolver cr = mContext.getContentResolver();
            Uri uri = Uri.parse(authority);
            Bundle call = cr.call(uri, method, data, bundle);
            // The reply Bundle is wrapped in an Intent only so that JsonUtil.toJson can serialize
            // its extras.
            Intent mIntent = new Intent();
            mIntent.putExtras(call);
            result = JsonUtil.toJson(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getTypeString(String uri) {
        ContentResolver cr = mContext.getContentResolver();
        // ContentResolver.getType returns null when no provider or type is known for the Uri.
        return cr.getType(Uri.parse(uri));
    }
}
