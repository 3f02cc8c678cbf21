/* Stand-in for utilcode's Utils: finds the running Application (the real library is started by a
 * content provider; here ActivityThread hands it over on first use, with the activities already
 * running) and from then on keeps the live activities, most recently created or resumed first,
 * through ActivityLifecycleCallbacks. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class Utils {

    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static Application sApp;

    private Utils() {
    }

    /** A new Application (a new process, or a new test) starts the list afresh. */
    static synchronized Application getApp() {
        Application app = ActivityThread.currentApplication();
        if (app != sApp) {
            sApp = app;
            ACTIVITIES.clear();
            addRunningActivities();
            sApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    toFront(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    toFront(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (Utils.class) {
                        ACTIVITIES.remove(activity);
                    }
                }
            });
        }
        return sApp;
    }

    /** Activities started before the first call are known only to ActivityThread's records. */
    private static void addRunningActivities() {
        ActivityThread thread = ActivityThread.currentActivityThread();
        try {
            Field records = ActivityThread.class.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object token : ((Map<?, ?>) records.get(thread)).keySet()) {
                Activity activity = thread.getActivity((IBinder) token);
                if (activity != null && activity.isResumed()) {
                    ACTIVITIES.addFirst(activity);
                } else if (activity != null) {
                    ACTIVITIES.addLast(activity);
                }
            }
        } catch (ReflectiveOperationException e) {
            // no records to take over: the list starts with the next activity
        }
    }

    static synchronized List<Activity> getActivityList() {
        getApp();
        return new ArrayList<>(ACTIVITIES);
    }

    private static synchronized void toFront(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addFirst(activity);
    }
}
