/*
 * Exercises the splash screen's start-up work: the privacy dialog with its links and its agree and
 * disagree buttons, the silent sign-in with a stored login, and the splash ad shown before home.
 * Each test starts SplashActivity and watches for the next started activity to learn when the
 * splash hands over to home. Agreement is kept under CommonVar.CHECK_PRIVACY in SpUtils; the
 * sign-in test sets that flag itself so the dialog is not in the way.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.CommonVar;
import com.prisazo.picbook.utils.SpUtils;

import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;

import com.prisazo.picbook.manager.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import support.AppTestRunner;
import support.Backend;
import support.PicbookApp;
import support.PicbookLogin;
import support.Ui;

/** Privacy consent, silent sign-in at start, splash ad. */
@RunWith(AppTestRunner.class)
public class SplashJobsTest {

    @Test
    public void privacyConsentLinksAndAgree() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Dialog dialog = Ui.dialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.text_view_content);
        Spanned text = (Spanned) content.getText();
        // links[1] is the second clickable span of the consent text; clicking it starts the
        // privacy screen, whose web view must load the URL from ConfigManager.getYSXY.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(content);
        // The span starts the activity from the application, so the intent is read from the
        // application's shadow and not from the splash's.
        Intent open = shadowOf(App.getInstance()).getNextStartedActivity();
        PrivacyActivity privacy = Ui.start(PrivacyActivity.class, open);
        assertEquals(ConfigManager.getInstant().getYSXY(), shadowOf((android.webkit.WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        Ui.click(dialog.findViewById(R.id.btn_agree));
        // Agreeing stores the flag, and the splash then goes on to home.
        assertTrue(SpUtils.getInstance().getBoolean(CommonVar.CHECK_PRIVACY));
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open home");
        Ui.opened(splash, MainActivity.class);
    }

    @Test
    public void disagreeEndsTheApp() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.click(Ui.dialog().findViewById(R.id.btn_disagree));
        // Disagreeing kills the app's own process and finishes the splash without storing the
        // flag.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getInstance().getBoolean(CommonVar.CHECK_PRIVACY));
        // The killed-process record is cleared so it does not carry into later tests.
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void silentSignInGivesTheServersMemberStateAndLogsTheLogin() throws Exception {
        BackendServer.Member member = PicbookLogin.stored(1);
        // Setting the flag up front skips the consent dialog, so the splash goes straight to the
        // sign-in.
        SpUtils.getInstance().setValue(CommonVar.CHECK_PRIVACY, Boolean.TRUE);
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open home");
        UserBean user = ConfigManager.getInstant().getUserBean();
        assertTrue(user.isVIP());
        assertEquals(member.memberId, user.getMemberId());
        // A loginCount of 1 shows the splash signed in once with the stored login.
        assertEquals(1, member.loginCount);
        BackendServer server = Backend.get();
        // The server's logs map is read while holding the server; each entry's body is the request
        // body as text.
        synchronized (server) {
            // The login log (userLog/add) names the project and the member.
            assertTrue(server.logs.values().stream().map(log -> String.valueOf(log.get("body")))
                    .anyMatch(body -> body.contains("\"projectCode\"") && body.contains("\"" + member.memberId + "\"")));
        }
    }

    @Test
    public void splashAdShowsBeforeHome() throws Exception {
        SplashActivity splash = PicbookApp.launch();
        ImageView ad = splash.findViewById(R.id.ad_ima);
        Ui.until(() -> ad.getVisibility() == View.VISIBLE, 10000, "the splash ad");
        // The ad stays two seconds of the clock; its picture arrives while the clock stands still.
        for (long end = System.currentTimeMillis() + 10000; ad.getDrawable() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull(ad.getDrawable());
        // No activity has started yet, because the ad still holds the splash.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Home follows once the ad's time has passed.
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000, "home after the ad");
        Ui.opened(splash, MainActivity.class);
    }
}
