/*
 * Stand-in for the Android part of EventBus (the org.greenrobot:eventbus AAR, which Maven can't put on a class
 * path). eventbus-java looks this class up by name when it runs on Android: ThreadMode.MAIN subscribers get their
 * events on the main Looper, and EventBus writes its log to android.util.Log.
 */
package org.greenrobot.eventbus.android;

import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainLooperPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

import java.util.logging.Level;

public class AndroidComponentsImpl extends AndroidComponents {

    public AndroidComponentsImpl() {
        super(new AndroidLog(), new MainLooperSupport());
    }

    static class AndroidLog implements Logger {
        @Override
        public void log(Level level, String msg) {
            Log.println(priority(level), "EventBus", msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            Log.println(priority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th));
        }

        private static int priority(Level level) {
            if (level.intValue() >= Level.SEVERE.intValue()) return Log.ERROR;
            if (level.intValue() >= Level.WARNING.intValue()) return Log.WARN;
            if (level.intValue() >= Level.INFO.intValue()) return Log.INFO;
            return Log.DEBUG;
        }
    }

    static class MainLooperSupport implements MainThreadSupport {
        @Override
        public boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        public Poster createPoster(EventBus eventBus) {
            return new MainLooperPoster(eventBus);
        }
    }
}
