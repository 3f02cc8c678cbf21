/* Stand-in for ImmersionBar's BarHide: which system bars init() hides. */
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_BAR
}
