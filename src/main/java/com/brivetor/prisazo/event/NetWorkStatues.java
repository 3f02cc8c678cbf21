/*
 * Wraps one public integer state, set in the constructor; no setter exists.
 */
package com.brivetor.prisazo.event;

public class NetWorkStatues {
    public int mState;

    public NetWorkStatues(int state) {
        this.mState=state;
    }

    public int getState() {
        return mState;
    }
}
