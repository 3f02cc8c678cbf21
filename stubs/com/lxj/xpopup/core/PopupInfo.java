/* Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): how a popup may be closed; both ways by default. */
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
