/* Stand-in for SmartRefreshLayout's MaterialHeader: a spinning progress circle. */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Always spinning here, unlike the library's, which follows the pull.
 */
public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }
}
