/* Stand-in for Glide's DiskCacheStrategy: the caching choice. AUTOMATIC lets the loader pick;
 * this one keeps no disk cache. */
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    AUTOMATIC
}
