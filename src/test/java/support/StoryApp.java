package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.activity.SplashActivity;
import com.brivetor.prisazo.manager.AppBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.RequestUtil;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.update.UpdateHelper;
import com.brivetor.prisazo.update.UpdateUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The story app run from its launcher as a user runs it.
 */
public final class StoryApp {

    private StoryApp() {
    }

    /**
     * Puts the app's process-wide state back to that of a new start, as AppTestRunner does before and after each
     * test: ConfigManager's beans new (no user, no request counted, no prompt shown yet), a new player (the old one
     * stopped: the splash waits while one plays), no tap held by the double-tap guard, and an UpdateHelper with this
     * app's folders and no update under way.
     */
    public static void reset() {
        StaticUtils.lastTime = 0;
        ConfigManager config = ConfigManager.getInstant();
        config.userBean = new UserBean();
        config.appBean = new AppBean();
        config.mRequestUtil = new RequestUtil();
        PlayManager.getInstance().setTimingStop(0);
        PlayManager.getInstance().pauseMedia();
        PlayManager.playManager = new PlayManager();
        UpdateHelper update = UpdateHelper.getInstant();
        update.dir = UpdateUtil.getDir(RuntimeEnvironment.getApplication()).getAbsoluteFile();
        update.fileDir = new File(update.dir, Environment.DIRECTORY_DOWNLOADS);
        update.updateDialog = null;
        update.mApkVersionVo = null;
        update.mVersionCode = 0;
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
            StoryScreens.tap(next.findViewById(R.id.btn_skip));
            next = Ui.follow(next);
        }
        return next;
    }
}
