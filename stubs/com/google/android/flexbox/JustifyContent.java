/* Stand-in for flexbox's JustifyContent constants. */
package com.google.android.flexbox;

public @interface JustifyContent {
    int FLEX_START = 0;
}
