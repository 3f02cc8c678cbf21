/*
 * Plays a catalog audio album on the audio page over a simulated Wi-Fi network, then drives the
 * player from outside that page. The controls are the media notification's buttons, rendered from
 * its RemoteViews and clicked, the connectivity broadcast, and AlarmReceiver's clock broadcasts.
 * The network helper sets the transport of Robolectric's active network and broadcasts
 * CONNECTIVITY_ACTION. A switch to mobile data pauses playback and shows a dialog whose confirm
 * button stores the user's consent and resumes play. Notification taps are spaced a second apart
 * in looper time, because the receiver drops closer ones.
 */
package com.prisazo.picbook.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.AudioPlayActivity;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.service.PlayManager;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;
import java.util.concurrent.TimeUnit;

import support.AppTestRunner;
import support.Backend;
import support.CatalogMedia;
import support.PicbookLogin;
import support.PicbookScreens;
import support.Ui;

/** The media notification's buttons, the network change and alarm receivers, while audio plays. */
@RunWith(AppTestRunner.class)
public class PlayerControlJobsTest {

    /**
     * Backend.get returns this class loader's one server, so favourites the app records through
     * its requests can be read here.
     */
    private final BackendServer server = Backend.get();

    /** The catalog's audio is playable media here. */
    @Before
    public void media() {
        CatalogMedia.prepare();
    }

    /** The device's network becomes the given transport, and the system says so (to an app holding its install-time permission). */
    private static void network(int transport) {
        // The permission is granted first, as a device grants it at install, before the
        // ConnectivityManager is set up below.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        // Replaces the active network's capabilities with ones that carry only the given
        // transport, e.g. TRANSPORT_CELLULAR in the mobile-data test.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        App.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The 100 ms pump delivers the broadcast before the caller's assertions run.
        Ui.pump(100);
    }

    /** The album playing on Wi-Fi, on the audio page with the extras OpenActivityUtil.openAudioActivity puts. */
    private static AudioPlayActivity playing(String album) {
        // Wi-Fi comes first, because PicbookApp.reset leaves the player's network as mobile data,
        // under which play is paused until the user agrees.
        network(NetworkCapabilities.TRANSPORT_WIFI);
        ResTypeBean bean = new ResTypeBean();
        bean.setType("plist");
        bean.setValue(album);
        // resType 2 makes CatalogMedia give the album's tracks mp3 URLs.
        bean.setResType(2);
        Intent intent = new Intent(App.getInstance(), AudioPlayActivity.class);
        intent.putExtra("resTypeBean", bean);
        intent.putExtra("position", 0);
        AudioPlayActivity audio = Ui.start(AudioPlayActivity.class, intent);
        Ui.until(() -> PlayManager.getInstance().isPlaying(), 5000, "the album to play");
        return audio;
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification, the player's, must be shown, so the buttons found are surely
        // its own.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** The notification's controls as the system shows them. */
    private static View controls(AudioPlayActivity host) {
        // Applying the RemoteViews in the activity's context builds the views the system would
        // show, so their buttons can be found and clicked.
        return notification().contentView.apply(host, (ViewGroup) Ui.root(host));
    }

    /** Taps a notification button a second after the last one (the receiver drops taps closer than that). */
    private static void tap(AudioPlayActivity host, int button) {
        // Moves the main looper's clock on by one second, so each tap lands at least that long
        // after the previous one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Ui.clickInNotification(controls(host), button);
    }

    @Test
    public void notificationButtonsDriveThePlayer() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        AudioPlayActivity audio = playing("MA01");
        PlayManager player = PlayManager.getInstance();
        assertEquals("小星星", ((TextView) controls(audio).findViewById(R.id.text_view_des)).getText().toString());

        tap(audio, R.id.btn_next);
        // the next track plays once its address has come
        Ui.settle();
        Ui.until(() -> player.getPlayListManager().getCurrentPos() == 1 && player.isPlaying(), 5000, "the next track");
        Ui.until(() -> "两只老虎".contentEquals(((TextView) controls(audio).findViewById(R.id.text_view_des)).getText()),
                5000, "the notification to name it");

        tap(audio, R.id.btn_play_pause);
        // Pause and resume take effect at once, so these checks need no wait.
        assertFalse(player.isPlaying());
        tap(audio, R.id.btn_play_pause);
        assertTrue(player.isPlaying());

        tap(audio, R.id.btn_collect);
        // A002 is the track at position 1 that was playing when collect was tapped; the favourite
        // reaches the backend through a request, hence the wait.
        Ui.until(() -> server.favourites.getOrDefault(m.memberId, List.of()).contains("A002"), 5000, "the track to be collected");

        tap(audio, R.id.btn_pri);
        Ui.until(() -> player.getPlayListManager().getCurrentPos() == 0, 5000, "the previous track");

        // getSavedIntent reads the intent wrapped by the notification's PendingIntent: it opens
        // MainActivity with action play.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("play", open.getStringExtra("action"));

        tap(audio, R.id.image_view_back);
        // ShadowProcess only records the kill, and clearing the record keeps it from reaching
        // later tests.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void mobileNetworkPausesUntilTheUserAllowsIt() {
        AudioPlayActivity audio = playing("MA01");
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertFalse(PlayManager.getInstance().isPlaying());
        Dialog ask = Ui.dialog();
        assertTrue(ask.isShowing());
        // PicbookScreens.tap passes the double-tap guard; btn_save confirms playing on mobile
        // data, which is stored by SaveDataUtil and resumes the player.
        PicbookScreens.tap(ask.findViewById(R.id.btn_save));
        assertTrue(SaveDataUtil.isUserFlowPlay());
        assertTrue(PlayManager.getInstance().isPlaying());
        // Returning to Wi-Fi keeps the player running.
        network(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(PlayManager.getInstance().isPlaying());
    }

    @Test
    public void anAlarmPausesThePlayerUntilItIsDone() {
        playing("MA02");
        // ACTION_CLOCK pauses the player, and ACTION_CLOCK_STOP resumes it; each broadcast is
        // followed by a pump so that it is delivered before the check.
        App.getInstance().sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK));
        Ui.pump(100);
        assertFalse(PlayManager.getInstance().isPlaying());
        App.getInstance().sendBroadcast(new Intent(AlarmReceiver.ACTION_CLOCK_STOP));
        Ui.pump(100);
        assertTrue(PlayManager.getInstance().isPlaying());
    }
}
