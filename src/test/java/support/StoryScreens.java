package support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.utils.StaticUtils;

import org.robolectric.shadows.ShadowToast;

/**
 * What the story tests do on the app's screens beyond Ui: taps that pass the app's double-tap guard (StaticUtils
 * drops a tap that follows the last one within 400 ms, even one of the test before), the text of the toast
 * ToastManager showed (a text toast, or its own toast view while the home screen lives), the view of the dialog shown
 * last, the screen a tap opened and the list row that shows a text.
 */
public final class StoryScreens {

    private StoryScreens() {
    }

    public static void tap(View view) {
        StaticUtils.lastTime = 0;
        Ui.click(view);
        StaticUtils.lastTime = 0;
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

    /** The row of a list (RecyclerView) that shows the text, or fails. */
    public static View row(View root, String text) {
        View view = Ui.findText(root, text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' shown in: " + Ui.shown(root));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : Ui.shown(toast.getView());
    }

    /** The shown dialog's window, or fails. */
    public static View dialog() {
        Dialog dialog = Ui.dialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        return dialog.getWindow().getDecorView();
    }
}
