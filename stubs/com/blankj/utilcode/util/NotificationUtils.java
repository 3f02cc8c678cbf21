/* Stand-in for utilcode's NotificationUtils: creates the notification channel with the
 * NotificationManager and builds a notification on it with android.app.Notification.Builder, which
 * the caller fills in. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.function.Consumer;

public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static Notification getNotification(ChannelConfig channelConfig, Consumer<Notification.Builder> consumer) {
        Application app = Utils.getApp();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channelConfig.mChannel);
        Notification.Builder builder = new Notification.Builder(app, channelConfig.mChannel.getId());
        if (consumer != null) {
            consumer.accept(builder);
        }
        return builder.build();
    }

    public static class ChannelConfig {
        private final NotificationChannel mChannel;

        public ChannelConfig(String id, CharSequence name, int importance) {
            mChannel = new NotificationChannel(id, name, importance);
        }
    }
}
