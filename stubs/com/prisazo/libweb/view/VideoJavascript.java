/* Stand-in for the maker's web library: a video bridge object that a page drives from JavaScript. */
package com.prisazo.libweb.view;

public interface VideoJavascript {
    /** Stops the video when the page goes away. */
    void release();
}
