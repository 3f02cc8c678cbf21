/* Stand-in for GSYVideoPlayer's GSYVideoPlayer: the player type between the base and the standard
 * player; all its work is in GSYBaseVideoPlayer here. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
}
