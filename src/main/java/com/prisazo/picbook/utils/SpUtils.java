package com.prisazo.picbook.utils;

import com.tencent.mmkv.MMKV;

/**
 * Flags kept in the default MMKV store, as SaveDataUtil keeps the other settings.
 */
public class SpUtils {

    private static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().getBoolean(key, false);
    }

    /**
     * Stores the value under its own type; any other object is stored as its text.
     */
    public void setValue(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.putLong(key, (Long) value);
        } else {
            mmkv.putString(key, String.valueOf(value));
        }
    }
}
