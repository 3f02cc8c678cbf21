/*
 * Drives the story app's album screen, opened from home through openMenuDetails, and waits with
 * Ui.until on both the screen and the backend's state. One test reads the list and header,
 * collects and uncollects the album against the backend's favourites, and checks the share
 * dialog's WeChat toast. The other adds a twelve-track album to the shared catalog to check that
 * the second page loads, and removes it afterwards.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import backend.BackendServer;
import backend.Catalog;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryScreens;
import support.Ui;

/**
 * An album's details (list/detail, paged), collected and uncollected (user/store/add/res, del/res) and shared.
 */
@RunWith(AppTestRunner.class)
public class AlbumDetailsTest {

    /**
     * Ui.follow returns the activity that home started, so the album screen is live before any
     * lookup.
     */
    private static Activity openAlbum(String code) {
        BaseActivity home = (BaseActivity) StoryApp.home();
        home.openActivityUtil.openMenuDetails(code);
        return Ui.follow(home);
    }

    @Test
    public void albumShowsItsListAndIsCollectedAndShared() throws Exception {
        Activity album = openAlbum("MA02");
        View root = Ui.root(album);
        Ui.until(() -> Ui.findText(root, "三只小猪") != null, 5000, "the album's list");
        // The header joins the category with the update_last string formatted with the track
        // count, here "3".
        assertTrue(Ui.shown(root).contains("童话故事 | " + album.getString(R.string.update_last, "3")));

        BackendServer backend = Backend.get();
        String user = ConfigManager.getInstant().getUserBean().getCurrentId();
        TextView collect = album.findViewById(R.id.text_view_collect);
        StoryScreens.tap(album.findViewById(R.id.ll_collect));
        // getOrDefault is needed because the user has no favourites entry before the first
        // collect.
        Ui.until(() -> backend.favourites.getOrDefault(user, List.of()).contains("MA02"), 5000, "the album collected");
        Ui.until(() -> album.getString(R.string.cancel_collect).contentEquals(collect.getText()), 5000, "the collected mark");
        StoryScreens.tap(album.findViewById(R.id.ll_collect));
        // A plain get works here because collecting has already created the user's entry.
        Ui.until(() -> !backend.favourites.get(user).contains("MA02"), 5000, "the album uncollected");
        Ui.until(() -> album.getString(R.string.collect).contentEquals(collect.getText()), 5000, "the uncollected mark");

        StoryScreens.tap(album.findViewById(R.id.ll_share));
        StoryScreens.tapInDialog(R.id.image_view_wx);
        // WxApiLauncher has no WeChat to hand to, so sharing ends in its not-installed toast.
        assertEquals("未安装微信", StoryScreens.toast());
    }

    @Test
    public void albumLoadsItsNextPageAsItsEndShows() throws Exception {
        Catalog catalog = Backend.get().catalog;
        Catalog.Menu big = new Catalog.Menu();
        big.code = "MA99";
        big.name = "十二首儿歌";
        big.resType = 2;
        for (int i = 0; i < 12; i++) {
            // Takes the first twelve catalog resources, so the catalog must hold at least that
            // many.
            big.items.add(catalog.resources.get(i).code);
        }
        catalog.menus.add(big);
        try {
            Activity album = openAlbum("MA99");
            // Ten rows come with the first page; the list asks for the next one as its end shows.
            RecyclerView list = album.findViewById(R.id.recycler_view);
            // The adapter holds three rows besides the tracks: 3 + 10 after the first page, and 3
            // + 12 once both pages of twelve tracks are in.
            Ui.until(() -> list.getAdapter().getItemCount() >= 3 + 10, 5000, "the first page of the album");
            // Scrolling three list heights brings the list's end into view, which triggers the
            // next page.
            list.scrollBy(0, list.getHeight() * 3);
            Ui.until(() -> list.getAdapter().getItemCount() == 3 + 12, 5000, "both pages of the album");
        } finally {
            // Runs even when an assertion fails, so the extra album never reaches other tests
            // through the shared catalog.
            catalog.menus.remove(big);
        }
    }
}
