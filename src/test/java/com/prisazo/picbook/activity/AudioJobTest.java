/*
 * Plays home-screen audio end to end: it registers a length for four track URLs, opens the home
 * screen, reports Wi-Fi and waits for the audio album. It then builds the audio screen by hand
 * from the intent the home button started. The player is shared through PlayManager's singleton,
 * so the test can check three things: playback keeps advancing while the screen is stopped,
 * picking a row switches tracks, and the ten-minute timer stops play in the tenth minute. The
 * controller is destroyed in a finally block, so the screen is torn down even when an assertion
 * fails.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.service.PlayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.Ui;

/** Audio from the home screen, playing on in the background, with its play list and timer. */
@RunWith(AppTestRunner.class)
public class AudioJobTest {

    @Test
    public void audioPlaysOnInTheBackgroundWithItsPlayListAndTimer() throws Exception {
        // Each track is registered at its backend URL with a 20-minute length (20 * 60_000 ms), so
        // the ten-minute timer runs out before any track ends.
        for (String code : new String[]{"A001", "A002", "A003", "A004"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.get().baseUrl() + "file/audio/" + code + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(20 * 60_000, 0));
        }
        MainActivity home = (MainActivity) PicbookApp.home();
        // The network state is set before the five-second wait after which the home screen asks
        // for its album.
        onWifi();
        // The home screen asks for its audio album five seconds after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Ui.until(() -> home.resTypeBean.getValue() != null, 10000, "the audio album");
        Ui.click(home.findViewById(R.id.left_home_2));
        Intent open = shadowOf(home).getNextStartedActivity();
        // The started intent is built into a controller instead of being followed, so the test can
        // pause, stop and resume this screen itself.
        ActivityController<AudioPlayActivity> controller = Robolectric.buildActivity(AudioPlayActivity.class, open).setup();
        try {
            Activity audio = controller.get();
            PlayManager player = PlayManager.getInstance();
            Ui.until(() -> player.isPlaying() && "小星星".equals(name(audio)), 10000, "the first track");

            controller.pause().stop();
            // The position is read only after the screen is stopped, so the next check measures
            // time spent in the background alone.
            int before = player.getAudioPlay().getCurrentPosition();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Five seconds on the clock must move the position by at least 4000 ms, e.g. from 1200
            // to 5200 or more; this holds only if the player keeps running while the screen is
            // stopped.
            assertTrue(player.isPlaying() && player.getAudioPlay().getCurrentPosition() >= before + 4000);
            // The screen is brought back to the front before the list and timer buttons are
            // clicked.
            controller.start().resume();

            Ui.click(audio.findViewById(R.id.audio_list_show));
            Ui.click(Ui.row(audio.findViewById(R.id.recycler_view), "两只老虎"));
            Ui.until(() -> player.isPlaying() && "两只老虎".equals(name(audio)), 10000, "the picked track");

            Ui.click(audio.findViewById(R.id.audio_alarm));
            // A short pump lets the timer dialog appear before it is looked up by the text of its
            // ten-minute row.
            Ui.pump(100);
            Dialog timer = Ui.dialogShowing(audio.getString(R.string.stop_playing_after_minutes_10));
            Ui.click(Ui.row(timer.getWindow().getDecorView(), audio.getString(R.string.stop_playing_after_minutes_10)));
            assertEquals(audio.getString(R.string.you_set_timing_stop, "10"), Ui.lastToast());
            // After nine of the ten minutes the player must still be playing, and one more minute
            // must stop it, so the stop falls within the tenth minute.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
            assertTrue(player.isPlaying());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            assertFalse(player.isPlaying());
        } finally {
            controller.destroy();
        }
    }

    /** The device tells the app it is on Wi-Fi, as a phone's sticky connectivity broadcast does when it registers. */
    static void onWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to the active network before the broadcast goes out, so a
        // receiver that asks the manager on CONNECTIVITY_ACTION sees Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.pump(100);
    }

    /**
     * Reads the title the audio screen shows; the waits above compare it with the expected track.
     */
    private static String name(Activity audio) {
        return ((TextView) audio.findViewById(R.id.audio_name)).getText().toString();
    }
}
