/*
 * Starts SplashActivity and checks what it does before handing on: the privacy dialog, the
 * permission request, silent sign-in against the in-process backend and the first-run child
 * profile. Consent is kept in MMKV under "checkPrivacy" and the last permission request time in
 * SaveDataUtil. relaunch() resets only App.isSplash, so a second SplashActivity shows how that
 * saved state changes the next start. answer() feeds onRequestPermissionsResult as the system
 * would, and nextScreen() waits for and pops the activity that the splash starts.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.dialog.PrivacyDialog;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.talvemex.child.story.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryApp;
import support.StoryScreens;
import support.Ui;

/**
 * Story jobs that run from the launcher: privacy consent and permissions, silent sign-in with the member state
 * from the server, and the first-run child profile.
 */
@RunWith(AppTestRunner.class)
public class SplashJobsTest {

    /**
     * One hour in milliseconds, 3,600,000; 11 × HOUR and 13 × HOUR put the saved request time on
     * either side of the twelve-hour gap.
     */
    private static final long HOUR = 3600_000L;

    @Test
    public void privacyConsentThenPermissionsLeadOn() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        // Lets the main looper run 200 ms so the dialog fragment gets shown.
        Ui.pump(200);
        Dialog dialog = privacyDialog(splash);
        assertTrue(dialog.isShowing());
        assertNull("nothing is asked before consent", shadowOf(splash).getLastRequestedPermission());

        Ui.click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request must name exactly splash.mPerms, in the same order.
        assertEquals(Arrays.asList(splash.mPerms), Arrays.asList(request.requestedPermissions));
        answer(splash, request, true);
        // On a first run, granting leads to the child profile screen.
        assertEquals(SettingUserInfoActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        // The next start asks neither again.
        SplashActivity again = relaunch();
        assertNull(privacyDialog(again));
        assertNull(shadowOf(again).getLastRequestedPermission());
        // This second start goes to MainActivity, although the profile screen was never filled in
        // this test.
        assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void disagreeingEndsTheApp() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.pump(200);
        Ui.click(privacyDialog(splash).findViewById(R.id.btn_disagree));
        assertTrue(splash.isFinishing());
        // Disagreeing kills the app's own process, which the Robolectric shadow records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // A refusal must not store consent.
        assertFalse(MMKV.defaultMMKV().getBoolean("checkPrivacy", false));
    }

