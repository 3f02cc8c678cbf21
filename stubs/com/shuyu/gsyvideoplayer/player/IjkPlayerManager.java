/* Stand-in for GSYVideoPlayer's IjkPlayerManager: the ijkplayer engine can't be had, so it plays
 * through android.media.MediaPlayer like SystemPlayerManager; the class stays so the choice of
 * engine can be made and read back. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends SystemPlayerManager {
}
