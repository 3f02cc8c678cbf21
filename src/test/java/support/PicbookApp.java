package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.NetworkCapabilities;
import android.os.Environment;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.SplashActivity;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.update.UpdateHelper;
import com.prisazo.picbook.update.UpdateUtil;
import com.prisazo.picbook.utils.CommonVar;

import java.io.File;

/**
 * The picbook app run from its launcher as a user runs it.
 */
public final class PicbookApp {

    private PicbookApp() {
    }

    /**
     * Puts the app's process-wide state back to that of a new start, as AppTestRunner does before and after each
     * test: no user; CenteredDialogUtil's dialog closed (no other is shown while it shows) and no books left for it to
     * recommend; the player stopped, its list empty and its network the start's mobile data; UpdateHelper with this
     * app's folders; no once-a-process pop-up shown yet; no tap held by the double-tap guard.
     */
    public static void reset() {
        ConfigManager.getInstant().getUserBean().cleanMember();
        CenteredDialogUtil.getInstance().closeDialog();
        CenteredDialogUtil.setDataList(null);
        PlayManager player = PlayManager.getInstance();
        player.setTimingStop(0);
        player.pauseMedia();
        player.getPlayListManager().clear();
        player.onNetChange(NetworkCapabilities.TRANSPORT_CELLULAR);
        UpdateHelper update = UpdateHelper.getInstant();
        update.dir = UpdateUtil.getDir(App.getInstance()).getAbsoluteFile();
        update.fileDir = new File(update.dir, Environment.DIRECTORY_DOWNLOADS);
        CommonVar.mAdDialogIsHaveShown = false;
        PicbookScreens.passTapGuard();
    }

    /** Starts the launcher screen and agrees to the privacy terms when it asks. */
    public static SplashActivity launch() {
        SplashActivity splash = Ui.start(SplashActivity.class);
        Ui.pump(200);
        Dialog dialog = Ui.dialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null) {
            Ui.click(dialog.findViewById(R.id.btn_agree));
        }
        return splash;
    }

    /** Runs the app from its launcher to its home screen and returns it. */
    public static Activity home() {
        SplashActivity splash = launch();
        Ui.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000, "the splash to open a screen");
        return Ui.follow(splash);
    }
}
