/* Stand-in for Glide's Request: one load into one target; clear() cancels its delivery. */
package com.bumptech.glide.request;

public interface Request {
    void clear();
}
