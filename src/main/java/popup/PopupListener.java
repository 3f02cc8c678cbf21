/*
 * Callbacks that each receive the BasePopupView they concern; onBackPressed alone returns a value,
 * and EmptyPopupListener supplies no-op versions of all of them.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 描述：弹窗的生命周期回调
 */
public interface PopupListener {
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onBeforeDismiss(BasePopupView popupView);

    void onAfterDismiss(BasePopupView popupView);

    void onBeforeShow(BasePopupView popupView);
}
