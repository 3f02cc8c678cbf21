/* Stand-in for the maker's player library: TimeUtil, formats a play position in milliseconds
 * as mm:ss, or h:mm:ss from an hour on. */
package com.brivetor.dr.library_videoview.util;

import java.util.Locale;

public class TimeUtil {

    public String format(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
