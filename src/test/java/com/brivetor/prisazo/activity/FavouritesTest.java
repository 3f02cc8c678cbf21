/*
 * Checks the favourites screen end to end. Four codes are stored as the member's favourites on the
 * backend, and the screen is reached from "Mine". The test checks the video list, then the audio
 * tab, its play-all intent and the manager's multi-select delete. The list handed to the backend
 * is kept as collected, so the deletion shows up as a change to that same list.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/**
 * The favourites (CollectActivity from "Mine"): the tracks and albums collected (user/store/get/reslist),
 * played all, and deleted (user/store/del/res).
 */
@RunWith(AppTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouritesListWhatWasCollectedPlayAndAreDeleted() throws Exception {
        BaseActivity home = (BaseActivity) StoryApp.home();
        String member = StoryLogin.login("13300000001");
        // A mutable copy, because the backend removes the deleted codes from this list; the
        // fixed-size list from Arrays.asList would refuse removal.
        List<String> collected = new ArrayList<>(Arrays.asList("A001", "MA02", "V001", "A009"));
        Backend.get().favourites.put(member, collected);
        home.openActivityUtil.openMemberCenterActivity();
        Activity mine = Ui.follow(home);
        StoryScreens.tap(mine.findViewById(R.id.view_collect));
        Activity favourites = Ui.follow(mine);
        View root = Ui.root(favourites);

        Ui.until(() -> Ui.findText(root, "小猪过生日") != null, 5000, "the videos collected");
        StoryScreens.tap(Ui.findText(root, favourites.getString(R.string.audio)));
        Ui.untilShown(root, "静夜思", "小星星", "童话故事", "共2个单曲", "共1个专辑");
        // Switching to the audio tab hides the collected video.
        assertNull(Ui.findText(root, "小猪过生日"));

        // The intent is captured rather than followed. It must target AudioPlayActivity with a
        // resTypeBean of type "collection".
        Intent play = StoryScreens.tapToOpen(favourites, (View) Ui.findText(root, "播放全部").getParent());
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("collection", ((ResTypeBean) play.getParcelableExtra("resTypeBean")).getType());

        // In manager mode, tapping a row selects it. Two rows are selected and deleted together
        // with ll_del.
        StoryScreens.tap(Ui.findText(root, favourites.getString(R.string.manager)));
        StoryScreens.tap(Ui.row(root, "小星星"));
        StoryScreens.tap(Ui.row(root, "童话故事"));
        StoryScreens.tap(favourites.findViewById(R.id.ll_del));
        Ui.until(() -> collected.equals(Arrays.asList("V001", "A009")), 5000, "the favourites deleted");
        Ui.until(() -> Ui.findText(root, "小星星") == null && Ui.findText(root, "童话故事") == null, 5000,
                "the deleted rows gone");
        // The audio row that was not selected stays.
        assertNotNull(Ui.findText(root, "静夜思"));
    }
}
