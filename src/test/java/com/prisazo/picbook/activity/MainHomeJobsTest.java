/*
 * Exercises the home screen against the backend server run in the test: category books,
 * pull-to-refresh after a menu is added to the shared catalog, the age picker, a category banner,
 * the voucher and push pop-ups, and the retention coupon offer. The tests that change the catalog
 * do so inside blocks synchronized on the server and undo the change in finally blocks, so later
 * tests see the catalog as it was. The helpers at the bottom find the banner page that takes taps
 * and replay touch drags on the horizontal refresh layout.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.PicbookScreens.homeBooks;
import static support.PicbookScreens.homeRow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Catalog;

import com.prisazo.picbook.activity.partact.RegisterActivity;

import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.SaveDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.PicbookScreens;
import support.Ui;

/** The home screen's books, age choice, pop-ups and vouchers, the retention coupon dialog. */
@RunWith(AppTestRunner.class)
public class MainHomeJobsTest {

    @Test
    public void homeShowsBooksByCategoryAndPullRefreshes() throws Exception {
        Activity home = PicbookApp.home();
        // The wait looks for one book in each of three categories, so all three have loaded before
        // the catalog is changed.
        Ui.until(() -> homeBooks(home, "幼儿益智").contains("益智绘本") && homeBooks(home, "免费专区").contains("免费绘本")
                && homeBooks(home, "推荐阅读").contains("月亮船长"), 10000, "the first three categories");
        BackendServer server = Backend.get();
        // The new menu has resType 3, two tags and the single item B003; after the refresh the
        // test looks for its name in the free category's row.
        Catalog.Menu added = new Catalog.Menu();
        added.code = "BM90";
        added.name = "新到的绘本";
        added.resType = 3;
        added.tags = Arrays.asList("105647", "105901");
        added.items = Arrays.asList("B003");
        // The menu list changes under the server's lock, the same lock the other tests take
        // whenever they touch server state.
        synchronized (server) {
            server.catalog.menus.add(added);
        }
        try {
            pullToRefresh(home);
            Ui.until(() -> homeBooks(home, "免费专区").contains("新到的绘本"), 10000, "the refreshed free category");
        } finally {
            synchronized (server) {
                server.catalog.menus.remove(added);
            }
        }
    }

    @Test
    public void choosingAnAgeReloadsTheBooksForIt() {
        Activity home = PicbookApp.home();
        Ui.until(() -> homeBooks(home, "推荐阅读").contains("月亮船长"), 10000, "the books for 0-3");
        // The 7-9 book must be absent before the age changes, so its later appearance shows that
        // the list was reloaded.
        assertTrue(!homeBooks(home, "推荐阅读").contains("大孩子读物"));
        Ui.click(home.findViewById(R.id.home_left_1_bg));
        Dialog ages = Ui.dialogWith(R.id.main_dialog_age_ry);
        // The click goes to the label's parent, the row that holds the age text.
        Ui.click((View) Ui.findText(ages.getWindow().getDecorView(), "7-9岁").getParent());
        Ui.until(() -> homeBooks(home, "推荐阅读").contains("大孩子读物"), 10000, "the books for 7-9");
        assertEquals("7-9岁", ((TextView) home.findViewById(R.id.home_left_1_text)).getText().toString());
        // The choice is checked in three places: the label, the saved index 2 for the 7-9 option,
        // and the dialog that has closed.
        assertEquals(2, SaveDataUtil.getArgSelect());
        assertTrue(!ages.isShowing());
    }

