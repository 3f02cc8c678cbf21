/*
 * Plays a book's video along two routes and checks playback, the play log the backend receives and
 * the non-member trial. One route opens the video screen through the login helper utility, the
 * other goes through home's featured-books shelf. Both tests store a non-member login, prepare
 * catalog media and wait for the player's position to pass zero before checking anything. The
 * trial test then moves the main looper's clock in one-second steps until the position stops
 * changing. It checks where playback stopped and that the membership dialog is showing.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.SeePicBookActivity;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import support.AppTestRunner;
import support.Backend;
import support.CatalogMedia;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** A book's video and its trial. */
@RunWith(AppTestRunner.class)
public class VideoJobsTest {

    @Test
    public void aBookVideoPlaysItsTrialLogsThePlayAndAsksForMembership() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        CatalogMedia.prepare();
        Activity home = PicbookApp.home();
        // What the home pop-up "新书上架" opens: its album as a video.
        new OpenActivityUtil(home).openVideoActivity("plist", "BM02", 0);
        VideoActivity video = (VideoActivity) Ui.follow(home);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_play);
        Ui.until(() -> player.getCurrentPositionWhenPlaying() > 0, 10000, "the video to play");
        assertNotNull(Ui.findText(Ui.root(video), "月亮船长"));
        Ui.until(() -> Backend.lastPlay(member.memberId) != null, 5000, "the play log");
        // The play log names the book code B002, although the album was opened as BM02.
        assertEquals("B002", Backend.lastPlay(member.memberId).code);

        // the trial plays on until it stands still
        int stopped = -1;
        // The loop ends when one second of clock leaves the position unchanged; stopped starts at
        // -1 so the loop runs at least once.
        while (stopped != player.getCurrentPositionWhenPlaying()) {
            stopped = player.getCurrentPositionWhenPlaying();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Playback stops within 30 to 32 seconds, because the one-second steps can pass the
        // 30-second mark before the stop is seen.
        assertTrue("stopped at " + stopped, stopped >= 30_000 && stopped < 32_000);
        assertNotNull(Ui.findText(Ui.dialogShowing(video.getString(R.string.please_member_can_video))
                .getWindow().getDecorView(), video.getString(R.string.please_member_can_video)));
        // Five more seconds of clock must not move the player while the dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stopped, player.getCurrentPositionWhenPlaying());
        // The last play log reports playTime 30, the whole seconds played when the trial stopped.
        Ui.until(() -> Backend.lastPlay(member.memberId).playTime == 30, 5000, "the play position");
    }

    @Test
    public void aFeaturedBooksVideoPlaysWithoutTheReader() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        CatalogMedia.prepare();
        Activity home = PicbookApp.home();
        // left_home_1 on home opens the featured-books shelf.
        Ui.click(home.findViewById(R.id.left_home_1));
        SeePicBookActivity shelf = (SeePicBookActivity) Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(shelf), "月亮船长") != null, 10000, "the featured books");
        Ui.click(Ui.row(Ui.root(shelf), "月亮船长"));
        VideoOfPrisaZoActivity video = (VideoOfPrisaZoActivity) Ui.follow(shelf);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_play);
        Ui.until(() -> player.getCurrentPositionWhenPlaying() > 0, 10000, "the video to play");
        Ui.until(() -> Backend.lastPlay(member.memberId) != null, 5000, "the play log");
        assertEquals("B002", Backend.lastPlay(member.memberId).code);
        // No reader dialog opens on this route, only the video.
        assertEquals(null, Ui.dialogWith(R.id.ella_next));

        // the screen opens in full screen; the player's small-screen button brings the side list back
        if (!video.findViewById(R.id.image_view_small).isShown()) {
            Ui.click(video.findViewById(R.id.surface_container)); // a tap shows the controls
        }
        // cl_right, the side list, stays hidden in full screen until the small-screen button is
        // pressed.
        assertEquals(View.GONE, video.findViewById(R.id.cl_right).getVisibility());
        Ui.click(video.findViewById(R.id.image_view_small));
        assertEquals(View.VISIBLE, video.findViewById(R.id.cl_right).getVisibility());
    }
}
