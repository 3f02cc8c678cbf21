/*
 * Implements every PopupListener callback with an empty body, so a subclass can override only the
 * callbacks it needs.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener {
    public void onCreated(BasePopupView basePopupView) {
    }

    /**
     * The one callback with a result returns false for any popup; what false means is decided by
     * the code that calls the listener.
     */
    public boolean onBackPressed(BasePopupView basePopupView) {
        return false;
    }

    public void onShow(BasePopupView basePopupView) {
    }

    public void onDrag(BasePopupView basePopupView, int i, float f, boolean z) {
    }

    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {
    }

    public void onDismiss(BasePopupView basePopupView) {
    }

    public void onBeforeDismiss(BasePopupView basePopupView) {
    }

    public void onBeforeShow(BasePopupView basePopupView) {
    }

    public void onAfterDismiss(BasePopupView basePopupView) {
    }
}
