/*
 * Test screen for status and navigation bar colours through ImmersionBar, plus notifications. On
 * create it hooks every direct child of firstLayout to onClick and posts a MusicNotification with
 * an empty callback. A notification can also be built once on a channel named after the app.
 * Tapping it opens MainActivity with a "play" extra in a fresh task, and setNotification posts or
 * cancels by id.
 */
package com.brivetor.prisazo.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NotificationUtils;
import com.brivetor.prisazo.notification.MusicNotification;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActivityTestBinding;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

public class TestActivity extends BaseActivity implements View.OnClickListener {
    public ActivityTestBinding mBinding;
    public Notification mNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        initClick();
        showMusicNotification();
    }

    private void showMusicNotification() {
        MusicNotification musicNotification = new MusicNotification((id, notification) -> {
        });
        musicNotification.notification();
    }

    private void initNotification() {
        // The notification is built once; later calls return early and keep the first one.
        if (mNotification != null) return;
        NotificationUtils.ChannelConfig channelConfig
                = new NotificationUtils.ChannelConfig(DEFAULT_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        // Tapping it sends getContentIntent; auto-cancel then removes it, and ongoing false lets
        // the user swipe it away.
        mNotification = NotificationUtils.getNotification(channelConfig, builder -> builder.setContentIntent(getContentIntent())
                .setSmallIcon(com.lib.common.R.drawable.ic_launcher_background)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setOngoing(false));
    }

    public static final int NOTIFICATION_ID = 0x1111;
    public final String DEFAULT_CHANNEL_ID = "1111024";
    public String channelName = AppUtils.getAppName();
    public int REQUEST_CODE_SKIP_TO_SPLASH = 0;

    private void notification() {

        setNotification(this, NOTIFICATION_ID, mNotification);
    }

    /**
     * A null notification cancels any shown under that id instead of posting; e.g. passing
     * NOTIFICATION_ID with null removes the one posted under 0x1111.
     */
    public void setNotification(Context context, int notificationId, @Nullable Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }


    private PendingIntent getContentIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and drops the activities
        // already in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("action", "play");
        intent.setPackage(getPackageName());
        // FLAG_IMMUTABLE stops other apps from filling in the intent when they send it.
        return PendingIntent.getActivity(this, REQUEST_CODE_SKIP_TO_SPLASH, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void initClick() {
        // Only direct children get the listener; views nested deeper get none, and onClick ignores
        // ids it does not handle.
        int childCount = mBinding.firstLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mBinding.firstLayout.getChildAt(i);
            childAt.setOnClickListener(this::onClick);
        }
    }

    @Override
    public void initImmersionStatusBar() {
        // Uses status_view as the status bar spacer, with colorAccent and dark icons; each onClick
        // button then changes one colour.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_view)
                .navigationBarColor(com.lib.base.R.color.colorPrimary)
                .fitsSystemWindows(true)
                .statusBarColor(com.lib.base.R.color.colorAccent)
                .statusBarDarkFont(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_color) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .init();
        } else if (id == R.id.btn_status_color) {
            ImmersionBar.with(this)
                    .statusBarColor(com.lib.base.R.color.colorAccent)
                    .init();
        } else if (id == R.id.btn_navigation_color) {
            // The navigation colour is applied only when a navigation bar exists; otherwise a
            // short toast says the device has none.
            if (ImmersionBar.hasNavigationBar(this)) {
                ImmersionBar.with(this)
                        .navigationBarColor(com.lib.base.R.color.colorAccent)
                        .init();
            } else {
                Toast.makeText(this, "当前设备没有导航栏", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
