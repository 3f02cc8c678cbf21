/* Stand-in for GSYVideoPlayer's GSYVideoType: the global picture scaling type. There is no video
 * renderer here, so the type is only kept. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
