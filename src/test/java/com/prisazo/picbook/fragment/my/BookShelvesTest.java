package com.prisazo.picbook.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.PicbookScreens.homeBooks;
import static support.PicbookScreens.homeRow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.VideoActivity;
import com.prisazo.picbook.db.DbOperationUtils;
import com.prisazo.picbook.entity.ResTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** The favourites shelf and the local shelf of opened books on the "My" page. */
@RunWith(AppTestRunner.class)
public class BookShelvesTest {

    @Test
    public void favouritesShelfOpensBook() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        BackendServer server = Backend.get();
        synchronized (server) {
            server.favourites.put(member.memberId, new ArrayList<>(List.of("BM03", "A001", "BM02")));
        }
        Activity my = openMy();
        Ui.click(my.findViewById(R.id.me_item_0));
        View shelf = my.findViewById(R.id.other_fragment);
        Ui.until(() -> Ui.findText(shelf, "益智绘本") != null, 5000, "the collected books");
        assertNotNull(Ui.findText(shelf, "月亮船长"));
        // Only collected picture-book albums stand on this shelf.
        assertNull(Ui.findText(shelf, "小星星"));

        clickCell(Ui.findText(shelf, "益智绘本"));
        Ui.until(() -> shadowOf(my).peekNextStartedActivity() != null, 5000, "the book's screen");
        Intent book = Ui.opened(my, VideoActivity.class);
        assertEquals("BM03", book.<ResTypeBean>getParcelableExtra("resTypeBean").getValue());
    }

    @Test
    public void openedBookStandsOnLocalShelf() {
        Activity home = PicbookApp.home();
        Ui.until(() -> Ui.dialogWith(R.id.unit_cancel) != null, 5000, "the update prompt");
        Ui.click(Ui.dialogWith(R.id.unit_cancel).findViewById(R.id.unit_cancel)); // not now to the update prompt
        Ui.until(() -> homeBooks(home, "推荐阅读").contains("月亮船长") && homeBooks(home, "免费专区").contains("免费绘本"),
                10000, "the home rows");
        // A one-book album opens the reader straight away, once the storage permission is granted.
        Ui.click(homeRow(home, "推荐阅读").findViewById(R.id.home_list_item_1));
        read();
        // A book of a longer album is opened from its video screen; opening it keeps it on the local shelf.
        Ui.click(homeRow(home, "免费专区").findViewById(R.id.home_list_item_1));
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null, 5000, "the book's screen");
        Ui.follow(home);
        read();
        assertEquals(1, DbOperationUtils.queryAllVideo().size());

        Ui.click(home.findViewById(R.id.left_home_4));
        Activity my = Ui.follow(home);
        Ui.click(my.findViewById(R.id.me_item_1));
        View shelf = my.findViewById(R.id.other_fragment);
        Ui.untilShown(shelf, "小熊找朋友");
        clickCell(Ui.findText(shelf, "小熊找朋友"));
        Ui.until(() -> reader() != null, 5000, "the reader from the shelf");
        reader().dismiss();
    }

    /** Agrees to download the book the app asks about, waits for the reader and closes it. */
    private static void read() {
        Ui.until(() -> Ui.dialogWith(R.id.unit_ok) != null, 5000, "the download question");
        Ui.click(Ui.dialogWith(R.id.unit_ok).findViewById(R.id.unit_ok));
        Ui.until(() -> reader() != null, 5000, "the reader");
        reader().dismiss();
        Ui.pump(200);
    }

    /** The reader on screen at the first of the book's four pages, or null. */
    private static Dialog reader() {
        return Ui.dialogShowing("1 / 4");
    }

    private static Activity openMy() {
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_4));
        return Ui.follow(home);
    }

    /** Clicks the shelf cell (left, centre or right) that holds the view. */
    private static void clickCell(View v) {
        while (v.getId() != R.id.book_left && v.getId() != R.id.book_center && v.getId() != R.id.book_right) {
            v = (View) v.getParent();
        }
        Ui.click(v);
    }
}
