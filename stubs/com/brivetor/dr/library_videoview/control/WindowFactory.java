/* Stand-in for the maker's player library: WindowFactory, which makes a bare framework window
 * (the platform's PhoneWindow) for a floating player view. */
package com.brivetor.dr.library_videoview.control;

import android.content.Context;
import android.view.Window;

public final class WindowFactory {

    private WindowFactory() {
    }

    public static Window makeNewWindow(Context context) {
        try {
            return (Window) Class.forName("com.android.internal.policy.PhoneWindow")
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no PhoneWindow on this platform", e);
        }
    }
}
