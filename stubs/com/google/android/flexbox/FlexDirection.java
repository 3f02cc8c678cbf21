/* Stand-in for flexbox's FlexDirection constants. */
package com.google.android.flexbox;

public @interface FlexDirection {
    int ROW = 0;
}
