/*
 * Launches the app to home with installs from unknown sources not yet allowed, accepts the update
 * dialog and lets the download run against the backend. The download ends with the app asking for
 * the install right through an ACTION_MANAGE_UNKNOWN_APP_SOURCES intent. Each test then grants
 * that right and delivers the activity result. An intact download leads to an ACTION_VIEW install
 * intent on a FileProvider content URI, while a file with one extra byte appended is deleted and
 * nothing is started.
 */
package com.brivetor.prisazo.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.StoryScreens.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.zip.ZipInputStream;

import support.AppTestRunner;
import support.StoryApp;
import support.Ui;

/** The update check of the home screen, the APK download from the backend and its install. */
@RunWith(AppTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void downloadsAndInstallsTheNewVersion() throws Exception {
        Activity home = launch();
        Intent permission = downloadUntilAskedToInstall(home);
        // The right must be granted before the result arrives; the app is answered with the same
        // intent it started.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(home).receiveResult(permission, Activity.RESULT_OK, null);

        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        assertEquals("content://com.talvemex.child.story.fileProvider/cache/Download/update.apk", apk.toString());
        // Reads the downloaded APK back through the content URI; its first zip entry holds the
        // version text.
        try (ZipInputStream zip = new ZipInputStream(home.getContentResolver().openInputStream(apk))) {
            assertEquals("assets/version.txt", zip.getNextEntry().getName());
            assertEquals("1.1.0 (2)\n", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aDamagedDownloadIsNotInstalled() throws Exception {
        Activity home = launch();
        Intent permission = downloadUntilAskedToInstall(home);
        File apk = new File(UpdateHelper.getInstant().fileDir, "update.apk");
        // Changes the file after the download has finished, so the app sees a file that differs
        // from what it fetched.
        Files.write(apk.toPath(), new byte[]{1}, StandardOpenOption.APPEND);
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(home).receiveResult(permission, Activity.RESULT_OK, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(apk.exists());
    }

    /** Launches the app to its home screen, where the update is offered, with no right to install apps yet. */
    private static Activity launch() {
        // Install rights start out denied, so the finished download must lead to the permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        return StoryApp.home();
    }

    /** Agrees to the update and waits for the download, after which the app asks for the right to install. */
    private static Intent downloadUntilAskedToInstall(Activity home) {
        Dialog update = Ui.untilDialogWith(R.id.bt_update_true);
        // The dialog shows the version offered by the backend.
        assertEquals("版本：V1.1.0", ((TextView) update.findViewById(R.id.tv_apk_versions)).getText().toString());
        tap(update.findViewById(R.id.bt_update_true));
        // The download runs in the background, so this waits up to 10 s for the next started
        // activity.
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null, 10000, "the download");
        Intent permission = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, permission.getAction());
        // The permission request targets the app's own package.
        assertEquals("package:com.talvemex.child.story", permission.getDataString());
        return permission;
    }
}
