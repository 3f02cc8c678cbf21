/* Stand-in for the Aliyun one-click login SDK: binds a custom layout on the authorization page.
 * Here the page is never shown (no carrier gateway), so no layout is inflated and no view is found. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        // No authorization page is inflated here, so there is no view to look in.
        return null;
    }
}
