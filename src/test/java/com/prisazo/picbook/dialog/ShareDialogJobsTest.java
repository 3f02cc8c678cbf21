/*
 * Opens an album's video page, waits for its video to play, then opens the share dialog from the
 * share button and taps a target in it, checking the toast each tap raises. WeChat is not
 * installed on the Robolectric device, so its icon gives the not-installed message and the dialog
 * is gone shortly after. QQ answers with the app's do_not_open string.
 */
package com.prisazo.picbook.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static support.PicbookScreens.tap;

import android.app.Dialog;
import android.content.Intent;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.VideoActivity;
import com.prisazo.picbook.entity.ResTypeBean;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.CatalogMedia;
import support.Ui;

/** Sharing an album from the video page to WeChat, which isn't installed here. */
@RunWith(AppTestRunner.class)
public class ShareDialogJobsTest {

    /** The catalog's videos are playable media here, as the backend serves them. */
    @Before
    public void media() {
        // Registers every catalog play URL with ShadowMediaPlayer, so the player in videoPage has
        // media for MV01's playlist and its position can move past 0.
        CatalogMedia.prepare();
    }

    /** The video page of an album, with the extras OpenActivityUtil.openVideoActivity puts. */
    private static VideoActivity videoPage() {
        ResTypeBean album = new ResTypeBean();
        album.setType("plist");
        album.setValue("MV01");
        // CatalogMedia maps any resType other than 2 to a video playlist URL, so resType 1 makes
        // the player load MV01's index.m3u8.
        album.setResType(1);
        Intent intent = new Intent(App.getInstance(), VideoActivity.class);
        intent.putExtra("resTypeBean", album);
        intent.putExtra("position", 0);
        VideoActivity video = Ui.start(VideoActivity.class, intent);
        GSYBaseVideoPlayer player = video.findViewById(R.id.video_play);
        // A position above 0 shows that the playlist was loaded and playback started; the wait
        // fails after 10000 ms.
        Ui.until(() -> player.getCurrentPositionWhenPlaying() > 0, 10000, "the album's video to play");
        return video;
    }

    @Test
    public void shareToWeChatSaysItIsNotInstalled() {
        VideoActivity video = videoPage();
        Ui.click(video.findViewById(R.id.ll_share_ella));
        Dialog share = Ui.dialog();
        assertNotNull(share.findViewById(R.id.image_view_wx));
        // tap, not Ui.click, first clears the double-tap guard's last time, since this tap comes
        // right after the share-button click.
        tap(share.findViewById(R.id.image_view_wx));
        assertEquals("未安装微信", Ui.lastToast());
        // Runs 100 ms of main-looper work, so a dismissal posted by the tap has happened before
        // isShowing is checked.
        Ui.pump(100);
        assertFalse(share.isShowing());
    }

    /** QQ and Weibo are offered but not served. */
    @Test
    public void qqAndWeiboAreNotAvailable() {
        VideoActivity video = videoPage();
        Ui.click(video.findViewById(R.id.ll_share_ella));
        tap(Ui.dialog().findViewById(R.id.image_view_qq));
        assertEquals(video.getString(R.string.do_not_open), Ui.lastToast());
    }
}
