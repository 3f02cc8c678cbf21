/* Stand-in for utilcode's Utils: finds the running Application (the real library is started by a
 * content provider; here ActivityThread hands it over on first use) and from then on keeps the live
 * activities, most recently created or resumed first, through ActivityLifecycleCallbacks. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

final class Utils {

    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static Application sApp;

    private Utils() {
    }

    static synchronized Application getApp() {
        if (sApp == null) {
            sApp = ActivityThread.currentApplication();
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

    static synchronized List<Activity> getActivityList() {
        getApp();
        return new ArrayList<>(ACTIVITIES);
    }

    private static synchronized void toFront(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addFirst(activity);
    }
}
