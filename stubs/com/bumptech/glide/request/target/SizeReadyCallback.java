/* Stand-in for Glide's SizeReadyCallback: a target reports the size to load at through it. */
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
