/* Stand-in for utilcode's SPStaticUtils: puts values in the app's default utilcode
 * SharedPreferences file "spUtils". */
package com.blankj.utilcode.util;

import android.content.Context;

public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    public static void put(String key, boolean value) {
        Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
