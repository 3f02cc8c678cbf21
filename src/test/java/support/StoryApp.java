package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.activity.SplashActivity;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import org.robolectric.shadows.ShadowActivity;

/**
 * The story app run from its launcher as a user runs it.
 */
public final class StoryApp {

    private StoryApp() {
    }

    /** Starts the launcher screen, agrees to the privacy terms and grants the permissions it asks for. */
    public static SplashActivity launch() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.pump(200);
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            Dialog d = ((DialogFragment) f).getDialog();
            if (d != null && d.findViewById(R.id.btn_agree) != null) {
                Ui.click(d.findViewById(R.id.btn_agree));
            }
        }
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            shadowOf(splash).getNextStartedActivity();
            shadowOf(splash).grantPermissions(request.requestedPermissions);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        return splash;
    }

    /** Runs the app from its launcher to its home screen, skipping the first-run child profile, and returns it. */
    public static Activity home() {
        SplashActivity splash = launch();
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open a screen");
        Activity next = Ui.follow(splash);
        if (next.findViewById(R.id.btn_skip) != null) {
            // a tap of the test before, less than 400 ms ago, would make the app drop this one as a double tap
            StaticUtils.lastTime = 0;
            Ui.click(next.findViewById(R.id.btn_skip));
            next = Ui.follow(next);
        }
        return next;
    }
}