    @Test
    public void deniedPermissionsAreAskedAgainOnlyAfterTwelveHours() {
        // Consent is set beforehand, so the splash goes straight to asking for permissions.
        MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
        SplashActivity splash = Ui.start(SplashActivity.class);
        PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        answer(splash, first, false);
        assertNotNull("a refusal still leads on", nextScreen(splash));

        // 11 hours ago is within the gap, so no request is made and the splash still moves on.
        SaveDataUtil.saveRequestPermissionsTime(System.currentTimeMillis() - 11 * HOUR);
        SplashActivity soon = relaunch();
        assertNull(shadowOf(soon).getLastRequestedPermission());
        assertNotNull(nextScreen(soon));

        SaveDataUtil.saveRequestPermissionsTime(System.currentTimeMillis() - 13 * HOUR);
        SplashActivity later = relaunch();
        // Only the count of requested permissions is compared with the first request.
        assertEquals(first.requestedPermissions.length, shadowOf(later).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void silentSignInTakesTheMemberStateFromTheServer() throws Exception {
        BackendServer server = Backend.get();
        // With auth 1 and a validDate, the backend reports this member as a VIP.
        BackendServer.Member member = member(server, "M-SIGNIN", "13800000001");
        UserBean user = ConfigManager.getInstant().getUserBean();
        user.setMemberId(member.memberId);
        user.setPhone(member.phone);
        // Records the log count first, so the wait below sees only entries added by this start.
        int logs = server.logs.size();
        try {
            assertTrue(StoryApp.home() instanceof MainActivity);
            // Exactly one sign-in per start.
            assertEquals(1, member.loginCount);
            assertTrue(user.isVIP());
            assertEquals("2099-12-31", user.getValidDate());
            Ui.until(() -> server.logs.size() > logs, 5000, "the start to be logged");
        } finally {
            // Removed in finally so the member stays out of the backend even when an assert fails.
            server.members.remove(member.memberId);
        }
    }

    @Test
    public void aMemberTheServerNoLongerHasIsSignedOutAndTheAppStillStarts() {
        UserBean user = ConfigManager.getInstant().getUserBean();
        // A member id the backend has no record of, with a local auth of 1; the start must clear
        // both login and VIP.
        user.setMemberId("M-GONE");
        user.setAuth(1);

        assertTrue(StoryApp.home() instanceof MainActivity);
        assertFalse(user.isLogin());
        assertFalse(user.isVIP());
    }

    @Test
    public void firstRunChildProfileIsKeptAndAskedOnlyOnce() {
        SplashActivity splash = StoryApp.launch();
        // Waits for the splash to start its next screen, then takes it as the profile screen.
        SettingUserInfoActivity profile = (SettingUserInfoActivity) Ui.follow(waitForNext(splash));
        StoryScreens.tap(profile.mBinding.btn2);
        StoryScreens.tap(profile.mBinding.btnGirl);
        profile.mBinding.editNick.setText("Lily");
        StoryScreens.tap(profile.mBinding.btnGo);

        MainActivity home = (MainActivity) Ui.follow(profile);
        // The age chosen with btn2 appears on home as the age_1 text.
        assertEquals(home.getString(R.string.age_1), home.mBinding.textViewAge.getText().toString());
        assertEquals("Lily", ConfigManager.getInstant().getUserBean().getUserName());
        // Opening the profile screen again must show the saved choices selected.
        SettingUserInfoActivity shownAgain = Ui.start(SettingUserInfoActivity.class);
        assertTrue(shownAgain.mBinding.btn2.isSelected());
        assertTrue(shownAgain.mBinding.btnGirl.isSelected());
        assertFalse(shownAgain.mBinding.btnBoy.isSelected());

        assertEquals(MainActivity.class.getName(), nextScreen(relaunch()).getComponent().getClassName());
    }

    /** The privacy dialog the splash shows, or null. */
    private static Dialog privacyDialog(SplashActivity splash) {
        // Only a PrivacyDialog whose dialog has been created counts; if none exists, the result is
        // null, which the tests use to assert that no dialog is shown.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog && ((PrivacyDialog) f).getDialog() != null) {
                return ((PrivacyDialog) f).getDialog();
            }
        }
        return null;
    }

    /** Grants or denies every permission the splash asked for, as the system's dialog does. */
    private static void answer(SplashActivity splash, PermissionsRequest request, boolean grant) {
        // Drops any activity already started, so nextScreen afterwards sees only what the
        // permission result leads to.
        shadowOf(splash).getNextStartedActivity();
        // A new int array is all zeros, which equals PERMISSION_GRANTED. Granting therefore only
        // needs the shadow grant, while denying fills the array with PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(splash).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static SplashActivity waitForNext(SplashActivity splash) {
        // Peeks without removing, so nextScreen can still pop the same intent.
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open a screen");
        return splash;
    }

    private static Intent nextScreen(SplashActivity splash) {
        return shadowOf(waitForNext(splash)).getNextStartedActivity();
    }

    /** Starts the launcher again as a new start of the process does. */
    private static SplashActivity relaunch() {
        // Only this flag is reset; values saved in MMKV and SaveDataUtil stay, and the relaunch
        // checks depend on that.
        App.getInstance().isSplash = false;
        return Ui.start(SplashActivity.class);
    }

    private static BackendServer.Member member(BackendServer server, String id, String phone) {
        BackendServer.Member m = new BackendServer.Member();
        m.memberId = id;
        m.phone = phone;
        m.auth = 1;
        m.validDate = "2099-12-31";
        // Replaces any member already stored under the same id.
        server.members.put(id, m);
        return m;
    }
}
