package com.brivetor.prisazo.activity;

import static com.brivetor.prisazo.activity.HomeJobsTest.click;
import static com.brivetor.prisazo.activity.HomeJobsTest.clickItem;
import static com.brivetor.prisazo.activity.HomeJobsTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.StoryApp;
import support.Ui;

/**
 * Story list screens opened from home: rankings (9), category lists (10), the free zone (11), all cartoons (12) and a
 * tag's "more" list (13).
 */
@RunWith(AppTestRunner.class)
public class HomeListsJobsTest {

    @Test
    public void rankingsListVideoAndAudioAlbums() {
        MainActivity home = (MainActivity) StoryApp.home();
        click(home.findViewById(R.id.cl_1));
        RankinListActivity ranking = (RankinListActivity) Ui.follow(home);
        assertEquals(ranking.getString(R.string.ranking_list), ranking.mBinding.headerView.tvTitle.getText().toString());
        assertShows(ranking, "快乐动画", "科普动画", "成长动画", "启蒙动画");

        click(ranking.mBinding.videoAudioTitleBinding.textRight);
        assertShows(ranking, "经典儿歌", "童话故事", "睡前故事", "国学启蒙", "英文儿歌");
        assertFalse(Ui.shown(Ui.root(ranking)).contains("快乐动画"));
        clickItem(ranking, "睡前故事");
        assertEquals("MA03", opened(ranking, MenuDetailsActivity.class).getStringExtra("value"));
    }

    @Test
    public void bedtimeStoriesListTheirCategoriesAndEachCategorysStories() {
        Activity audio = audioTab();
        click(audio.findViewById(R.id.cl_2));
        ClassArgListActivity classes = (ClassArgListActivity) Ui.follow(audio);
        assertEquals(classes.getString(R.string.bedtime_story), classes.mBinding.tvTitle.getText().toString());
        assertShows(classes, "童话", "睡前", "寓言", "国学", "龟兔赛跑", "小马过河");

        clickItem(classes, "睡前");
        assertShows(classes, "月亮船");
        assertFalse(Ui.shown(Ui.root(classes)).contains("龟兔赛跑"));
    }

    @Test
    public void freeZoneListsFreeStoriesAndMemberSongs() {
        Activity audio = audioTab();
        click(audio.findViewById(R.id.cl_5));
        FreeZenoListActivity free = (FreeZenoListActivity) Ui.follow(audio);
        assertEquals(free.getString(R.string.free_zone), free.mBinding.headerView.tvTitle.getText().toString());
        assertShows(free, "小星星", "龟兔赛跑", "月亮船");
        assertFalse(Ui.shown(Ui.root(free)).contains("拔萝卜"));

        click(free.mBinding.videoAudioTitleBinding.textRight);
        assertShows(free, "拔萝卜", "小马过河");
        clickItem(free, "拔萝卜");
        ResTypeBean played = opened(free, AudioPlayActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("tag", played.getType());
        assertEquals("68407", played.getValue());
    }

    @Test
    public void allCartoonsOpensFromTheVideoTabAndGoesBack() {
        MainActivity home = (MainActivity) StoryApp.home();
        click(home.findViewById(R.id.cl_2));
        AllCartoonActivity cartoons = (AllCartoonActivity) Ui.follow(home);
        assertFalse(cartoons.isFinishing());
        click(cartoons.findViewById(R.id.view_back));
        assertTrue(cartoons.isFinishing());
    }

    @Test
    public void tagMoreListsTheWholeTag() {
        Activity audio = audioTab();
        View more = null;
        for (View v : audio.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.text_view_more) {
                more = v;
                break;
            }
        }
        click(more);
        Intent intent = Ui.nextIntent(audio);
        TagListActivity list = (TagListActivity) Ui.start(TagListActivity.class, intent);
        ResTypeBean tag = intent.getParcelableExtra("resTypeBean");
        assertEquals(tag.getName(), list.mBinding.headerView.tvTitle.getText().toString());
        assertShows(list, "经典儿歌");
        clickItem(list, "经典儿歌");
        assertEquals("MA01", opened(list, MenuDetailsActivity.class).getStringExtra("value"));
    }

    private static Activity audioTab() {
        MainActivity home = (MainActivity) StoryApp.home();
        click(home.findViewById(R.id.rl_audio));
        Ui.until(() -> Ui.findText(Ui.root(home), "国学启蒙") != null, 10000, "the audio tab");
        return home;
    }

    private static void assertShows(Activity activity, String... texts) {
        for (String text : texts) {
            Ui.until(() -> Ui.findText(Ui.root(activity), text) != null, 10000,
                    text + " in " + activity.getClass().getSimpleName() + ": " + Ui.shown(Ui.root(activity)));
        }
    }
}
