/*
 * Follows the update offer that home shows through to its end. updateOffer waits for the offer,
 * tapping its OK button downloads the APK, and the next activity home starts shows what comes
 * after. With the install right granted, the installer is opened with a FileProvider content URI
 * for the APK. Without the right, the system setting for unknown app sources opens instead.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.update.UpdateHelper;
import com.lib.base.util.Md5Util;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import support.AppTestRunner;
import support.PicbookApp;
import support.Ui;

/** The update check at home, the APK download and its install through the FileProvider. */
@RunWith(AppTestRunner.class)
public class UpdateCheckJobsTest {

    /** The update offer that home shows (the backend's APK is version 2, the app version 1), among its dialogs. */
    private static Dialog updateOffer() {
        // offer() scans every dialog shown so far and picks one still showing with the OK button,
        // returning null until there is one.
        Ui.until(() -> offer() != null, 10000, "the update offer");
        Dialog offer = offer();
        // The title text confirms this is the offer for version V1.1.0.
        assertEquals("版本：V1.1.0", ((TextView) offer.findViewById(R.id.unit_title)).getText().toString());
        return offer;
    }

    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.unit_ok) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void updateDownloadsTheApkAndInstallsIt() {
        // Granting the install right lets the app go straight to the installer after the download.
        shadowOf(App.getInstance().getPackageManager()).setCanRequestPackageInstalls(true);
        Activity home = PicbookApp.home();
        Ui.click(updateOffer().findViewById(R.id.unit_ok));
        File apk = new File(UpdateHelper.getInstant().fileDir, "update.apk");
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null, 10000, "the installer");
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI is built from the FileProvider authority and its path named cache over the
        // downloads folder, ending in update.apk.
        assertEquals("content://com.prisazo.picbook.fileProvider/cache/" + Environment.DIRECTORY_DOWNLOADS + "/update.apk",
                install.getData().toString());
        // After the download, the file's MD5 is kept in MMKV under the MD5 of its name; the empty
        // default makes a missing entry fail the comparison.
        assertEquals(Md5Util.fileMd5(apk), MMKV.defaultMMKV().getString(Md5Util.md5OrNull("update.apk"), ""));
    }

    /** Without the right to install apps, the APK is downloaded and the system setting for that right opens. */
    @Test
    public void withoutTheInstallRightTheSystemSettingOpens() {
        Activity home = PicbookApp.home();
        // The install right is not granted in this test, so the app asks for it after the
        // download.
        Ui.click(updateOffer().findViewById(R.id.unit_ok));
        Ui.until(() -> shadowOf(home).peekNextStartedActivity() != null, 10000, "the next screen");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next.getAction());
        // The settings intent names the app's own package.
        assertEquals("package:com.prisazo.picbook", next.getData().toString());
    }
}
