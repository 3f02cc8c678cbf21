/*
 * Wraps one public integer play state.
 */
package com.brivetor.prisazo.event;

public class PlayStateEvent {
    public int mPlayState;

    public PlayStateEvent(int playState) {
        this.mPlayState=playState;
    }

    public int getPlayState() {
        return mPlayState;
    }

    public void setPlayState(int playState) {
        mPlayState = playState;
    }

    /**
     * True only when the state equals 1; 0, 2 or any other value returns false.
     */
    public boolean isStart(){
        return 1==mPlayState;
    }
}
