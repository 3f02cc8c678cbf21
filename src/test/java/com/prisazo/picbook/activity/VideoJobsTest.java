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
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** Jobs 9 and 10 of picbook, and collecting from the video screen (job 13): a book's video and its trial. */
@RunWith(AppTestRunner.class)
public class VideoJobsTest {

    @After
    public void tearDown() {
        PicbookLogin.logout();
        CenteredDialogUtil.getInstance().closeDialog();
    }

    /** The play address the backend gives a resource, registered with the media player as a 150 s video. */
    static void playable(String resCode) throws IOException {
        String url = Backend.get().baseUrl() + "file/video/" + resCode + "/index.m3u8";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(150_000, 0));
    }

    @Test
    public void aBookVideoPlaysItsTrialLogsThePlayAndAsksForMembership() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        playable("B002");
        Activity home = PicbookApp.home();
        // What the home pop-up "新书上架" opens: its album as a video.
        new OpenActivityUtil(home).openVideoActivity("plist", "BM02", 0);
        VideoActivity video = (VideoActivity) Ui.follow(home);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_play);
        Ui.until(() -> player.getCurrentPositionWhenPlaying() > 0, 10000, "the video to play");
        assertNotNull(Ui.findText(Ui.root(video), "月亮船长"));
        BackendServer server = Backend.get();
        Ui.until(() -> server.history.containsKey(member.memberId), 5000, "the play log");
        assertEquals("B002", server.history.get(member.memberId).get(0).code);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        int stopped = player.getCurrentPositionWhenPlaying();
        assertTrue(stopped >= 30_000 && stopped < 32_000);
        assertNotNull(Ui.findText(MainHomeJobsTest.shownWithText(video.getString(R.string.please_member_can_video))
                .getWindow().getDecorView(), video.getString(R.string.please_member_can_video)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stopped, player.getCurrentPositionWhenPlaying());
        Ui.until(() -> server.history.get(member.memberId).get(0).playTime == 30, 5000, "the play position");
    }

    @Test
    public void aFeaturedBooksVideoPlaysWithoutTheReader() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        playable("B002");
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_1));
        SeePicBookActivity shelf = (SeePicBookActivity) Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(shelf), "月亮船长") != null, 10000, "the featured books");
        Ui.click(item(Ui.findText(Ui.root(shelf), "月亮船长")));
        VideoOfPrisaZoActivity video = (VideoOfPrisaZoActivity) Ui.follow(shelf);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_play);
        Ui.until(() -> player.getCurrentPositionWhenPlaying() > 0, 10000, "the video to play");
        BackendServer server = Backend.get();
        Ui.until(() -> server.history.containsKey(member.memberId), 5000, "the play log");
        assertEquals("B002", server.history.get(member.memberId).get(0).code);
        assertEquals(null, MainHomeJobsTest.shown(R.id.ella_next));
    }

    /** The list item that holds the view. */
    static View item(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
