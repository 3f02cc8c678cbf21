package support;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.StaticUtils;

import org.robolectric.util.ReflectionHelpers;

/**
 * What the picbook tests do on the app's screens beyond Ui: taps that pass the app's double-tap guard (StaticUtils
 * drops a tap that comes within 400 ms of the last one it took, even one of the test before), and the home screen's
 * rows of books.
 */
public final class PicbookScreens {

    private PicbookScreens() {
    }

    public static void tap(View view) {
        passTapGuard();
        Ui.click(view);
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(View root, String text) {
        tap(Ui.row(root, text));
    }

    /** The home screen's row of a category, found by its vertical title, or null before it is shown. */
    public static View homeRow(Activity home, String category) {
        ViewGroup list = home.findViewById(R.id.main_ry);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tag_content);
            if (title != null && category.equals(title.getText().toString().replace("\n", ""))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts the home screen's row of a category shows, or "" before it is shown. */
    public static String homeBooks(Activity home, String category) {
        View row = homeRow(home, category);
        return row == null ? "" : Ui.shown(row);
    }

    /** Lets the next tap through the double-tap guard, as a user's tap some time after the last one is. */
    static void passTapGuard() {
        ReflectionHelpers.setStaticField(StaticUtils.class, "lastTime", 0L);
    }
}
