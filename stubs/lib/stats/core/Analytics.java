/* Stand-in for the apps' push and analytics wrapper over UMeng (spelled d.l.a.PushAlias, d.l.a.a, w2.b_2 and
   lib.stats.core.Analytics in the code): no push or analytics service is run here. init marks UMeng as set up;
   the push alias and the tracked events are kept in memory and logged. */
package lib.stats.core;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private String mAlias;
    private final List<String> mEvents = new ArrayList<>();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        UMConfigure.isInit = true;
        Log.i(TAG, "init: " + context.getPackageName());
    }

    public void setAlias(String alias) {
        mAlias = alias;
        Log.i(TAG, "setAlias: " + alias);
    }

    public void removeAlias() {
        Log.i(TAG, "removeAlias: " + mAlias);
        mAlias = null;
    }

    /**
     * Called as the app's home screen goes away; UMeng saves its pending data there, which here is only logged.
     */
    public void onKillProcess() {
        Log.i(TAG, "onKillProcess: " + mEvents.size() + " events");
    }

    public void trackEvent(String eventId, HashMap<String, Object> params) {
        mEvents.add(eventId);
        Log.i(TAG, "trackEvent: " + eventId + " " + params);
    }
}
