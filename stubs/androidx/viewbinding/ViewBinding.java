/* Stand-in for AndroidX viewbinding: the interface every generated *Binding class implements. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
