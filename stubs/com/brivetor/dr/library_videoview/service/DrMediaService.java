/* Stand-in for the maker's player library: DrMediaService, the bound service that keeps the
 * player's process in the foreground. Its binder is the NotificationListener that puts the
 * player's notification up as the foreground notification. */
package com.brivetor.dr.library_videoview.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class DrMediaService extends Service {

    public interface NotificationListener {
        void onNotification(int id, Notification notification);
    }

    public class MediaBinder extends Binder implements NotificationListener {
        @Override
        public void onNotification(int id, Notification notification) {
            startForeground(id, notification);
        }
    }

    private final MediaBinder binder = new MediaBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
