/* Stand-in for the maker's web library: an audio bridge object that a page drives from JavaScript. */
package com.prisazo.libweb.delegate;

public interface AudioJavascript {
    /** Stops and frees the player when the page goes away. */
    void release();
}
