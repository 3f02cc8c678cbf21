/*
 * Holds an integer play state; isStart is true only for state 1, and other values are exposed
 * through getPlayState.
 */
package com.prisazo.picbook.event;

public class PlayStateEvent {

    private int mPlayState;

    public PlayStateEvent(int playState) {
        mPlayState = playState;
    }

    public int getPlayState() {
        return mPlayState;
    }

    public boolean isStart() {
        return 1 == mPlayState;
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
    }
}
