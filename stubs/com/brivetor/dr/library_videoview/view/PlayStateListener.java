/* Stand-in for the maker's player library: PlayStateListener, told when playback starts
 * (STATE_PLAYING) or stops (STATE_PAUSED: paused, finished or failed). */
package com.brivetor.dr.library_videoview.view;

public interface PlayStateListener {
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;

    void onPlayState(int state);
}
