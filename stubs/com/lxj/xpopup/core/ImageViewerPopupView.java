/* Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): named only as a parameter type by the unused
   popup.ImageLoader interface. */
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
