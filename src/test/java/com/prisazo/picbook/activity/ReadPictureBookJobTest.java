/*
 * Drives the picture-book reader end to end against the test backend. Each test opens the same
 * book from home through openBook, which cancels the update prompt, taps the first album of the
 * recommended row and accepts the download. The test then pages with the next button and reads the
 * page counter text. A non-member stops at page 2 of 4 and is sent to registration, or to the
 * order page if logged in, while a member reads on to page 3. tearDown closes any reader still
 * showing so the next test starts without it.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.RegisterActivity;

import backend.BackendServer;

import com.prisazo.picbook.manager.ConfigManager;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.PicbookScreens;
import support.Ui;

/** Reading a picture book from the home screen through the reader, a trial for non-members. */
@RunWith(AppTestRunner.class)
public class ReadPictureBookJobTest {

    @After
    public void tearDown() {
        // Ui.dialogWith returns null when no dialog holding the home button is on screen, for
        // example when the test closed the reader itself or never opened it.
        Dialog reader = Ui.dialogWith(R.id.ella_home);
        if (reader != null) {
            Ui.click(reader.findViewById(R.id.ella_home));
        }
    }

    @Test
    public void aNonMemberReadsTheTrialThenIsSentToLogin() {
        Activity home = PicbookApp.home();
        Dialog reader = openBook(home);
        assertNotNull(Ui.findText(reader.getWindow().getDecorView(), "1 / 4"));
        Ui.click(reader.findViewById(R.id.ella_next));
        assertNotNull(Ui.findText(reader.getWindow().getDecorView(), "2 / 4"));
        Ui.click(reader.findViewById(R.id.ella_next));
        // The second next tap leaves the counter at 2 / 4, because the trial ends there; for a
        // user who is not signed in, the app opens registration instead of turning the page.
        assertNotNull(Ui.findText(reader.getWindow().getDecorView(), "2 / 4"));
        Ui.opened(home, RegisterActivity.class);
    }

    @Test
    public void aMemberReadsOnPastTheTrial() throws Exception {
        // signIn(1) gives a member, and 1 is the same value the order-page test writes to auth to
        // turn a stored non-member into one.
        PicbookLogin.signIn(1);
        Activity home = PicbookApp.home();
        Dialog reader = openBook(home);
        Ui.click(reader.findViewById(R.id.ella_next));
        Ui.click(reader.findViewById(R.id.ella_next));
        assertNotNull(Ui.findText(reader.getWindow().getDecorView(), "3 / 4"));
    }

    @Test
    public void aLoggedInNonMemberIsSentToTheOrderPageAndReadsOnOnceAMember() throws Exception {
        // stored(0) leaves a non-member's login for the splash screen's silent sign-in to use, and
        // returns the backend's own record, which is changed further down.
        BackendServer.Member member = PicbookLogin.stored(0);
        SplashActivity splash = PicbookApp.launch();
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open home");
        // Home is built from the intent the splash started, so it opens as the app would, after
        // the silent sign-in.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        try {
            Activity home = controller.get();
            Dialog reader = openBook(home);
            Ui.click(reader.findViewById(R.id.ella_next));
            Ui.click(reader.findViewById(R.id.ella_next));
            Ui.opened(home, OrderPriceActivity.class);
            // Billing makes the member; back from the order page, the app asks again and the reader goes on.
            synchronized (Backend.get()) {
                member.auth = 1;
            }
            // postAuth(0) asks the backend for the member state again, and the wait below ends
            // once the user bean reports VIP.
            ConfigManager.getInstant().getRequest().postAuth(0);
            Ui.until(() -> ConfigManager.getInstant().getUserBean().isVIP(), 5000, "the membership");
            // Pause then resume plays the return from the order page that the comment above
            // describes.
            controller.pause().resume();
            assertNotNull(Ui.findText(reader.getWindow().getDecorView(), "3 / 4"));
            Ui.click(reader.findViewById(R.id.ella_home));
        } finally {
            // The activity is destroyed in finally, so a failed assertion does not leave this home
            // alive for later tests.
            controller.destroy();
        }
    }

    /** Closes the update prompt, taps the one-book album of the "推荐阅读" row, agrees to the download and returns the reader. */
    private static Dialog openBook(Activity home) {
        // The reader's manual mode (互动), as the mode dialog stores it, so that only the test turns pages.
        MMKV.defaultMMKV().putBoolean("actMode", false);
        // The update prompt appears on each home start here and is cancelled before the rows are
        // used.
        Ui.until(() -> Ui.dialogShowing("更新") != null, 10000, "the update prompt");
        Ui.clickText(Ui.dialogShowing("更新").getWindow().getDecorView(), "取消");
        // The wait holds until the row lists the book, meaning the home data has loaded, and only
        // then taps its first item.
        Ui.until(() -> PicbookScreens.homeBooks(home, "推荐阅读").contains("月亮船长"), 10000, "the home rows");
        Ui.click(PicbookScreens.homeRow(home, "推荐阅读").findViewById(R.id.home_list_item_1));
        Ui.until(() -> Ui.dialogShowing("直接下载") != null, 10000, "the download question");
        Ui.clickText(Ui.dialogShowing("直接下载").getWindow().getDecorView(), "直接下载");
        Ui.until(() -> Ui.dialogWith(R.id.ella_next) != null, 10000, "the reader");
        // The reader is found by its next button, the same view the tests then tap.
        return Ui.dialogWith(R.id.ella_next);
    }
}