    @Test
    public void aCategorysBannerOpensTheAlbumItNames() {
        Activity home = PicbookApp.home();
        Ui.until(() -> homeBooks(home, "推荐阅读").contains("月亮船长"), 10000, "the recommended books");
        View banner = homeRow(home, "推荐阅读").findViewById(R.id.home_item_banner);
        // the banner turns every two seconds between its book and its album of puzzle books
        Intent opened = null;
        // The banner changes page every two seconds, so the loop makes up to three rounds of
        // idling two seconds and tapping the page shown; it stops as soon as a tap has opened
        // MenuDetailsActivity.
        for (int i = 0; i < 3 && (opened == null || !opened.getComponent().getClassName().equals(MenuDetailsActivity.class.getName())); i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            PicbookScreens.tap(shownPage(banner));
            opened = Ui.nextIntent(home);
        }
        assertEquals(MenuDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The album is passed by its code in the "value" extra.
        assertEquals("BM03", opened.getStringExtra("value"));
    }

    /** The page a banner shows now: the one view under it that takes taps. */
    private static View shownPage(View view) {
        // A view with a click listener counts as the page itself; otherwise its children are
        // searched depth-first, the first with a listener wins, and null comes back when none has
        // one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View page = shownPage(((ViewGroup) view).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void homePopupClaimsTheVoucherAndThePushBannerOpensItsItem() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(0);
        // Frames come as the clock moves on, so the banner's ten seconds on screen last as long as they should.
        ShadowChoreographer.setPaused(true);
        Activity home = PicbookApp.home();
        // The banner counts as slid in only once its text's parent has a positive translationY;
        // its mere presence is not enough.
        Ui.until(() -> Ui.findText(Ui.root(home), "今日推荐：童话故事") != null
                && ((View) Ui.findText(Ui.root(home), "今日推荐：童话故事").getParent()).getTranslationY() > 0, 10000,
                "the push banner slid in");
        Ui.click((View) Ui.findText(Ui.root(home), "今日推荐：童话故事").getParent());
        Ui.opened(home, AudioPlayActivity.class);
        // The pop-up is clicked only after its image has a width, that is, after it has been laid
        // out.
        Ui.until(() -> Ui.dialogWith(R.id.image_view) != null
                && Ui.dialogWith(R.id.image_view).findViewById(R.id.image_view).getWidth() > 0, 10000, "the home pop-up's picture");
        Dialog voucher = Ui.dialogWith(R.id.image_view);
        Ui.click(voucher.findViewById(R.id.image_view));
        // Claiming adds a second coupon to the member; the wait ends when that coupon has status
        // 1, while the first one, C5, stays at status 0.
        Ui.until(() -> member.coupons.size() == 2 && member.coupons.get(1).status == 1, 10000, "both coupons claimed");
        assertEquals("C5", member.coupons.get(0).couponId);
        assertEquals(0, member.coupons.get(0).status);
        assertEquals("V7", member.coupons.get(1).couponId);
        assertEquals("会员和优惠券已到账，可在“我的”页面查看", Ui.lastToast());
        // Once the voucher pop-up closes, another image pop-up takes its place, and its close
        // button dismisses it.
        Dialog next = Ui.dialogWith(R.id.image_view);
        assertTrue(!voucher.isShowing() && next != null);
        Ui.click(next.findViewById(R.id.image_view_close));
    }

    @Test
    public void popupRules() {
        Activity home = PicbookApp.home();
        Ui.until(() -> Ui.dialogWith(R.id.image_view) != null, 10000, "the voucher pop-up");
        Dialog voucher = Ui.dialogWith(R.id.image_view);
        // This test stores no login, so clicking the voucher image opens RegisterActivity and
        // leaves the pop-up open.
        Ui.click(voucher.findViewById(R.id.image_view));
        Ui.opened(home, RegisterActivity.class);
        assertTrue(voucher.isShowing());
        Ui.click(voucher.findViewById(R.id.image_view_close));
        assertNull(Ui.dialogWith(R.id.image_view));
        // After the close button, bringing MainActivity to the front again must not bring the
        // pop-up back.
        Ui.start(MainActivity.class);
        Ui.settle();
        assertNull(Ui.dialogWith(R.id.image_view));
    }

    @Test
    public void retentionOfferOnHomeLeadsToTheOrderPageAndAsksAgainOnLeavingIt() throws Exception {
        PicbookLogin.stored(0);
        Activity home = PicbookApp.home();
        // The offer dialog is found by its button text, and clicking that button opens the order
        // page.
        Ui.clickText(Ui.dialogShowing("立即使用").getWindow().getDecorView(), "立即使用");
        Activity order = Ui.follow(home);
        assertTrue(order instanceof OrderPriceActivity);
        // The first back press does not finish the order page; it brings up a second offer, and
        // only the give-up button finishes the page.
        order.onBackPressed();
        Ui.pump(100);
        assertTrue(!order.isFinishing());
        Ui.clickText(Ui.dialogShowing("放弃优惠").getWindow().getDecorView(), "放弃优惠");
        assertTrue(order.isFinishing());
        // Each time the home screen comes to the front again, the offer is made again.
        Ui.start(MainActivity.class);
        Ui.pump(100);
        assertNotNull(Ui.dialogShowing("立即使用"));
    }

    @Test
    public void membersGetNoRetentionOffer() throws Exception {
        // With member 1 signed in, home shows no offer, and back on the order page finishes it at
        // once, with no second offer.
        PicbookLogin.signIn(1);
        PicbookApp.home();
        Ui.pump(200);
        assertNull(Ui.dialogShowing("立即使用"));
        Activity order = Ui.start(OrderPriceActivity.class);
        order.onBackPressed();
        assertTrue(order.isFinishing());
    }

    /** Drags the list back to its start (the home screen opens on its second category), then pulls it on. */
    static void pullToRefresh(Activity home) {
        View list = home.findViewById(R.id.main_ry);
        // The loop drags at most ten times while the list can still scroll towards its start, so
        // it cannot run forever; the drag after it, made at the start, triggers the refresh.
        for (int i = 0; i < 10 && list.canScrollHorizontally(-1); i++) {
            drag(home.findViewById(R.id.smart_refresh_horizon), 1);
        }
        drag(home.findViewById(R.id.smart_refresh_horizon), 1);
    }

    /** Drags the view's content sideways, direction 1 towards its end and -1 towards its start. */
    static void drag(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        // Direction 1 starts 10 px from the left edge and -1 starts 10 px from the right; e.g. on
        // a view 1080 px wide, direction 1 moves x through 10, 50 and 1070.
        float from = direction > 0 ? 10 : view.getWidth() - 10;
        float[] xs = {from, from + direction * 40, from + direction * (view.getWidth() - 20)};
        // All four events share the down time t, are 50 ms apart and keep y at 50, so the view
        // sees one gesture: a short move followed by a long one.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, xs[1], 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, xs[2], 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, xs[2], 50, 0));
        Ui.pump(100);
    }
}
