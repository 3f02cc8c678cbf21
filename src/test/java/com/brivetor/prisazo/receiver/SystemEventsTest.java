/*
 * Plays an audio album from the home screen and sends system broadcasts to the application,
 * checking PlayManager's playing state after each one. The broadcasts are AlarmReceiver's alarm
 * start and stop, network changes to Wi-Fi and to cellular, and the home-key close-system-dialogs
 * broadcast. All steps share one player and one screen, so each check depends on the state the
 * previous step left behind.
 */
package com.brivetor.prisazo.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.service.PlayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import support.AppTestRunner;
import support.CatalogMedia;
import support.StoryApp;
import support.StoryScreens;
import support.Ui;

/** The app's reactions to network changes, alarms and the home key while a story plays. */
@RunWith(AppTestRunner.class)
public class SystemEventsTest {

    @Test
    public void playbackFollowsAlarmsAndNetworkAndHomeKey() throws Exception {
        CatalogMedia.prepare();
        PlayManager player = PlayManager.getInstance();
        BaseActivity home = (BaseActivity) StoryApp.home();
        home.openActivityUtil.openAudioActivity("MA01", "plist", 0);
        Activity screen = Ui.follow(home);
        // Answers the mobile data question first, so the switch to cellular below must not pause
        // playback.
        StoryScreens.allowMobileData();

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK));
        Ui.pump(100);
        // The alarm's start pauses playback, and its stop resumes it.
        assertFalse(player.isPlaying());
        app.sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK_STOP));
        Ui.until(player::isPlaying, 5000, "the playing after the alarm");

        // Lets the app read the network state that the helper sets.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        network(app, NetworkCapabilities.TRANSPORT_WIFI);
        Ui.pump(100);
        assertTrue(player.isPlaying());
        network(app, NetworkCapabilities.TRANSPORT_CELLULAR);
        Ui.pump(100);
        assertTrue(player.isPlaying()); // mobile data was allowed above

        // Mirrors the extra the system adds when the home key closes system dialogs; the screen
        // must stay open and keep playing.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Ui.pump(100);
        assertFalse(screen.isFinishing());
        assertTrue(player.isPlaying());

        // an alarm leaves a story that the user paused paused
        player.pauseMedia();
        app.sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK));
        app.sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK_STOP));
        Ui.pump(1000);
        assertFalse(player.isPlaying());
    }

    /** The system tells of a network change: the active network now has the given transport. */
    private static void network(Application app, int transport) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The capabilities hold only the given transport, replacing whatever the active network
        // had before.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Sends the connectivity broadcast so the app's receiver reads the new capabilities.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
