/* Stand-in for flexbox's FlexWrap constants. */
package com.google.android.flexbox;

public @interface FlexWrap {
    int WRAP = 1;
}
