package com.prisazo.picbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;

import com.prisazo.picbook.permission.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The picbook app runs on its own manifest and resource apk; only denied permissions are asked for. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void picbookResourcesAndDeniedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.prisazo.picbook", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        String[] wanted = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PermissionUtil.getDeniedPermissions(app, wanted));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(PermissionUtil.getDeniedPermissions(app, wanted));
    }
}
