/* Stand-in for GSYVideoPlayer's GSYVideoType: the global picture scaling type. There is no video
 * renderer here, so the type is not kept. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static void setShowType(int type) {
    }
}
