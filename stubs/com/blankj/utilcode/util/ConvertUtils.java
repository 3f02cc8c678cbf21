/* Stand-in for utilcode's ConvertUtils: dp/sp to pixels and back with the display metrics, and a
 * byte count as text with its unit. */
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    /** E.g. 1536 gives "1.50KB"; a negative count gives "". */
    public static String byte2FitMemorySize(long byteSize) {
        if (byteSize < 0) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double size = byteSize;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
