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
     * A Boolean is stored as a flag; any other value as its text.
     */
    public void setValue(String key, Object value) {
        if (value instanceof Boolean) {
            MMKV.defaultMMKV().putBoolean(key, (Boolean) value);
        } else {
            MMKV.defaultMMKV().putString(key, String.valueOf(value));
        }
    }
}
