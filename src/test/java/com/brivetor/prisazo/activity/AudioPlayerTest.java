/*
 * Exercises the story app's audio playback through the PlayManager singleton. Each test starts
 * home after CatalogMedia.prepare and opens the player through openActivityUtil. It then reads the
 * current track's name and isPlaying while advancing the main looper's clock with seconds(), so
 * timers such as the free time and the sleep timer run without real waiting. Backend state
 * (favourites, history, play logs) is seeded or checked through Backend.get(), and seeded entries
 * are removed at the end. The notification tests inflate the posted notification's views to read
 * its text and click its buttons.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.notification.MusicNotification;
import com.brivetor.prisazo.service.PlayManager;
import com.dr.iptv.msg.vo.ResVo;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.CatalogMedia;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * The audio player screen (AudioPlayActivity, AudioFragment) playing an album through PlayManager in
 * the background, with the play log and the free time for non-members; the notification's controls; the play list
 * and play mode; the sleep timer.
 */
@RunWith(AppTestRunner.class)
public class AudioPlayerTest {

    /**
     * Set by home(). The helpers and assertions read the current track and play state through it.
     */
    private PlayManager playManager;

    /**
     * CatalogMedia.prepare runs before the app starts, then the singleton is captured for the
     * whole test.
     */
    private BaseActivity home() throws Exception {
        CatalogMedia.prepare();
        playManager = PlayManager.getInstance();
        return (BaseActivity) StoryApp.home();
    }

    /** The player screen for an album's track, as the lists open it, once the mobile data question is answered. */
    private Activity player(BaseActivity from, String album, int position) {
        // The "plist" source with position 0 starts the album's first track, as the MA02 test
        // shows with 龟兔赛跑.
        from.openActivityUtil.openAudioActivity(album, "plist", position);
        Activity player = Ui.follow(from);
        StoryScreens.allowMobileData();
        return player;
    }

    /**
     * Null before any track has been chosen, so comparisons write the expected name first or use
     * equals on the literal.
     */
    private String playing() {
        ResVo track = playManager.getPlayListManager().getCurrentVideoResInfo();
        return track == null ? null : track.getName();
    }

    /**
     * Advances the main looper's clock by s seconds and runs every task due within that time.
     * Playback progress and timers move only through this call.
     */
    private static void seconds(int s) {
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    @Test
    public void albumPlaysOnThePlayerScreen() throws Exception {
        BaseActivity home = home();
        home.openActivityUtil.openMenuDetails("MA01");
        Activity album = Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(album), "小星星") != null, 5000, "the album's list");
        // Play-all starts the album from its first track, 小星星.
        StoryScreens.tap(album.findViewById(R.id.text_view_all_play));
        Activity player = Ui.follow(album);
        StoryScreens.allowMobileData();

