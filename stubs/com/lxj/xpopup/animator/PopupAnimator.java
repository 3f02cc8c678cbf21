/* Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator): the type a popup's getPopupAnimator returns;
   no popup here supplies one. */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
