/*
 * Tests offline downloads from the video and audio screens. It covers a member downloading a
 * book's video over mobile data after consenting, the login and membership refusals, and a song
 * downloaded over Wi-Fi. The network type is set by calling PlayManager.onNetChange directly.
 * Playback lengths for the backend URLs are given to Robolectric's ShadowMediaPlayer. Completion
 * is judged from the ResVo record LitePal keeps under the book or song code.
 */
package com.prisazo.picbook.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.PicbookScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.app.Dialog;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.vo.ResVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** Downloading a book's video and a song for offline use, and the rules that guard it. */
@RunWith(AppTestRunner.class)
public class OfflineDownloadTest {

    @Test
    public void memberDownloadsBookVideoOverMobileDataAfterConsent() throws Exception {
        // stored(1) is the member whose video download succeeds; downloadNeedsLoginAndMembership
        // shows that stored(0) is refused for this book.
        PicbookLogin.stored(1);
        Activity video = openBook();
        // Reports a cellular network, so the download asks before using mobile data.
        PlayManager.getInstance().onNetChange(NetworkCapabilities.TRANSPORT_CELLULAR);

        Ui.click(video.findViewById(R.id.rl_down));
        // The consent dialog is found by its btn_save and carries the is_user_flow_download title.
        Dialog ask = Ui.untilDialogWith(R.id.btn_save);
        assertEquals(video.getString(R.string.is_user_flow_download), ((TextView) ask.findViewById(R.id.text_view_title)).getText().toString());
        tap(ask.findViewById(R.id.btn_save));
        // Consenting saves the choice, which SaveDataUtil then reports as allowed.
        assertTrue(SaveDataUtil.isUserFlowDownload());
        assertEquals(video.getString(R.string.add_download), Ui.lastToast());
        // Waits up to 10 seconds for the LitePal record and its success flag; the local play URL
        // then names the downloaded playlist file.
        Ui.until(() -> saved() != null && saved().isDownloadSuccess(), 10000, "the download");
        File playlist = new File(saved().getLocalPlayUrl());
        assertTrue(playlist.isFile());
        // The record keeps the remote index.m3u8 address apart from its local copy.
        assertEquals(Backend.get().baseUrl() + "file/video/B002/index.m3u8", saved().getPlayUrl());

        tap(video.findViewById(R.id.rl_down));
        // A second tap on the same book is refused as already downloaded.
        assertEquals(video.getString(R.string.this_has_download), Ui.lastToast());
    }

    @Test
    public void downloadNeedsLoginAndMembership() throws Exception {
        Activity video = openBook();
        Ui.click(video.findViewById(R.id.rl_down));
        assertEquals(video.getString(R.string.please_login_can_download), Ui.lastToast());
        Ui.opened(video, RegisterActivity.class);

        // A book that isn't free needs a member.
        PicbookLogin.stored(0);
        // Logged in without membership, the refusal appears as dialog text rather than a toast,
        // and no record is written.
        tap(video.findViewById(R.id.rl_down));
        assertEquals(video.getString(R.string.please_member_can_download_video),
                ((TextView) Ui.untilDialogWith(R.id.text_view_name).findViewById(R.id.text_view_name)).getText().toString());
        assertNull(saved());
    }

    @Test
    public void audioDownloadsOverWifi() throws Exception {
        PicbookLogin.stored(0);
        // Gives the song's URL a length of 62000 ms so the shadow media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.get().baseUrl() + "file/audio/A001.mp3"),
                new ShadowMediaPlayer.MediaInfo(62000, 0));
        Activity home = PicbookApp.home();
        // Until the home has its audio album, a tap asks for it again.
        Ui.until(() -> {
            Ui.click(home.findViewById(R.id.left_home_2));
            Ui.pump(200);
            // Each poll clicks left_home_2 again and succeeds once any activity has been started.
            return shadowOf(home).peekNextStartedActivity() != null;
        }, 5000, "the audio screen");
        Activity audio = Ui.follow(home);
        Ui.until(() -> "小星星".contentEquals(((TextView) audio.findViewById(R.id.audio_name)).getText()), 5000,
                "the free song as the current track");
        // Wi-Fi is reported after the audio screen opens, so no consent dialog comes up.
        PlayManager.getInstance().onNetChange(NetworkCapabilities.TRANSPORT_WIFI);

        Ui.click(audio.findViewById(R.id.audio_download));
        Ui.until(() -> saved("A001") != null && saved("A001").isDownloadSuccess(), 10000, "the download");
        assertTrue(new File(saved("A001").getLocalPlayUrl()).isFile());
        // The finish toast is the song name followed by download_end.
        assertEquals("小星星" + audio.getString(R.string.download_end), Ui.lastToast());
    }

    /** From the launcher: the featured books, then the not-free book "月亮船长" (B002), ready to play. */
    private static Activity openBook() throws Exception {
        String url = Backend.get().baseUrl() + "file/video/B002/index.m3u8";
        // The 150000 ms length is the "02:30" the video screen is then waited for (150 s = 2 min
        // 30 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(150000, 0));
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_1));
        Activity featured = Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(featured), "月亮船长") != null, 5000, "the featured books");
        Ui.click(row(Ui.root(featured), "月亮船长"));
        Activity video = Ui.follow(featured);
        Ui.until(() -> Ui.findText(Ui.root(video), "02:30") != null, 5000, "the book to play");
        return video;
    }

    private static ResVo saved() {
        // B002 is the book that openBook opens.
        return saved("B002");
    }

    /**
     * Returns null when LitePal holds no record for the code, which the assertNull check above
     * relies on.
     */
    private static ResVo saved(String code) {
        return LitePalUtil.getInstance().getResVo(code);
    }
}
