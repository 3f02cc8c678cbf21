package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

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
 * An album's videos on the video screen (VideoActivity, VideoGSYPlayer): the mobile data question, the play
 * URL and play log, collecting the video and the album, and the free time for non-members.
 */
@RunWith(AppTestRunner.class)
public class VideoPlayerTest {

    /** The video screen at the album's video, as the video lists open it, once the mobile data question is answered. */
    private static VideoActivity video(String album, int position) throws Exception {
        CatalogMedia.prepare();
        BaseActivity home = (BaseActivity) StoryApp.home();
        ResTypeBean bean = new ResTypeBean();
        bean.setType("plist");
        bean.setValue(album);
        home.openActivityUtil.openVideoActivity(bean, position);
        VideoActivity video = (VideoActivity) Ui.follow(home);
        StoryScreens.tapInDialog(R.id.btn_save); // the mobile data question
        Ui.until(() -> position(video) > 0, 5000, "the video playing");
        return video;
    }

    private static int position(VideoActivity video) {
        return video.mBinding.videoPlayer.getCurrentPlayer().getCurrentPositionWhenPlaying();
    }

    private static void seconds(int s) {
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    @Test
    public void albumVideoPlaysIsLoggedAndCollected() throws Exception {
        String member = StoryLogin.login("13600000001");
        VideoActivity video = video("MV01", 0);
        assertEquals("小猪过生日", video.mBinding.tvTitle.getText().toString());
        int before = position(video);
        seconds(5);
        assertTrue(position(video) >= before + 5000);
        BackendServer backend = Backend.get();
        Ui.until(() -> Backend.lastPlay(member) != null, 5000, "the play log");
        assertEquals("V001", Backend.lastPlay(member).code);

        StoryScreens.tap(video.mBinding.layoutControl.btnCollect);
        Ui.until(() -> backend.favourites.getOrDefault(member, List.of()).contains("V001"), 5000, "the video collected");
        StoryScreens.tap(video.mBinding.btnMenuCollect);
        Ui.until(() -> backend.favourites.get(member).contains("MV01"), 5000, "the album collected");
        Ui.until(() -> video.getString(R.string.cancel_collect_menu).contentEquals(video.mBinding.tvMenuCollect.getText()),
                5000, "the album's collected mark");
    }

    @Test
    public void freeTimeEndsOnPaidVideosAndCollectAsksToLogIn() throws Exception {
        VideoActivity video = video("MV01", 1);
        assertEquals("森林音乐会", video.mBinding.tvTitle.getText().toString());
        // the free time is checked as the progress bar moves (every 1 % of the video)
        seconds(35);
        int paused = position(video);
        seconds(3);
        assertEquals(paused, position(video));
        assertTrue(paused > 30000 && paused < 34000);
        assertNotNull(Ui.dialogShowing(video.getString(R.string.please_member_can_video)));

        StoryScreens.tap(video.mBinding.layoutControl.btnCollect);
        assertTrue(Ui.follow(video) instanceof LoginActivity);
    }
}
