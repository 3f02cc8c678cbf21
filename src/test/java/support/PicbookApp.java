package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.SplashActivity;
import com.prisazo.picbook.dialog.CenteredDialogUtil;

/**
 * The picbook app run from its launcher as a user runs it.
 */
public final class PicbookApp {

    private PicbookApp() {
    }

    /**
     * Starts the launcher screen and agrees to the privacy terms when it asks. A shared dialog that an earlier test
     * left open (the update prompt on the home screen) is closed first, as the privacy dialog is not shown over it.
     */
    public static SplashActivity launch() {
        CenteredDialogUtil.getInstance().closeDialog();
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
