/*
 * Drives the app through Robolectric to check offline downloading from start to finish. Each test
 * prepares the catalog media, opens the home screen and logs in a fresh member where the step
 * needs one. It then starts a download and polls the LitePal store until the resource is marked
 * downloaded. Album downloads go through albumToDownload, which switches the album screen into
 * download mode, and then download, which taps one row's download icon. stored reads the record
 * back by resource code. The later checks of the downloads list, offline playback and deletion use
 * the local path from that record, so they run only after the download poll succeeds.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.dr.iptv.msg.vo.ResVo;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import support.AppTestRunner;
import support.CatalogMedia;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * Offline downloads: an album's track (AudioDownloadManager) and a video (VideoDownloadManager) downloaded on
 * mobile data after the flow question, listed on the downloads screen (DownloadActivity, the LitePal table), played
 * offline and deleted.
 */
@RunWith(AppTestRunner.class)
public class OfflineDownloadTest {

    /** The album screen in its download mode. */
    private static Activity albumToDownload(BaseActivity home, String code, String first) {
        // Opens the album by its code; the following Ui.follow picks up the screen this call
        // started, so the two must stay in this order.
        home.openActivityUtil.openMenuDetails(code);
        Activity album = Ui.follow(home);
        // Waits up to 5000 ms for the named track so the list has loaded before the download mode
        // is switched on.
        Ui.until(() -> Ui.findText(Ui.root(album), first) != null, 5000, "the album's list");
        StoryScreens.tap(album.findViewById(R.id.text_view_download));
        return album;
    }

    private static void download(Activity album, String name) {
        // The download icon is looked up inside the row found by its title, not in the whole
        // screen, so the tap reaches that one track.
        StoryScreens.tap(Ui.row(Ui.root(album), name).findViewById(R.id.image_view_download));
    }

    private static ResVo stored(String code) {
        // Reads the stored resource for a code; the tests compare it with null to show that
        // nothing was saved or that a delete removed the record.
        return LitePalUtil.getInstance().getResVo(code);
    }

    @Test
    public void albumTrackIsDownloadedPlayedOfflineAndDeleted() throws Exception {
        CatalogMedia.prepare();
        BaseActivity home = (BaseActivity) StoryApp.home();
        StoryLogin.login("13500000001");
        Activity album = albumToDownload(home, "MA01", "小星星");
        download(album, "小星星");
        // Confirms the dialog shown after the download tap with its save button so the download
        // goes ahead on mobile data.
        StoryScreens.tapInDialog(R.id.btn_save);
        // Polls for up to 10000 ms; the null check comes first because the record may not exist
        // yet when isDownloadSuccess would be called.
        Ui.until(() -> stored("A001") != null && stored("A001").isDownloadSuccess(), 10000, "the download");
        File file = new File(stored("A001").getLocalPlayUrl());
        // A non-empty file shows that bytes were written at the local play path, not only a
        // database row.
        assertTrue(file.length() > 0);

        home.openActivityUtil.openDownloadActivity();
        Activity downloads = Ui.follow(home);
        View root = Ui.root(downloads);
        // Switches the downloads screen to its audio tab by tapping the tab's label.
        StoryScreens.tap(Ui.findText(root, downloads.getString(R.string.audio)));
        View row = Ui.row(root, "小星星");
        assertTrue(Ui.shown(row).contains(downloads.getString(R.string.download_success)));

        // Registers media info of 62000 ms for the local file's data source so the shadow player
        // can prepare it; the create listener collects every shadow player, and the last one is
        // the player the tapped row opened.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(62000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        StoryScreens.tap(row);
        Activity player = Ui.follow(downloads);
        // Answers the player screen's mobile-data prompt before the data source is checked.
        StoryScreens.allowMobileData();
        // The newest shadow player must point at the downloaded file's path, which shows that
        // playback used the local copy.
        assertEquals(DataSource.toDataSource(file.getPath()), players.get(players.size() - 1).getDataSource());
        player.finish();

        // Enters manage mode, selects every row and deletes them.
        StoryScreens.tap(Ui.findText(root, downloads.getString(R.string.manager)));
        StoryScreens.tap(downloads.findViewById(R.id.ll_all_select));
        StoryScreens.tap(downloads.findViewById(R.id.ll_del));
        // The short pump lets the deletion finish before the file, the stored record and the row
        // are each checked to be gone.
        Ui.pump(200);
        assertFalse(file.exists());
        assertEquals(null, stored("A001"));
        assertEquals(null, Ui.findText(root, "小星星"));
    }

