/*
 * Opens each list screen from home and checks its title, the items it shows and the screen each
 * item opens. audioTab first switches home to its audio tab. tagMoreListsTheWholeTag adds 30
 * albums to tag 67275 on the backend while holding its monitor. It then pages through the tag's
 * list and removes the albums again in finally.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Catalog;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryScreens;
import support.Ui;

/**
 * Story list screens opened from home: rankings, category lists, the free zone, all cartoons and a tag's "more" list.
 */
@RunWith(AppTestRunner.class)
public class HomeListsJobsTest {

    /**
     * Rankings show video albums first. The right-hand title switches to audio albums and hides
     * the video ones.
     */
    @Test
    public void rankingsListVideoAndAudioAlbums() {
        MainActivity home = (MainActivity) StoryApp.home();
        StoryScreens.tap(home.findViewById(R.id.cl_1));
        RankinListActivity ranking = (RankinListActivity) Ui.follow(home);
        assertEquals(ranking.getString(R.string.ranking_list), ranking.mBinding.headerView.tvTitle.getText().toString());
        Ui.untilShown(Ui.root(ranking), "快乐动画", "科普动画", "成长动画", "启蒙动画");

        StoryScreens.tap(ranking.mBinding.videoAudioTitleBinding.textRight);
        Ui.untilShown(Ui.root(ranking), "经典儿歌", "童话故事", "睡前故事", "国学启蒙", "英文儿歌");
        assertFalse(Ui.shown(Ui.root(ranking)).contains("快乐动画"));
        StoryScreens.tapItem(ranking, "睡前故事");
        assertEquals("MA03", Ui.opened(ranking, MenuDetailsActivity.class).getStringExtra("value"));
    }

    /**
     * The bedtime screen lists categories with their stories. Choosing "睡前" narrows the list to
     * that category.
     */
    @Test
    public void bedtimeStoriesListTheirCategoriesAndEachCategorysStories() {
        Activity audio = audioTab();
        StoryScreens.tap(audio.findViewById(R.id.cl_2));
        ClassArgListActivity classes = (ClassArgListActivity) Ui.follow(audio);
        assertEquals(classes.getString(R.string.bedtime_story), classes.mBinding.tvTitle.getText().toString());
        Ui.untilShown(Ui.root(classes), "童话", "睡前", "寓言", "国学", "龟兔赛跑", "小马过河");

        StoryScreens.tapItem(classes, "睡前");
        Ui.untilShown(Ui.root(classes), "月亮船");
        assertFalse(Ui.shown(Ui.root(classes)).contains("龟兔赛跑"));
    }

    /**
     * The free zone first lists free stories. The right-hand title switches to member songs, and
     * playing one opens AudioPlayActivity for the whole tag 68407.
     */
    @Test
    public void freeZoneListsFreeStoriesAndMemberSongs() {
        Activity audio = audioTab();
        StoryScreens.tap(audio.findViewById(R.id.cl_5));
        FreeZenoListActivity free = (FreeZenoListActivity) Ui.follow(audio);
        assertEquals(free.getString(R.string.free_zone), free.mBinding.headerView.tvTitle.getText().toString());
        Ui.untilShown(Ui.root(free), "小星星", "龟兔赛跑", "月亮船");
        assertFalse(Ui.shown(Ui.root(free)).contains("拔萝卜"));

        StoryScreens.tap(free.mBinding.videoAudioTitleBinding.textRight);
        Ui.untilShown(Ui.root(free), "拔萝卜", "小马过河");
        StoryScreens.tapItem(free, "拔萝卜");
        ResTypeBean played = Ui.opened(free, AudioPlayActivity.class).getParcelableExtra("resTypeBean");
        assertEquals("tag", played.getType());
        assertEquals("68407", played.getValue());
    }

    /**
     * On home's default video tab, cl_2 opens all cartoons, and its back button finishes that
     * screen.
     */
    @Test
    public void allCartoonsOpensFromTheVideoTabAndGoesBack() {
        MainActivity home = (MainActivity) StoryApp.home();
        StoryScreens.tap(home.findViewById(R.id.cl_2));
        AllCartoonActivity cartoons = (AllCartoonActivity) Ui.follow(home);
        assertFalse(cartoons.isFinishing());
        StoryScreens.tap(cartoons.findViewById(R.id.view_back));
        assertTrue(cartoons.isFinishing());
    }

    @Test
    public void tagMoreListsTheWholeTag() {
        BackendServer server = Backend.get();
        List<Catalog.Menu> more = new ArrayList<>();
        // Adds MT1 to MT30, all tagged 67275, so the tag has more albums than fit on one page.
        for (int i = 1; i <= 30; i++) {
            Catalog.Menu menu = new Catalog.Menu();
            menu.code = "MT" + i;
            menu.name = "更多儿歌" + i;
            menu.resType = 2;
            menu.tags.add("67275");
            more.add(menu);
        }
        // Changes the catalog while holding the server's monitor, so the change can't interleave
        // with other code that synchronizes on the server.
        synchronized (server) {
            server.catalog.menus.addAll(more);
        }
        try {
            Activity audio = audioTab();
            // the "more" of the tab's first tag (its sections are laid out as their answers come)
            Ui.untilShown(Ui.root(audio), "宝宝儿歌");
            // The "more" link sits in the tag's section row.
            StoryScreens.tap(Ui.row(Ui.root(audio), "宝宝儿歌").findViewById(R.id.text_view_more));
            Intent intent = Ui.nextIntent(audio);
            // The intent is started by hand to get a TagListActivity instance whose title can be
            // read.
            TagListActivity list = Ui.start(TagListActivity.class, intent);
            ResTypeBean tag = intent.getParcelableExtra("resTypeBean");
            assertEquals(tag.getName(), list.mBinding.headerView.tvTitle.getText().toString());
            Ui.untilShown(Ui.root(list), "经典儿歌");
            // 30 albums a page; scrolling to the footer loads the next.
            Ui.scrollTo(Ui.findText(Ui.root(list), list.getString(R.string.load_more) + list.getString(R.string.load_more_count, "1")));
            // The last added album appears only after the next page has loaded.
            Ui.untilShown(Ui.root(list), "更多儿歌30");
            StoryScreens.tapItem(list, "经典儿歌");
            assertEquals("MA01", Ui.opened(list, MenuDetailsActivity.class).getStringExtra("value"));
        } finally {
            synchronized (server) {
                server.catalog.menus.removeAll(more);
            }
        }
    }

    /**
     * Returns home itself once the audio tab's sections start to show, since the audio entries are
     * views on home.
     */
    private static Activity audioTab() {
        MainActivity home = (MainActivity) StoryApp.home();
        StoryScreens.tap(home.findViewById(R.id.rl_audio));
        Ui.untilShown(Ui.root(home), "国学启蒙");
        return home;
    }
}
