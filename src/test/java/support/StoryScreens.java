package support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import org.robolectric.shadows.ShadowToast;

/**
 * What the story tests do on the app's screens beyond Ui: taps that pass the app's double-tap guard (StaticUtils
 * drops a tap that follows the last one within 400 ms, even one of the test before), the text of the toast
 * ToastManager showed (a text toast, or its own toast view while the home screen lives), a tap in a dialog, the answer
 * to the player's mobile data question and the screen a tap opened.
 */
public final class StoryScreens {

    private StoryScreens() {
    }

    public static void tap(View view) {
        StaticUtils.lastTime = 0;
        Ui.click(view);
        StaticUtils.lastTime = 0;
    }

    /** Taps the list item that shows the text (the nearest view that takes taps). */
    public static void tapItem(Activity activity, String text) {
        View view = Ui.findText(Ui.root(activity), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' shown in: " + Ui.shown(Ui.root(activity)));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps the view and returns the intent of the screen that opened, or null. Robolectric keeps one queue of started
     * screens for the whole app (a splash screen left undestroyed still opens home on login events), so older entries
     * are dropped first.
     */
    public static Intent tapToOpen(Activity activity, View view) {
        while (Ui.nextIntent(activity) != null) {
            // an earlier screen's
        }
        tap(view);
        return Ui.nextIntent(activity);
    }

    /** Says yes to the player's question before it plays on mobile data (the network here), and waits for the playing. */
    public static void allowMobileData() {
        tapInDialog(R.id.btn_save);
        Ui.until(() -> PlayManager.getInstance().isPlaying(), 5000, "the playing");
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : Ui.shown(toast.getView());
    }

    /**
     * Taps the view of that id in the newest shown dialog that holds one, once one shows (found by the view: the home
     * screen's update offer may show over the dialog meant).
     */
    public static void tapInDialog(int id) {
        tap(Ui.untilDialogWith(id).findViewById(id));
    }
}
