/*
 * Drives the search screen through its edit box and search button and reads the history block as
 * text. search() opens a new search screen from home, and search(screen, word) types a word and
 * taps search. history returns the shown history words, or an empty string while the history block
 * is hidden. The first test checks results by tab and the player intent. The second test checks
 * the order, duplicates, the blank search and clearing of the history.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.StoryApp;
import support.StoryScreens;
import support.Ui;

/**
 * Search (SearchActivity): hot and guess-like albums (tag/menu/list), results by word for videos and audios
 * (search/reslist, search/menu/list), and the local history of searched words.
 */
@RunWith(AppTestRunner.class)
public class SearchHistoryTest {

    private static Activity search() {
        BaseActivity home = (BaseActivity) StoryApp.home();
        home.openActivityUtil.openSearchActivity();
        return Ui.follow(home);
    }

    private static void search(Activity screen, String word) {
        ((EditText) screen.findViewById(R.id.edit_search)).setText(word);
        StoryScreens.tap(screen.findViewById(R.id.text_view_search));
    }

    private static String history(Activity screen) {
        View block = screen.findViewById(R.id.layout_history_search);
        // A hidden block reads as the empty string, so a cleared history and one never shown
        // compare the same.
        return block.isShown() ? Ui.shown(screen.findViewById(R.id.recycler_view_history_search)) : "";
    }

    @Test
    public void searchFindsVideosAndAudiosAndKeepsTheWord() {
        Activity screen = search();
        View root = Ui.root(screen);
        Ui.until(() -> Ui.findText(root, "经典儿歌") != null, 5000, "the hot albums");

        search(screen, "小");
        // The one-character word lists the video titles first; the audio title stays off the
        // screen until the audio tab is chosen.
        Ui.untilShown(root, "小猪过生日", "安全小课堂");
        assertNull(Ui.findText(root, "小星星"));
        StoryScreens.tap(Ui.findText(root, screen.getString(R.string.audio)));
        Ui.untilShown(root, "小星星", "小马过河");
        Intent play = StoryScreens.tapToOpen(screen, Ui.row(root, "小星星"));
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        // The tapped audio result opens the player with the track's code as its value.
        assertEquals("A001", ((ResTypeBean) play.getParcelableExtra("resTypeBean")).getValue());

        StoryScreens.tap(screen.findViewById(R.id.text_view_search));
        assertEquals("小", history(screen));
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstUntilCleared() {
        Activity screen = search();
        for (String word : new String[]{"小", "星", "小"}) {
            search(screen, word);
            StoryScreens.tap(screen.findViewById(R.id.text_view_search));
        }
        // The repeated word is listed once and first, ahead of the word searched between its two
        // searches.
        assertEquals("小 | 星", history(screen));

        // a blank search looks for the hint's words
        search(screen, "");
        StoryScreens.tap(screen.findViewById(R.id.text_view_search));
        // The hint text becomes the newest entry ahead of the two words.
        assertEquals(screen.getString(R.string.search_hint) + " | 小 | 星", history(screen));

        StoryScreens.tap(screen.findViewById(R.id.btn_clear_history));
        assertEquals("", history(screen));
        screen.finish();
        // A new search screen also shows no history, so clearing removes the stored words, not
        // only the list on the screen.
        assertEquals("", history(search()));
    }
}
