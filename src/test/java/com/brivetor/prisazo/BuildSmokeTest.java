package com.brivetor.prisazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;

import com.brivetor.prisazo.util.ImeiUtils;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The story app runs on its own manifest and resource apk; the device id needs the phone permission. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void storyResourcesAndPhonePermissionRule() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.talvemex.child.story", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNull(ImeiUtils.getImei(app));
    }
}
