/* Stand-in for GSYVideoPlayer's Exo2PlayerManager: ExoPlayer can't be had, so it plays through
 * android.media.MediaPlayer like SystemPlayerManager; the class stays so the choice of engine can
 * be made and read back. */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class Exo2PlayerManager extends SystemPlayerManager {
}