    @Test
    public void downloadNeedsALoginAndForPaidTracksMembershipAndComesOnce() throws Exception {
        CatalogMedia.prepare();
        BaseActivity home = (BaseActivity) StoryApp.home();
        // No one is logged in yet, so the first download tap must be refused with a toast and a
        // jump to the login screen.
        Activity album = albumToDownload(home, "MA01", "小星星");
        download(album, "两只老虎");
        assertEquals(album.getString(R.string.please_login_can_download), StoryScreens.toast());
        assertTrue(Ui.follow(album) instanceof LoginActivity);

        // After logging in, a track that needs membership shows the dialog with the member-only
        // text, and closing it leaves no stored record for that track.
        StoryLogin.login("13500000002");
        download(album, "小兔子乖乖");
        assertTrue(Ui.shown(Ui.untilDialogWith(R.id.image_view_close).getWindow().getDecorView())
                .contains(album.getString(R.string.please_member_can_download_audio)));
        StoryScreens.tapInDialog(R.id.image_view_close);
        assertEquals(null, stored("A003"));

        // A track this member may download is downloaded once.
        download(album, "两只老虎");
        StoryScreens.tapInDialog(R.id.btn_save);
        Ui.until(() -> stored("A002") != null && stored("A002").isDownloadSuccess(), 10000, "the download");
        // A second tap on the finished track only shows the success toast, and the store still
        // holds exactly one resource.
        download(album, "两只老虎");
        assertEquals(album.getString(R.string.download_success), StoryScreens.toast());
        assertEquals(1, LitePalUtil.getInstance().getAllTypeRes().size());
    }

    @Test
    public void videoIsDownloadedFromTheVideoScreen() throws Exception {
        CatalogMedia.prepare();
        BaseActivity home = (BaseActivity) StoryApp.home();
        StoryLogin.login("13500000003");
        // Builds the argument the video screen takes: type plist with the album code as its value,
        // opened at position 0.
        ResTypeBean album = new ResTypeBean();
        album.setType("plist");
        album.setValue("MV01");
        home.openActivityUtil.openVideoActivity(album, 0);
        VideoActivity video = (VideoActivity) Ui.follow(home);
        StoryScreens.tapInDialog(R.id.btn_save); // the mobile data question
        // Waits until the player's title shows the first video before the download button is used.
        Ui.until(() -> "小猪过生日".equals(video.mBinding.tvTitle.getText().toString()), 5000, "the video");

        // The download button sits in the video screen's control layout, and its data question is
        // confirmed the same way as for audio.
        StoryScreens.tap(video.mBinding.layoutControl.btnDownload);
        StoryScreens.tapInDialog(R.id.btn_save);
        Ui.until(() -> stored("V001") != null && stored("V001").isDownloadSuccess(), 10000, "the download");
        assertTrue(new File(stored("V001").getLocalPlayUrl()).length() > 0);
        video.finish();

        home.openActivityUtil.openDownloadActivity();
        Activity downloads = Ui.follow(home);
        // The row is found without switching tabs, so the video entry is expected on the tab shown
        // first.
        View row = Ui.row(Ui.root(downloads), "小猪过生日");
        assertTrue(Ui.shown(row).contains(downloads.getString(R.string.download_success)));
    }
}
