package com.lib.base.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen orientation and width from the system's current configuration and display metrics.
 */
public class ScreenUtils {

    public static boolean isPortrait() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * In pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
