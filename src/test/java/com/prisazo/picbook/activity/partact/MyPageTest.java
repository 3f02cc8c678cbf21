/*
 * Checks the My page in two states. Logged in with a seeded play log, the page shows the
 * statistics, the account and the position-7 ad. Logged out with the position-7 popups removed, it
 * shows an overlay and the banner instead. Backend edits are made while holding the server's
 * monitor. The second test restores what it removed in a finally block.
 */
package com.prisazo.picbook.activity.partact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.prisazo.picbook.R;
import com.prisazo.picbook.fragment.my.BookShelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** The "My" page with the member's statistics, the ad or banner, and its menu. */
@RunWith(AppTestRunner.class)
public class MyPageTest {

    @Test
    public void memberStatisticsAdAndMenu() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        BackendServer server = Backend.get();
        // The play log is added while holding the server's monitor, the same lock used for the
        // popup edits below.
        synchronized (server) {
            BackendServer.PlayLog log = new BackendServer.PlayLog();
            log.playlogId = "PL22";
            log.memberId = member.memberId;
            log.code = "B001";
            // useTime 600 pairs with the "10" expected in me_left_num_1 below, that is 600 / 60.
            log.useTime = 600;
            server.playLogs.put(log.playlogId, log);
        }
        MyActivity my = openMy();
        TextView logins = my.findViewById(R.id.me_left_num_3);
        // The expected count is read from the member at each poll, so the check follows whatever
        // count the stored login produced.
        Ui.until(() -> String.valueOf(member.loginCount).contentEquals(logins.getText()), 5000, "the statistics");
        assertEquals("1", ((TextView) my.findViewById(R.id.me_left_num_2)).getText().toString());
        assertEquals("10", ((TextView) my.findViewById(R.id.me_left_num_1)).getText().toString());
        assertEquals("账号:" + member.memberId, ((TextView) my.findViewById(R.id.me_identify)).getText().toString());
        assertEquals(View.GONE, my.findViewById(R.id.no_vip_bg_di).getVisibility());
        ImageView ad = my.findViewById(R.id.ad_ima_me);
        // The ad loads its image asynchronously, so it counts as shown only once it is visible and
        // holds a drawable.
        Ui.until(() -> ad.getVisibility() == View.VISIBLE && ad.getDrawable() != null, 5000, "the ad of position 7");
        // With the ad shown the banner stays GONE; the second test checks the reverse.
        assertEquals(View.GONE, my.findViewById(R.id.me_banner).getVisibility());

        Ui.click(my.findViewById(R.id.me_item_0));
        // The pump lets the fragment transaction run before the fragment list is read.
        Ui.pump(200);
        assertTrue(my.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BookShelfFragment));
        assertEquals(View.INVISIBLE, my.findViewById(R.id.all_item_me).getVisibility());
        // me_back undoes the menu item: the menu shows again and other_fragment is hidden.
        Ui.click(my.findViewById(R.id.me_back));
        Ui.pump(200);
        assertEquals(View.VISIBLE, my.findViewById(R.id.all_item_me).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.other_fragment).getVisibility());
    }

    @Test
    public void loggedOutOverlayAndBannerWithoutAd() throws Exception {
        BackendServer server = Backend.get();
        List<Object> ads = new ArrayList<>();
        synchronized (server) {
            // ads.add returns true, so the predicate both records and removes every popup of
            // position 7; the list is what finally puts back.
            server.catalog.popups.removeIf(p -> p.position == 7 && ads.add(p));
        }
        try {
            MyActivity my = openMy();
            assertEquals(View.VISIBLE, my.findViewById(R.id.no_vip_bg_di).getVisibility());
            assertEquals("0", ((TextView) my.findViewById(R.id.me_left_num_3)).getText().toString());
            View banner = my.findViewById(R.id.me_banner);
            View ad = my.findViewById(R.id.ad_ima_me);
            // mDynrecs stays null until the banner's data arrives, so it is what the test waits
            // on.
            Ui.until(() -> my.mDynrecs != null, 5000, "the banner's page");
            assertEquals(View.GONE, ad.getVisibility());
            assertEquals(View.VISIBLE, banner.getVisibility());
            // The banner's adapter has one page per item of mDynrecs.
            assertEquals(my.mDynrecs.size(), my.mAdapter.getCount());
            // Feedback asks a logged-out user to log in first.
            Ui.click(my.findViewById(R.id.me_item_7));
            Ui.opened(my, RegisterActivity.class);
        } finally {
            synchronized (server) {
                for (Object p : ads) {
                    server.catalog.popups.add((backend.Catalog.Popup) p);
                }
            }
        }
    }

    private static MyActivity openMy() {
        Activity home = PicbookApp.home();
        Ui.click(home.findViewById(R.id.left_home_4));
        return (MyActivity) Ui.follow(home);
    }
}
