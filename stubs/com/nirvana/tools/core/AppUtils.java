/* Stand-in for the Aliyun one-click login SDK's tools module (com.nirvana.tools.core): app facts
 * read from the Android context. */
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
