/*
 * Checks the play-history screen against a seeded backend. played writes plays straight into the
 * test backend's history map. The test then reaches the history screen through the member center,
 * reads the two tabs, replays one entry and deletes entries. Each deletion is checked by polling
 * both that same backend list and the screen.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * The play history (HistoryActivity from "Mine"): the tracks and albums played (user/play/get/reslist), one
 * played again, and a track and an album deleted (user/play/del/res).
 */
@RunWith(AppTestRunner.class)
public class PlayHistoryTest {

    /** What the member played before, newest first, as the backend's play log keeps it. */
    private static void played(String member, String... codeAndAlbum) throws Exception {
        // Arguments come in pairs of resource code and album code, so an odd count throws at the
        // last index. The id joins the member and the even index; for member M at index 2 it is
        // H-M-2.
        List<BackendServer.Play> plays = new ArrayList<>();
        for (int i = 0; i < codeAndAlbum.length; i += 2) {
            BackendServer.Play play = new BackendServer.Play();
            play.playhisId = "H-" + member + "-" + i;
            play.userId = member;
            play.code = codeAndAlbum[i];
            play.album = codeAndAlbum[i + 1];
            plays.add(play);
        }
        // Replaces the member's whole history with this list, keeping its order.
        Backend.get().history.put(member, plays);
    }

    @Test
    public void historyListsWhatWasPlayedPlaysItAgainAndForgetsIt() throws Exception {
        BaseActivity home = (BaseActivity) StoryApp.home();
        String member = StoryLogin.login("13400000001");
        // Three plays: a track in one album, a video, and another track in a second album.
        played(member, "A002", "MA01", "V001", "MV01", "A005", "MA02");
        home.openActivityUtil.openMemberCenterActivity();
        Activity mine = Ui.follow(home);
        StoryScreens.tap(mine.findViewById(R.id.view_history));
        Activity history = Ui.follow(mine);
        View root = Ui.root(history);

        // The video tab is shown first; the audio tab lists the tracks and the albums as separate
        // groups.
        Ui.untilShown(root, "快乐动画", "小猪过生日");
        StoryScreens.tap(Ui.findText(root, history.getString(R.string.audio)));
        Ui.untilShown(root, "两只老虎", "龟兔赛跑", "经典儿歌", "童话故事");
        String tracks = history.getString(R.string.audio_res), albums = history.getString(R.string.audio_menu);
        // The regex keeps only the six texts in the order they appear. The assertion therefore
        // checks the track heading, both tracks, the album heading and both albums in that order,
        // whatever is shown between them.
        assertEquals(tracks + " | 两只老虎 | 龟兔赛跑 | " + albums + " | 经典儿歌 | 童话故事",
                Ui.shown(root).replaceAll(".*?(" + tracks + ").*?(两只老虎).*?(龟兔赛跑).*?(" + albums + ").*?(经典儿歌).*?(童话故事).*",
                        "$1 | $2 | $3 | $4 | $5 | $6"));

        // Tapping the second track opens the audio player with the play-record type and position
        // 1, the track's index in the history.
        Intent play = StoryScreens.tapToOpen(history, Ui.row(root, "龟兔赛跑"));
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("playbackrecord", ((ResTypeBean) play.getParcelableExtra("resTypeBean")).getType());
        assertEquals(1, play.getIntExtra("position", -1));

        // History hides the header's manage text (HistoryActivity.onCreate), so no tap reaches the manage mode; the
        // test starts it as that text's click does
        assertEquals(View.INVISIBLE, ((HistoryActivity) history).mBinding.headerView.getTextViewRight().getVisibility());
        ((HistoryActivity) history).clickTitleRightText();
        StoryScreens.tap(Ui.row(root, "经典儿歌"));
        StoryScreens.tap(history.findViewById(R.id.ll_del));
        // Keeps the backend's own list object, so the polls below see what the app's delete
        // requests change.
        List<BackendServer.Play> plays = Backend.get().history.get(member);
        // Deleting the album entry clears the album field of the first play rather than removing
        // the play, so the poll waits for that field to become null.
        Ui.until(() -> plays.get(0).album == null, 5000, "the album forgotten");
        Ui.until(() -> Ui.findText(root, "经典儿歌") == null, 5000, "the album's row gone");
        assertEquals(history.getString(R.string.del_succss), StoryScreens.toast());

        // the tracks' rows play when tapped, so all of them are picked at once
        StoryScreens.tap(history.findViewById(R.id.ll_all_select));
        StoryScreens.tap(history.findViewById(R.id.ll_del));
        // Once all audio history is deleted, only the video play remains in the list.
        Ui.until(() -> plays.size() == 1 && plays.get(0).code.equals("V001"), 5000, "the audio history deleted");
        Ui.until(() -> Ui.findText(root, "两只老虎") == null && Ui.findText(root, "童话故事") == null, 5000,
                "the audio rows gone");
    }
}
