/* Stand-in for the maker's player library: PlayerOptions. With auto play a new source starts
 * playing as soon as it is prepared. */
package com.brivetor.dr.library_videoview.options;

public class PlayerOptions {

    private boolean autoPlay;
    /** Kept for the caller: android.media.MediaPlayer decides its buffering by itself. */
    private int bufferMode;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setBufferMode(int bufferMode) {
        this.bufferMode = bufferMode;
    }
}
