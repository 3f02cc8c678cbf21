/* Stand-in for GSYVideoPlayer's IPlayerManager: the engine behind a video player. Every engine
 * here plays through android.media.MediaPlayer (no video renderer is rebuilt). */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public interface IPlayerManager {

    /** Makes a MediaPlayer on the url; the caller sets its listeners and prepares it. */
    void initVideoPlayer(Context context, String url) throws IOException;

    MediaPlayer getMediaPlayer();

    void release();
}
