/* Stand-in for AndroidX core: NotificationCompat, only the priority constant the apps pass to android.app.Notification.Builder. */
package androidx.core.app;

import android.app.Notification;

public class NotificationCompat {

    public static final int PRIORITY_MAX = Notification.PRIORITY_MAX;

    private NotificationCompat() {
    }
}
