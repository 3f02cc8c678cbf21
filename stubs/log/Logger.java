/* Stand-in for the maker's logging helper (imported under many package names): writes each line
 * to android.util.Log and, while a web page has set its EpgLogDelegate, to that page's console. */
package log;

import android.util.Log;

import com.prisazo.libweb.delegate.EpgLogDelegate;

import org.json.JSONObject;

public class Logger {

    public static boolean DEBUG = true;

    private static EpgLogDelegate sLogDelegate;

    public static void setLogDelegate(EpgLogDelegate delegate) {
        sLogDelegate = delegate;
    }

    public static void d(String tag, Object msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
            toPage(tag, msg);
        }
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
        toPage(tag, msg);
    }

    private static void toPage(String tag, Object msg) {
        EpgLogDelegate delegate = sLogDelegate;
        if (delegate != null) {
            delegate.callJs("console.log(" + JSONObject.quote(tag + ": " + msg) + ")");
        }
    }
}
