/*
 * Drives the search screen opened from home. One test runs a keyword search that saves history and
 * opens a book. The other checks the empty-keyword refusals and the age-filter rules of the panel.
 * openSearch waits for the home rows before clicking, because the screen starts on the books of
 * the home's current category. keyword types the text and presses the search icon.
 */
package com.prisazo.picbook.activity.partact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.PicbookScreens.homeBooks;
import static support.Ui.row;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.VideoActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.entity.ResTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.AppTestRunner;
import support.PicbookApp;
import support.Ui;

/** Search by the filter panel and by keyword, with the keyword history. */
@RunWith(AppTestRunner.class)
public class SearchBooksTest {

    @Test
    public void searchByKeywordOpensBook() {
        Activity search = openSearch();
        // The screen opens on the books of the home's current category, the second ("推荐阅读"), to which the home
        // scrolls when it first shows.
        Ui.until(() -> Ui.findText(Ui.root(search), "月亮船长") != null, 5000, "the category's books");

        // search_go_go switches to the keyword page; the pump gives it time before the field is
        // used.
        Ui.click(search.findViewById(R.id.search_go_go));
        Ui.pump(200);
        keyword(search, "益智");
        // The result is looked for only inside search_page, so books in the category list beneath
        // cannot satisfy the wait.
        Ui.until(() -> Ui.findText(search.findViewById(R.id.search_page), "益智绘本") != null, 5000, "the search result");
        // A successful search adds its keyword to the saved history.
        assertTrue(SaveDataUtil.getSearchHistoryData().contains("益智"));

        Ui.click(row(search.findViewById(R.id.search_page), "益智绘本"));
        Ui.until(() -> shadowOf(search).peekNextStartedActivity() != null, 5000, "the book's screen");
        Intent book = Ui.opened(search, VideoActivity.class);
        assertEquals("BM03", book.<ResTypeBean>getParcelableExtra("resTypeBean").getValue());
    }

    @Test
    public void emptyKeywordAndFilterRules() {
        Activity search = openSearch();
        Ui.click(search.findViewById(R.id.search_go_go));
        Ui.pump(200);
        keyword(search, "");
        // An empty keyword is refused on the spot with a toast, read right after the click.
        assertEquals("请输入搜索关键字", Ui.lastToast());
        // A blank keyword goes to the server, whose answer is empty.
        keyword(search, " ");
        TextView tip = search.findViewById(R.id.no_result_tip);
        // The server's empty answer shows no_result_tip with "暂无此词条".
        Ui.until(() -> "暂无此词条".contentEquals(tip.getText()), 5000, "the empty answer");
        assertEquals(View.VISIBLE, tip.getVisibility());

        // A single age clears "all ages"; "all ages" clears the single ages again.
        Ui.click(search.findViewById(R.id.go_search_back));
        // go_search_back returns to the filter panel, search_left_item_all, where age and theme
        // options are toggled.
        View panel = search.findViewById(R.id.search_left_item_all);
        Ui.clickText(panel, "3~6岁");
        Ui.pump(100);
        // One age selected clears "全部年龄", while the theme group is untouched and "全部主题" stays
        // selected.
        assertTrue(Ui.findText(panel, "3~6岁").isSelected());
        assertFalse(Ui.findText(panel, "全部年龄").isSelected());
        assertTrue(Ui.findText(panel, "全部主题").isSelected());
        Ui.clickText(panel, "全部年龄");
        Ui.pump(100);
        assertTrue(Ui.findText(panel, "全部年龄").isSelected());
        assertFalse(Ui.findText(panel, "3~6岁").isSelected());
    }

    private static Activity openSearch() {
        Activity home = PicbookApp.home();
        // Waits up to 10 seconds for "月亮船长" in the "推荐阅读" row, the category the search screen
        // starts from.
        Ui.until(() -> homeBooks(home, "推荐阅读").contains("月亮船长"), 10000, "the home rows");
        Ui.click(home.findViewById(R.id.left_home_5));
        return Ui.follow(home);
    }

    private static void keyword(Activity search, String text) {
        EditText edit = search.findViewById(R.id.go_search_content);
        edit.setText(text);
        // The search runs from go_search_icon, not from the keyboard.
        Ui.click(search.findViewById(R.id.go_search_icon));
    }

}
