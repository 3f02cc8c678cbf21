package support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the picbook tests do on the app's screens beyond Ui: taps that pass the app's double-tap guard (StaticUtils
 * drops a tap that comes within 400 ms of the last one it took) and the list row that shows a text.
 */
public final class PicbookScreens {

    private PicbookScreens() {
    }

    public static void tap(View view) {
        Ui.pump(450);
        Ui.click(view);
    }

    /** Taps the list row that shows the text, found once the guard has passed (the list may be rebuilt meanwhile). */
    public static void tapRow(View root, String text) {
        Ui.pump(450);
        Ui.click(row(root, text));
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
}
