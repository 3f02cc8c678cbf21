/* Stand-in for the maker's core module: dp to pixels on the context's display. */
package com.prisazo.core.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {

    /**
     * A size: rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (toPx(context, dp) + 0.5f);
    }

    /**
     * An offset: the fraction is dropped.
     */
    public static int dpToPxOffset(Context context, int dp) {
        return (int) toPx(context, dp);
    }

    private static float toPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
