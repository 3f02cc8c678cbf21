/* Stand-in for the maker's video helper VideoPlayerUtils: releases the video that the GSY video
 * players have loaded. */
package com.player.core;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class VideoPlayerUtils {

    private VideoPlayerUtils() {
    }

    public static void release() {
        GSYBaseVideoPlayer.releaseAllVideos();
    }
}
