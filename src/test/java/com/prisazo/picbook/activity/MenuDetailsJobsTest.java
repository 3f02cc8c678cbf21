/*
 * Tests the album details page and the video screen against the backend server: paging a
 * twelve-track album, opening the player from a row, collecting and uncollecting albums and books,
 * and checking that a closed details page opens no player later. Screens are opened through
 * OpenActivityUtil from the home screen, and the started intent is then followed. favourites reads
 * the server's map under the server lock. settle runs only what is already due on the main looper
 * and sleeps real time between rounds, for the waits that must not move the clock.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Catalog;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import support.AppTestRunner;
import support.Backend;
import support.CatalogMedia;
import support.PicbookApp;
import support.PicbookLogin;
import support.PicbookScreens;
import support.Ui;

/**
 * An album's details page with paging and playing from its list, and collecting. The
 * details page hands over to the audio screen one second after each page arrives, so these tests wait for the
 * server without moving the clock.
 */
@RunWith(AppTestRunner.class)
public class MenuDetailsJobsTest {

    @Test
    public void albumDetailsPageOnAndPlayFromTheList() throws Exception {
        BackendServer server = Backend.get();
        Catalog.Menu album = new Catalog.Menu();
        album.code = "MA90";
        album.name = "全部儿歌";
        album.resType = 2;
        // Twelve tracks make a full first page of ten and a second page of two.
        album.items = Arrays.asList("A001", "A002", "A003", "A004", "A005", "A006", "A007", "A008", "A009", "A010",
                "A011", "A012");
        // The album is added under the server lock and removed again in finally, so other tests
        // never see it.
        synchronized (server) {
            server.catalog.menus.add(album);
        }
        try {
            Activity details = details("MA90");
            // Ten tracks a page; the second page follows as the user scrolls the list to its end.
            RecyclerView list = details.findViewById(R.id.recycler_view);
            Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10, 10000, "the first page");
            // Scrolling by three list heights reaches the end of the list, which asks for the
            // second page.
            list.scrollBy(0, list.getHeight() * 3);
            settle(() -> Ui.findText(Ui.root(details), "ABC Song") != null, "the second page");
            String shown = Ui.shown(Ui.root(details));
            // The update label is formatted with 12, the album's full track count.
            assertTrue(shown.contains("全部儿歌") && shown.contains(details.getString(R.string.update_last, "12")));
            // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
            // the number of matches, e.g. "x小星星y" gives 2 pieces and 1 match; the first page must
            // therefore not be repeated.
            assertEquals(1, shown.split("小星星", -1).length - 1);

            Ui.click(Ui.row(Ui.root(details), "拔萝卜"));
            Intent play = Ui.opened(details, AudioPlayActivity.class);
            assertEquals("MA90", ((ResTypeBean) play.getParcelableExtra("resTypeBean")).getValue());
            // The row tapped sits at position 3, and that position goes to the player in the
            // intent together with the album code.
            assertEquals(3, play.getIntExtra("position", -1));
            // One second on the clock lets the delayed hand-over run, after which the details page
            // is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(details.isFinishing());
        } finally {
            synchronized (server) {
                server.catalog.menus.remove(album);
            }
        }
    }

    /** The player, which the page opens a second after its list comes, stays closed once the user has left. */
    @Test
    public void leavingTheDetailsPageOpensNothingLater() throws Exception {
        Activity home = PicbookApp.home();
        new OpenActivityUtil(home).openMenuDetails("MA01");
        // The page is built through a controller so that it can be paused, stopped and destroyed
        // before its delayed hand-over fires.
        ActivityController<MenuDetailsActivity> controller = Robolectric.buildActivity(MenuDetailsActivity.class, Ui.nextIntent(home)).setup();
        Activity details = controller.get();
        settle(() -> Ui.findText(Ui.root(details), details.getString(R.string.collect)) != null, "the album");
        controller.pause().stop().destroy();
        // Two seconds cover the one-second delay, and the destroyed page must have started
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(Ui.nextIntent(details));
    }

    @Test
    public void collectAndUncollectAnAlbumFromItsDetails() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        Activity details = details("MA01");
        settle(() -> Ui.findText(Ui.root(details), details.getString(R.string.collect)) != null, "the album");
        Ui.click(details.findViewById(R.id.ll_collect));
        settle(() -> Ui.findText(Ui.root(details), details.getString(R.string.cancel_collect)) != null, "the collect answer");
        // The server's map is checked directly: collecting adds MA01 to the member's favourites,
        // and the second tap leaves the list empty.
        assertEquals(List.of("MA01"), favourites(member.memberId));
        PicbookScreens.tap(details.findViewById(R.id.ll_collect));
        settle(() -> Ui.findText(Ui.root(details), details.getString(R.string.collect)) != null, "the un-collect answer");
        assertEquals(List.of(), favourites(member.memberId));
    }

    @Test
    public void theVideoScreenCollectsOnlyForALoggedInUser() throws Exception {
        CatalogMedia.prepare();
        Activity home = PicbookApp.home();
        new OpenActivityUtil(home).openVideoActivity("plist", "BM02", 0);
        Activity video = Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(video), "月亮船长") != null, 10000, "the video's album");
        Ui.click(video.findViewById(R.id.rl_collect));
        // With no login yet, the collect button opens RegisterActivity instead of collecting.
        Ui.opened(video, RegisterActivity.class);

        // The login is stored while the video screen is already open, and the next collect click
        // acts as this member.
        BackendServer.Member member = PicbookLogin.stored(0);
        View item = video.findViewById(R.id.image_view_res_collect);
        Ui.click(video.findViewById(R.id.rl_collect));
        Ui.until(item::isSelected, 5000, "the book collected");
        Ui.click(video.findViewById(R.id.ll_menu_collect_ella));
        Ui.until(() -> Ui.findText(Ui.root(video), video.getString(R.string.cancel_collect_menu)) != null, 5000, "the album collected");
        // The album and the book are both in the member's favourites, compared in the order BM02
        // then B002; uncollecting the book leaves only the album.
        assertEquals(List.of("BM02", "B002"), favourites(member.memberId));
        Ui.click(video.findViewById(R.id.rl_collect));
        Ui.until(() -> !item.isSelected(), 5000, "the book un-collected");
        assertEquals(List.of("BM02"), favourites(member.memberId));
        // None of the collect clicks made as a logged-in member starts another screen.
        assertFalse(shadowOf(video).getNextStartedActivity() != null);
    }

    private static Activity details(String album) {
        Activity home = PicbookApp.home();
        new OpenActivityUtil(home).openMenuDetails(album);
        return Ui.follow(home);
    }

    /**
     * Copies the member's list under the server lock, so the caller gets a snapshot; a member with
     * no entry gives an empty list.
     */
    private static List<String> favourites(String user) throws Exception {
        BackendServer server = Backend.get();
        synchronized (server) {
            return List.copyOf(server.favourites.getOrDefault(user, List.of()));
        }
    }

    /** Runs what is due on the main looper, without moving the clock, until the condition holds. */
    private static void settle(BooleanSupplier condition, String what) throws InterruptedException {
        // The limit is ten seconds of wall-clock time (10_000_000_000 ns), since the looper clock
        // does not move here.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // idle runs only tasks that are already due, so delayed work such as the one-second
            // hand-over stays pending, while the 20 ms sleep gives work on other threads real time
            // to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
