/*
 * Walks from the home screen into the featured-books screen and into one category's see-more
 * screen, switches tags, opens a book and checks which video activity starts and the resTypeBean
 * it carries. Lists fill asynchronously from the backend, so each check polls the view tree with
 * Ui.until.
 */
package com.prisazo.picbook.activity.partact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.PicbookScreens.homeBooks;
import static support.PicbookScreens.homeRow;
import static support.Ui.row;

import android.app.Activity;
import android.content.Intent;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.VideoActivity;
import com.prisazo.picbook.activity.VideoOfPrisaZoActivity;
import com.prisazo.picbook.entity.ResTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.PicbookApp;
import support.Ui;

/** The featured books by tag, and "see more" of one home category. */
@RunWith(AppTestRunner.class)
public class FeaturedAndMoreBooksTest {

    @Test
    public void featuredBooksByTag() {
        Activity home = PicbookApp.home();
        // left_home_1 opens the featured screen; Ui.follow then returns the activity that was
        // started.
        Ui.click(home.findViewById(R.id.left_home_1));
        Activity featured = Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(featured), "月亮船长") != null, 5000, "the first tag's books");
        // The other tag's book being absent shows the list holds only the first tag's books.
        assertNull(Ui.findText(Ui.root(featured), "恐龙去哪儿了"));

        Ui.click(row(Ui.root(featured), "知识提升"));
        Ui.until(() -> Ui.findText(Ui.root(featured), "恐龙去哪儿了") != null, 5000, "the picked tag's books");
        // After a tag switch the earlier book must be gone, so the list is replaced, not appended
        // to.
        assertNull(Ui.findText(Ui.root(featured), "月亮船长"));

        Ui.click(row(Ui.root(featured), "恐龙去哪儿了"));
        Intent video = Ui.opened(featured, VideoOfPrisaZoActivity.class);
        assertEquals("BM06", video.<ResTypeBean>getParcelableExtra("resTypeBean").getValue());
    }

    @Test
    public void seeMoreOfCategory() {
        Activity home = PicbookApp.home();
        // Home rows load asynchronously, hence the longer 10-second wait before clicking
        // home_list_item_10 in the "免费专区" row.
        Ui.until(() -> homeBooks(home, "免费专区").contains("免费绘本"), 10000, "the home rows");
        Ui.click(homeRow(home, "免费专区").findViewById(R.id.home_list_item_10));
        Activity more = Ui.follow(home);
        Ui.until(() -> Ui.findText(Ui.root(more), "免费绘本") != null, 5000, "the category's books");
        assertNotNull(Ui.findText(Ui.root(more), "免费专区"));

        Ui.click(row(Ui.root(more), "免费绘本"));
        // The book screen starts asynchronously, so the test waits for a started activity before
        // reading its intent.
        Ui.until(() -> shadowOf(more).peekNextStartedActivity() != null, 5000, "the book's screen");
        Intent video = Ui.opened(more, VideoActivity.class);
        ResTypeBean book = video.getParcelableExtra("resTypeBean");
        assertEquals("BM01", book.getValue());
        // Both value BM01 and resType 3 are checked here, whereas the featured book above has only
        // its value checked.
        assertEquals(3, book.getResType());
    }

}