        View root = Ui.root(player);
        assertEquals("小星星", playing());
        assertNotNull(Ui.findText(root, "小星星"));
        // The header is the menu_ prefix followed by the album's name.
        assertEquals(player.getString(R.string.menu_) + "经典儿歌",
                ((TextView) player.findViewById(R.id.text_view_menu_name)).getText().toString());
        StoryScreens.tap(player.findViewById(R.id.image_view_play_next));
        Ui.until(() -> Ui.findText(root, "两只老虎") != null, 5000, "the next track");
        // The next track starts asynchronously, so this waits, whereas the pause below takes
        // effect at once and is asserted directly.
        Ui.until(playManager::isPlaying, 5000, "the next track playing");
        StoryScreens.tap(player.findViewById(R.id.image_view_play_pause));
        assertFalse(playManager.isPlaying());
    }

    @Test
    public void playerTakesItsListFromEachKindOfSource() throws Exception {
        BaseActivity home = home();
        BackendServer backend = Backend.get();
        String user = ConfigManager.getInstant().getUserBean().getCurrentId();
        // Mutable lists are seeded because the app may change them through the backend.
        backend.favourites.put(user, new ArrayList<>(List.of("A009", "A011")));
        BackendServer.Play played = new BackendServer.Play();
        played.playhisId = "H-sources";
        played.code = "A008";
        backend.history.put(user, new ArrayList<>(List.of(played)));
        // type, value, the track that plays first
        String[][] sources = {{"res", "A010", "三字经 第一章"}, {"tag", "67342", "月亮船"}, {"search", "龟兔", "龟兔赛跑"},
                {"collection", "collection", "静夜思"}, {"playbackrecord", "playbackrecord", "月亮船"}};
        // Each row opens the player from another source type and waits until its expected first
        // track is playing.
        for (String[] source : sources) {
            home.openActivityUtil.openAudioActivity(source[1], source[0], 0);
            Ui.follow(home);
            // Compares row identity. Only the first opening asks the mobile-data question, so only
            // that one answers it.
            if (source == sources[0]) {
                StoryScreens.allowMobileData();
            }
            Ui.until(() -> playManager.isPlaying() && source[2].equals(playing()), 5000, source[0] + "'s first track");
        }
        // Clears the seeded favourites and history so later tests see none for this user.
        backend.favourites.remove(user);
        backend.history.remove(user);
    }

    @Test
    public void playbackGoesOnInTheBackgroundAndIsLogged() throws Exception {
        BaseActivity home = home();
        // Logs in so the play log is recorded under a member id that can be looked up.
        String member = StoryLogin.login("13700000001");
        Activity player = player(home, "MA02", 0);
        // Playback belongs to PlayManager rather than the screen, so it continues after the screen
        // finishes.
        player.finish();
        // Twenty seconds of play give the first track the progress that the playTime check below
        // expects.
        seconds(20);
        assertTrue(playManager.isPlaying());
        assertEquals("龟兔赛跑", playing());

        Ui.until(() -> Backend.lastPlay(member) != null, 5000, "the play log");
        BackendServer.Play play = Backend.lastPlay(member);
        assertEquals("A005", play.code);
        // the next track sends how far this one was played
        playManager.playNextMedia();
        // Polls the same Play object fetched earlier, so the backend must update that entry in
        // place when the next track starts.
        Ui.until(() -> play.playTime >= 20, 5000, "the play progress on the backend");
        Ui.until(() -> Backend.lastPlay(member).code.equals("A006"), 5000, "the next track's log");
    }

    @Test
    public void freeTimeEndsOnlyForNonMembersOnPaidTracks() throws Exception {
        BaseActivity home = home();
        // a free track plays on past the free time
        Activity player = player(home, "MA01", 0);
        // Forty seconds outlasts the free time, yet a free track keeps playing.
        seconds(40);
        assertTrue(playManager.isPlaying());

        // a paid track pauses once the free time is over, and the order hint shows
        StoryScreens.tap(player.findViewById(R.id.image_view_play_next));
        // Two taps from the first track reach the third, 小兔子乖乖, a paid track.
        StoryScreens.tap(player.findViewById(R.id.image_view_play_next));
        Ui.until(() -> "小兔子乖乖".equals(playing()) && playManager.isPlaying(), 5000, "the paid track playing");
        // Steps one second at a time so the pause position can be pinned to a narrow window.
        while (playManager.isPlaying()) {
            seconds(1);
        }
        int position = playManager.getAudioPlay().getCurrentPosition();
        // The window between 30 and 32 seconds allows for the one-second steps of the loop above.
        assertTrue("paused at " + position, position > 30000 && position < 32000);
        assertFalse(playManager.isPlaying());
        Ui.until(() -> Ui.dialogShowing(player.getString(R.string.please_member_can_heer)) != null, 5000, "the order hint");
        // after the spoken hint the next track comes
        seconds(10);
        assertEquals("拔萝卜", playing());

        // a member hears it all
        StoryLogin.member("13700000002");
        seconds(30);
        assertTrue(playManager.isPlaying());
        // The position has passed the free time, so no pause occurred.
        assertTrue(playManager.getAudioPlay().getCurrentPosition() > ConfigManager.getInstant().getFreeTime());
    }

    /**
     * Taps a button of the player's notification, as the user does in the notification shade, a second after the
     * last tap (the receiver takes one tap a second), and lets the receiver hear it.
     */
    private static void tapNotification(int id) {
        // Waits a second because the notification's receiver accepts only one tap per second.
        seconds(1);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(MusicNotification.NOTIFICATION_ID);
        // Inflating the RemoteViews into a real view tree makes the buttons findable and
        // clickable.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        Ui.clickInNotification(view, id);
    }

    @Test
    public void notificationControlsThePlayer() throws Exception {
        BaseActivity home = home();
        player(home, "MA01", 0);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        View shade = shadowOf(manager).getNotification(MusicNotification.NOTIFICATION_ID).contentView
                .apply(app, new FrameLayout(app));
        // The shade shows the track and the album, separated by " | ".
        assertEquals("小星星 | 经典儿歌", Ui.shown(shade));

        tapNotification(R.id.btn_next);
        Ui.until(() -> "两只老虎".equals(playing()) && playManager.isPlaying(), 5000, "the next track");
        tapNotification(R.id.btn_pri);
        Ui.until(() -> "小星星".equals(playing()) && playManager.isPlaying(), 5000, "the previous track");
        tapNotification(R.id.btn_play_pause);
        assertFalse(playManager.isPlaying());
        tapNotification(R.id.btn_play_pause);
        assertTrue(playManager.isPlaying());

        String user = ConfigManager.getInstant().getUserBean().getCurrentId();
        BackendServer backend = Backend.get();
        tapNotification(R.id.btn_collect);
        Ui.until(() -> backend.favourites.getOrDefault(user, List.of()).contains("A001"), 5000, "the track collected");
        // Removed directly on the backend so the track does not stay collected for later tests.
        backend.favourites.get(user).remove("A001");

        // the notification itself opens the app at its player
        while (Ui.nextIntent(home) != null) {
            // earlier screens
        }
        // Earlier intents have been drained first, so Ui.opened sees only the one the notification
        // sends.
        shadowOf(manager).getNotification(MusicNotification.NOTIFICATION_ID).contentIntent.send();
        Intent open = Ui.opened(home, MainActivity.class);
        // The notification opens MainActivity with action "play", which brings up the player.
        assertEquals("play", open.getStringExtra("action"));

        // The notification's back button finishes the app's screens, home included.
        tapNotification(R.id.image_view_back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void playListPicksATrackAndTheModeSetsWhatFollows() throws Exception {
        BaseActivity home = home();
        Activity player = player(home, "MA01", 0);
        StoryScreens.tap(player.findViewById(R.id.image_view_play_list));
        // Waits for the play-list sheet, recognised by its play-mode row, and takes its decor view
        // to search it.
        View list = Ui.untilDialogWith(R.id.ll_play_model).getWindow().getDecorView();
        // MA01 holds four tracks, so the title is play_list formatted with "4".
        assertNotNull(Ui.findText(list, player.getString(R.string.play_list, "4")));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Row 2 is the third track, 小兔子乖乖.
        StoryScreens.tap(rows.getChildAt(2));
        Ui.until(() -> "小兔子乖乖".equals(playing()) && playManager.isPlaying(), 5000, "the picked track");

        // list, one, shuffle: the next of a repeated track is itself
        StoryScreens.tap(list.findViewById(R.id.ll_play_model));
        assertNotNull(Ui.findText(list, player.getString(R.string.play_model_singer)));
        // Calling onCompletion directly ends the track at once instead of playing it out.
        playManager.onCompletion(playManager.getAudioPlay());
        Ui.until(() -> "小兔子乖乖".equals(playing()) && playManager.isPlaying(), 5000, "the same track again");
        StoryScreens.tap(list.findViewById(R.id.ll_play_model));
        assertNotNull(Ui.findText(list, player.getString(R.string.play_model_random)));
        playManager.onCompletion(playManager.getAudioPlay());
        Ui.until(() -> !"小兔子乖乖".equals(playing()), 5000, "another track");
        StoryScreens.tap(list.findViewById(R.id.ll_play_model));
        // A third tap cycles the mode back to list circulation.
        assertNotNull(Ui.findText(list, player.getString(R.string.play_model_list_circulation)));
    }

    /** Picks a row of the sleep timer's sheet on the player screen. */
    private static void sleepTimer(Activity player, int row) {
        StoryScreens.tap(player.findViewById(R.id.image_view_timing));
        RecyclerView rows = Ui.untilDialogWith(R.id.recycler_view).findViewById(R.id.recycler_view);
        StoryScreens.tap(rows.getChildAt(row));
    }

    @Test
    public void sleepTimerPausesThePlayer() throws Exception {
        BaseActivity home = home();
        // 龟兔赛跑 lasts 20 minutes here
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.get().baseUrl() + "file/audio/A005.mp3"),
                new ShadowMediaPlayer.MediaInfo(20 * 60 * 1000, 0));
        Activity player = player(home, "MA02", 0);
        sleepTimer(player, 2);
        // Row 2 reports ten minutes.
        assertEquals(player.getString(R.string.you_set_timing_stop, "10"), StoryScreens.toast());

        // a time of one's own replaces it; the picker opens at the one chosen last, its hours run to 23
        ConfigManager.getInstant().getAppBean().setTimingStop(13L, 0);
        sleepTimer(player, 5);
        StoryScreens.tapInDialog(R.id.btn_save);
        assertEquals(player.getString(R.string.you_set_timing_stop, "780"), StoryScreens.toast());
        ConfigManager.getInstant().getAppBean().setTimingStop(0L, 2);
        sleepTimer(player, 5);
        StoryScreens.tapInDialog(R.id.btn_save);
        assertEquals(player.getString(R.string.you_set_timing_stop, "2"), StoryScreens.toast());
        // 110 seconds is still under the two minutes, so playback continues. After 11 more
        // seconds, at 121, it has paused.
        seconds(110);
        assertTrue(playManager.isPlaying());
        seconds(11);
        assertFalse(playManager.isPlaying());
        // Turns the timer off so none is left running when the test ends.
        sleepTimer(player, 0);
    }

    @Test
    public void sleepTimerStopsAfterTheEpisodeUnlessTurnedOff() throws Exception {
        BaseActivity home = home();
        Activity player = player(home, "MA01", 0);
        sleepTimer(player, 1);
        assertEquals(player.getString(R.string.play_one_audio_stop), StoryScreens.toast());
        sleepTimer(player, 0);
        // With the timer off again, the first track runs out and the next one starts.
        assertEquals(player.getString(R.string.not_open_timing_stop), StoryScreens.toast());
        while ("小星星".equals(playing())) {
            seconds(1);
        }
        Ui.until(() -> "两只老虎".equals(playing()) && playManager.isPlaying(), 5000, "the next track");

        // The after-track timer is set again, so playback stops when 两只老虎 ends.
        sleepTimer(player, 1);
        while (playManager.isPlaying()) {
            seconds(1);
        }
        // Fifteen more seconds show that nothing starts the next track.
        seconds(15);
        assertFalse(playManager.isPlaying());
        assertEquals("两只老虎", playing());
        // The player stays at the track's end, at 54 seconds or more, instead of resetting.
        assertTrue(playManager.getAudioPlay().getCurrentPosition() >= 54000);
    }
}
